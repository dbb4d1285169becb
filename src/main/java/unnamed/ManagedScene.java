package unnamed;

/** An overlay scene. */
public abstract class ManagedScene extends OverlayScene {
}
