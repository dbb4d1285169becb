/*
 * A runnable that tears a menu scene down and rebuilds it on the update thread.
 */
package Menu;

final class MenuUpdateTask implements Runnable {
	final BaseMenuScene scene;

	MenuUpdateTask(BaseMenuScene _owner) {
		scene = _owner;
	}

	@Override
	public final void run() {
		// Touch areas are cleared first, so removed children no longer receive input.
		scene.self.clearTouchAreas();
		// Each child must be reset while it is still attached. After detachChildren the child
		// count is zero.
		for (int i = 0; i < scene.self.getChildCount(); i++) {
			scene.self.getChildByIndex(i).reset();
		}
		scene.self.detachChildren();
		scene.self.clearChildScene();
		scene.self.clearUpdateHandlers();
		// Rebuilding runs only after every clear, so the new content starts from an empty scene.
		scene.self.buildContent();
	}
}
