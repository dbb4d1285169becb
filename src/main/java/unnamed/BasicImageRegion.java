package unnamed;

/** A rectangle of a texture atlas. */
public class BasicImageRegion implements ImageRegion {
	public final org.andengine.opengl.texture.a texture;
	public final float x, y, width, height;

	public BasicImageRegion(org.andengine.opengl.texture.a texture, float x, float y, float width, float height) {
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
		return texture.toString();
	}
}
