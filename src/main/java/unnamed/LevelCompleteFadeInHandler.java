package unnamed;

final class LevelCompleteFadeInHandler implements UpdateHandler {

	final LevelCompleteScene scene;

	LevelCompleteFadeInHandler(LevelCompleteScene scene) {
		this.scene = scene;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (scene.panel.F() < ResourceManager.getInstance().screenHeight
				/ 2 + scene.panel.i() / 2) {
			// Moves 3000 units per second, about 50 per frame at 60 fps, and stops exactly on the
			// target.
			scene.panel.c(Math.min(scene.panel.F() + secondsElapsed
					* 3000, ResourceManager.getInstance().screenHeight / 2
					+ scene.panel.i() / 2));
		} else {
			ResourceManager.getInstance().gameHost
					.b(this);

			SceneManager.getInstance().clearScene();
			// Only the replay state calls returnToMainMenu. The continue state ends after
			// clearScene.
			if (!scene.nextLevel
					&& scene.restart) {
				scene.sceneHost.quitGame();
			}
		}
	}
}
