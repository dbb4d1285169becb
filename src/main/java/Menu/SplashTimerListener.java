/*
 * Counts DelayTimer expiries for the splash scene, restarting the timer until enough ticks have
 * passed to show the main menu.
 */
package Menu;

import unnamed.SceneManager;
import unnamed.UpdateHandler;

final class SplashTimerListener implements UpdateHandler {
	final SplashScene scene;
	int tickCount;

	SplashTimerListener(SplashScene _owner) {
		scene = _owner;
		tickCount = 0;
	}

	@Override
	public final void onTimePassed() {
		// The first three calls reset the timer. The fourth and any later call open the main menu.
		if (tickCount < 3) {
			tickCount++;
			SplashScene.pendingTask.reset();
		} else {
			SceneManager.getInstance().showMainMenu();
		}

	}
}
