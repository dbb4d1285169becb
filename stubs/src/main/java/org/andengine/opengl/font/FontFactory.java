/* Stand-in for the AndEngine library: makes fonts. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public final class FontFactory {
	/**
	 * Makes no texture, so the texture manager is ignored.
	 */
	public static Font create(FontManager fontManager, TextureManager textureManager, Typeface typeface, float size, int color) {
		return new Font(fontManager, typeface, size, color);
	}
}
