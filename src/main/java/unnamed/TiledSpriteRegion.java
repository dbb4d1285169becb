/*
 * Declares a sprite region that can also report how many tiles it holds.
 */
package unnamed;

/** A region split into equal tiles. */
public interface TiledSpriteRegion extends SpriteRegion {
	int getTileCount();
}
