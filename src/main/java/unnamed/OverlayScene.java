/*
 * Keeps the camera an overlay is shown on; subclasses supply refresh and onEnter, which show and
 * hide run.
 */
package unnamed;

/**
 * A scene shown over the game on the camera's HUD: show() lays it out, hide() starts its closing.
 */
public abstract class OverlayScene extends Scene {
	public prirario.patriotdefense.Camera camera;

	public abstract void refresh();

	public abstract void onEnter();

	public void setCamera(prirario.patriotdefense.Camera camera) {
		this.camera = camera;
	}

	public void show() {
		refresh();
	}

	public void hide() {
		onEnter();
	}
}
