/* Stand-in for the AndEngine library: makes fonts. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public final class b {
	public static a a(FontManager fontManager, TextureManager textureManager, Typeface typeface, float size, int color) {
		return new a(fontManager, typeface, size, color);
	}
}
