package unnamed;

/** The scene a loading screen is built on. */
public class RootScene extends Scene {
}
