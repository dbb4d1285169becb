/*
 * Slides the score panel by raising its y 3000 units per second up to screenHeight/2 +
 * panelHeight/2; then it unregisters itself, clears the current scene and loads the upgrade scene
 * for the same host game.
 */
package unnamed;

final class ScoreSceneFadeInHandler implements UpdateHandler {

	final ScoreScene scene;

	ScoreSceneFadeInHandler(ScoreScene scene) {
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

			SceneManager.getInstance().loadScene(UpgradeScene.getInstance(scene.sceneHost));
		}
	}
}
