/*
 * Menu scenes built with an update interval of 0.001, which makes BaseScene.timed true.
 */
package Menu;

import prirario.patriotdefense.BaseScene;

public abstract class MenuScene extends BaseScene {

	public MenuScene() {
		super(0.001f);
	}
	
	@Override
	public final void unload() {
		// Calls onUnloadScene directly on the calling thread and leaves running unchanged.
		if (running)
			onUnloadScene();
	}
	
}
