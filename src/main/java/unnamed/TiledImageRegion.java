/*
 * Pairs a texture with its tile regions. The tile count is the array length, and the width and
 * height reported are those of the first tile, so all tiles are taken to be that size.
 */
package unnamed;

import org.andengine.opengl.texture.Texture;

/** A texture atlas split into equal tiles, stored row by row. */
public class TiledImageRegion implements TiledSpriteRegion {
	public final Texture texture;
	private final ImageRegion[] tiles;

	public TiledImageRegion(Texture texture, ImageRegion[] tiles) {
		this.texture = texture;
		this.tiles = tiles;
	}

	@Override
	public int getTileCount() { return tiles.length; }

	/**
	 * An empty tile array makes this and getHeight throw ArrayIndexOutOfBoundsException.
	 */
	@Override
	public float getWidth() { return tiles[0].getWidth(); }

	@Override
	public float getHeight() { return tiles[0].getHeight(); }

	@Override
	public String toString() {
		return texture.toString();
	}
}
