/*
 * Records which texture a region belongs to and the rectangle it covers; width and height are read
 * back through the region interfaces.
 */
package unnamed;

import org.andengine.opengl.texture.Texture;

/** A rectangle of a texture atlas. */
public class BasicImageRegion implements ImageRegion {
	public final Texture texture;
	public final float x, y, width, height;

	public BasicImageRegion(Texture texture, float x, float y, float width, float height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Texture coordinates are not kept: nothing is drawn. */
	public void refresh() {
	}

	@Override
	public float getWidth() { return width; }

	@Override
	public float getHeight() { return height; }

	@Override
	public String toString() {
		// For an ImageAtlas this is the path of its first added image, so a region prints as the
		// file it was made from.
		return texture.toString();
	}
}
