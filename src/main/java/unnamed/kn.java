package unnamed;

/** The engine's short name for a texture region. */
public interface kn extends ImageRegion {
}
