/* Stand-in for the AndEngine library: a texture of a given size that can be loaded into and out of the texture manager. */
package org.andengine.opengl.texture;

public class Texture {
	private final TextureManager textureManager;
	private final int width, height;

	/**
	 * The options are ignored here, and no pixels are stored or uploaded.
	 */
	public Texture(TextureManager textureManager, int width, int height, e options) {
		this.textureManager = textureManager;
		this.width = width;
		this.height = height;
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public void load() { textureManager.loaded.add(this); }
	public void loadTexture() { load(); }
	public void unloadTexture() { textureManager.loaded.remove(this); }
}
