/* Stand-in for the AndEngine library: an entity showing text in a font, sized by the font's measure of it. */
package org.andengine.entity.text;

import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

public class Text extends unnamed.SceneEntity {
	private final IFont font;
	private String text;
	public HorizontalAlign align = HorizontalAlign.LEFT;

	public Text(float x, float y, IFont font, CharSequence text, VertexBufferObjectManager vertexBufferObjectManager) {
		this(x, y, font, text, text.length(), vertexBufferObjectManager);
	}

	/**
	 * maxCharacters is ignored, so setText never runs out of room, while AndEngine throws when the
	 * text exceeds it.
	 */
	public Text(float x, float y, IFont font, CharSequence text, int maxCharacters, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, 0, 0);
		this.font = font;
		setText(text);
	}

	public void setText(CharSequence text) {
		this.text = text.toString();
		String[] lines = this.text.split("\n", -1);
		width = 0;
		for (String line : lines) {
			width = Math.max(width, font.measureWidth(line));
		}
		height = lines.length * font.getLineHeight();
	}

	public String getText() {
		return text;
	}

	public void setHorizontalAlign(HorizontalAlign align) {
		this.align = align;
	}
}
