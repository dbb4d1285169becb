package unnamed;

final class MissionFailedFadeOutHandler implements UpdateHandler {

	final MissionFailedScene scene;

	MissionFailedFadeOutHandler(MissionFailedScene scene) {
		this.scene = scene;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (this.scene.panel.F() > 0) {
			// Clamped at 0, so the else branch runs on the call after 0 is reached.
			this.scene.panel.c(Math.max(
					scene.panel.F() - secondsElapsed * 3000, 0));
		} else {
			ResourceManager
					.getInstance().gameHost.b(this);
		}
	}
}
