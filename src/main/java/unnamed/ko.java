package unnamed;

/** The engine's short name for a tiled region. */
public interface ko extends TiledSpriteRegion {
}
