package unnamed;

/** A scene. */
public class Scene extends SceneLayer {
}
