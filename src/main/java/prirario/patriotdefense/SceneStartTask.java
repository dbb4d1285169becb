/*
 * Runnable that BaseScene.unload posts to the update thread to call onUnloadScene there.
 */
package prirario.patriotdefense;

final class SceneStartTask implements Runnable {
	final 	BaseScene scene;
	SceneStartTask(BaseScene _owner){
		scene = _owner;
	}
	@Override
	public final void run() {
         scene.onUnloadScene();
	}
}
