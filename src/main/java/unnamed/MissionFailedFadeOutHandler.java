/*
 * Slides the mission-failed panel back by lowering its y 3000 units per second, clamped at 0, and
 * unregisters itself once it reaches 0.
 */
package unnamed;

final class MissionFailedFadeOutHandler implements UpdateHandler {

	final MissionFailedScene scene;

	MissionFailedFadeOutHandler(MissionFailedScene scene) {
		this.scene = scene;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (this.scene.panel.getY() > 0) {
			this.scene.panel.setY(Math.max(
					scene.panel.getY() - secondsElapsed * 3000, 0));
		} else {
			ResourceManager
					.getInstance().gameHost.unregisterUpdateHandler(this);
		}
	}
}
