/*
 * Runs on the update thread when a loading scene unloads, stripping its modifiers, update
 * handlers, touch areas and children.
 */
package unnamed;

final class LoadingStart implements Runnable {
	
	final LoadingScene owner;

	LoadingStart(LoadingScene loadingScene) {
		this.owner = loadingScene;
	}

	@Override
	public final void run() {
		owner.clearEntityModifiers();
		owner.clearUpdateHandlers();
		owner.clearTouchAreas();
		owner.detachChildren();
	}
}
