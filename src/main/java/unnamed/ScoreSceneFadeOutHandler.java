/*
 * Lowers the score panel's y by 3000 units per second, clamped at 0, and unregisters itself once y
 * reaches 0.
 */
package unnamed;

final class ScoreSceneFadeOutHandler implements UpdateHandler {

	final ScoreScene scene;

	ScoreSceneFadeOutHandler(ScoreScene scene) {
		this.scene = scene;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (scene.panel.getY() > 0) {
			scene.panel.setY(Math.max(
					scene.panel.getY() - secondsElapsed * 3000, 0));
		} else {
			ResourceManager
					.getInstance().gameHost.unregisterUpdateHandler(this);
		}
	}
}
