/*
 * Adds nothing to ImageAtlas; it passes the size and options on.
 */
package unnamed;

import org.andengine.opengl.texture.TextureManager;

/** A texture atlas. */
public class BitmapAtlas extends ImageAtlas {
	public BitmapAtlas(TextureManager textureManager, int width, int height, org.andengine.opengl.texture.e options) {
		super(textureManager, width, height, options);
	}
}
