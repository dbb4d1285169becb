/*
 * Slides the level-complete panel by raising its y 3000 units per second until it reaches
 * screenHeight/2 + panelHeight/2, then stops itself and leaves the scene.
 */
package unnamed;

final class LevelCompleteFadeInHandler implements UpdateHandler {

	final LevelCompleteScene scene;

	LevelCompleteFadeInHandler(LevelCompleteScene scene) {
		this.scene = scene;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (scene.panel.getY() < ResourceManager.getInstance().screenHeight
				/ 2 + scene.panel.getHeight() / 2) {
			scene.panel.setY(Math.min(scene.panel.getY() + secondsElapsed
					* 3000, ResourceManager.getInstance().screenHeight / 2
					+ scene.panel.getHeight() / 2));
		} else {
			ResourceManager.getInstance().gameHost
					.unregisterUpdateHandler(this);

			SceneManager.getInstance().clearScene();
			// Only the replay button's flags (restart true, nextLevel false) quit the game; the
			// menu button's flags just close the scene.
			if (!scene.nextLevel
					&& scene.restart) {
				scene.sceneHost.quitGame();
			}
		}
	}
}
