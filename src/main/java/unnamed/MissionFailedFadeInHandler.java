/*
 * Slides the mission-failed panel by raising its y 3000 units per second up to screenHeight/2 +
 * panelHeight/2, then unregisters itself and clears the scene.
 */
package unnamed;

final class MissionFailedFadeInHandler implements UpdateHandler {

	final MissionFailedScene scene;

	MissionFailedFadeInHandler(MissionFailedScene scene) {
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
			// restart takes precedence and restarts the host game; otherwise nextLevel quits it,
			// and with neither the scene is only cleared.
			if (scene.restart) {
				scene.sceneHost.restart();
			} else {
				if (scene.nextLevel) {
					scene.sceneHost.quitGame();
				}
			}

		}
	}
}
