/*
 * Abstract base for menu scenes that clears itself and rebuilds its content on the engine's update
 * thread whenever it is unloaded.
 */
package Menu;

import prirario.patriotdefense.BaseScene;
import unnamed.ResourceManager;

public abstract class BaseMenuScene extends BaseScene {
	/**
	 * Always this instance; MenuUpdateTask does all its work through this reference.
	 */
	public BaseMenuScene self;

	public BaseMenuScene() {
		// An interval of 0 makes BaseScene.timed false.
		super(0.0f);
		self = this;
		disableBackground();
		enableTouchAreaBindingOnDown();
		enableTouchAreaBindingOnMove();
		setPosition(0.0f, 0.0f);
		reset();
	}

	@Override
	public final void onUnloadScene() {
		// Posts the teardown and the buildContent call to the update thread, so the scene's
		// children are not changed on the calling thread.
		ResourceManager.getInstance().gameHost
				.runOnUpdateThread(new MenuUpdateTask(this));
	}
	
	/**
	 * Called last by MenuUpdateTask, after every child, child scene and update handler has been
	 * removed.
	 */
	public abstract void buildContent();
}
