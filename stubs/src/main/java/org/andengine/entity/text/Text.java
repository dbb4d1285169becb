/* Stand-in for the AndEngine library: text whose per-frame update is onManagedUpdate. */
package org.andengine.entity.text;

import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends a {
	public Text(float x, float y, IFont font, CharSequence text, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, font, text, vertexBufferObjectManager);
	}

	public Text(float x, float y, IFont font, CharSequence text, int maxCharacters, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, font, text, maxCharacters, vertexBufferObjectManager);
	}

	public void setText(CharSequence text) {
		a(text.toString());
	}

	@Override
	protected final void a(float seconds) {
		onManagedUpdate(seconds);
	}

	protected void onManagedUpdate(float seconds) {
		super.a(seconds);
	}
}
