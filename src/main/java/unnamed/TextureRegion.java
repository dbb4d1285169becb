package unnamed;

/** A texture region. */
public interface TextureRegion extends SpriteRegion {
}
