/* Stand-in for the AndEngine library: a font of a typeface, size and colour; load() hands it to the font manager. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font implements IFont {
	private final FontManager fontManager;
	private final Paint paint = new Paint();

	Font(FontManager fontManager, Typeface typeface, float size, int color) {
		this.fontManager = fontManager;
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setColor(color);
	}

	/**
	 * Only records the font here, while AndEngine also loads the font's texture.
	 */
	public void load() {
		fontManager.loaded.add(this);
	}

	@Override
	public float measureWidth(CharSequence text) {
		return paint.measureText(text, 0, text.length());
	}

	@Override
	public float getLineHeight() {
		return paint.getFontSpacing();
	}
}
