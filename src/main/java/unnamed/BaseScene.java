package unnamed;

/**
 * Base for overlay scenes. refresh builds on first use, then lays out on every call.
 */
public abstract class BaseScene extends ManagedScene {
	/**
	 * Computed once when the class loads, so the camera scale must be known before then. Scale 1
	 * gives 150 by 50.
	 */
	public static final float panelWidth = 150 * ResourceManager
			.getCameraWidth();
	public static final float panelHeight = 50 * ResourceManager
			.getCameraHeight();
	public boolean built = false;
	public boolean pendingClose = false;

	public BaseScene() {
		this.setBackgroundEnabled(false);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	/**
	 * Starts the animation that closes the scene
	 */
	public abstract void onEnter();

	/**
	 * Builds all the stuff when called for the first time
	 */
	public abstract void buildScene();

	/**
	 * Sets the panel's position and refreshes the scene's state
	 */
	public abstract void layoutPanel();

	// ===========================================================
	// Methods
	// ===========================================================

	public final void refresh() {
		// built is set before buildScene runs, so a buildScene that throws is not retried.
		if (!built) {
			built = true;
			buildScene();
		}
		this.setIgnoreUpdate(false);
		// Runs on every refresh and relies on buildScene having created the panel.
		layoutPanel();
	}
}
