/* Stand-in for the AndEngine library: an entity showing text in a font, sized by the font's measure of it. */
package org.andengine.entity.text;

import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.d;
import org.andengine.util.HorizontalAlign;

public class a extends unnamed.SceneEntity {
	private final IFont font;
	private String text;
	public HorizontalAlign align = HorizontalAlign.LEFT;

	public a(float x, float y, IFont font, CharSequence text, d vertexBufferObjectManager) {
		this(x, y, font, text, text.length(), vertexBufferObjectManager);
	}

	public a(float x, float y, IFont font, CharSequence text, int maxCharacters, d vertexBufferObjectManager) {
		super(x, y, 0, 0);
		this.font = font;
		a(text.toString());
	}

	public void a(String text) {
		this.text = text;
		String[] lines = text.split("\n", -1);
		width = 0;
		for (String line : lines) {
			width = Math.max(width, font.measureWidth(line));
		}
		height = lines.length * font.getLineHeight();
	}

	public String d() {
		return text;
	}

	public void a(HorizontalAlign align) {
		this.align = align;
	}
}
