/*
 * Gives the width and height of the region a sprite shows.
 */
package unnamed;

/** A region of a texture that a sprite shows. */
public interface SpriteRegion {
	float getWidth();

	float getHeight();
}
