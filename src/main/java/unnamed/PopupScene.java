package unnamed;

/** An overlay panel. */
public abstract class PopupScene extends BaseScene {
}
