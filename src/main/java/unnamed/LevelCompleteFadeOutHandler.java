package unnamed;

final class LevelCompleteFadeOutHandler implements UpdateHandler {

	final LevelCompleteScene scene;

	LevelCompleteFadeOutHandler(LevelCompleteScene scene) {
		this.scene = scene;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		// Clamped at 0, so the else branch runs on the call after 0 is reached.
		if (scene.panel.F() > 0) {
			scene.panel.c(Math.max(
					scene.panel.F() - secondsElapsed * 3000, 0));
		} else {
			ResourceManager
					.getInstance().gameHost.b(this);
		}
	}
}
