/*
 * Base class for every game scene, with a running flag, an enabled flag and an update interval.
 * activate runs onLoadScene once and then shows the scene if it is enabled, while unload clears
 * running and posts onUnloadScene to the update thread.
 */
package prirario.patriotdefense;

import unnamed.ResourceManager;
import unnamed.Scene;

public abstract class BaseScene extends Scene {
	/**
	 * True between a successful activate and unload. It guards against loading or unloading twice.
	 */
	public boolean running;
	/**
	 * When false, activate still calls onLoadScene but leaves the scene not running and not
	 * visible.
	 */
	public boolean enabled;
	public final float updateInterval;
	/**
	 * True only for a positive interval. Menu scenes pass 0.001, and BaseMenuScene passes 0.
	 */
	public final boolean timed;
	public float elapsed;
	
	public abstract Scene createLoadingScene();
	public abstract void onLoadResources();
	public abstract void onLoadScene();
	public abstract void onUnloadScene();
	
	public BaseScene(float pUpdateInterval){
		running = false;
		elapsed = 0;
		enabled = true;
		updateInterval = pUpdateInterval;
		timed = updateInterval > 0;
	}
	
	public void unload() {
		// Only a running scene unloads. running is cleared before posting, so a second call in
		// between does nothing.
		if (running) {
			running = false;
			ResourceManager.getInstance().gameHost
					.runOnUpdateThread(new SceneStartTask(this));
		}
	}

	public final void activate() {
		// onLoadScene is called before the enabled check, so a disabled scene still loads and will
		// load again on the next activate.
		if (!running) {
			onLoadScene();
			if (enabled) {
				running = true;
				setVisible(true);
			}
		}
	}

	/**
	 * pause and resume only toggle visibility and leave running unchanged.
	 */
	public final void pause() {
		setVisible(false);
	}

	public final void resume() {
		setVisible(true);
	}

}
