/*
 * Slides the victory panel by raising its y 3000 units per second up to screenHeight/2 +
 * panelHeight/2, then unregisters itself, clears the scene and acts on the victory scene's flags.
 */
package unnamed;

final class VictoryFadeInHandler implements UpdateHandler {

	final VictoryScene scene;

	VictoryFadeInHandler(VictoryScene scene) {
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
			// restart leads to quitGame and nextLevel to the leaderboard.
			if (scene.restart) {
				scene.sceneHost.quitGame();
			}
			// Checked separately from restart; the two victory buttons each set exactly one flag.
			if (scene.nextLevel) {
				ResourceManager.getInstance().activity.showLeaderboardOrSignIn();
			}
		}
	}
}
