package unnamed;

/** An image region. */
public interface ImageRegion extends TextureRegion {
}
