package unnamed;

final class VictoryFadeOutHandler implements UpdateHandler {

	final VictoryScene scene;

	VictoryFadeOutHandler(VictoryScene scene) {
		this.scene = scene;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (scene.panel.F() > 0) {
			// Clamped at 0, so the else branch runs on the call after 0 is reached.
			scene.panel.c(Math.max(
					scene.panel.F() - secondsElapsed * 3000, 0));
		} else {
			ResourceManager
					.getInstance().gameHost.b(this);
		}
	}
}
