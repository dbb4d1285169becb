package unnamed;

/**
 * Processes the loading scene's task queue, one task per update.
 *
 */
final class LoadingUpdateHandler implements UpdateHandler {
	
	final LoadingScene owner;

	LoadingUpdateHandler(LoadingScene loadingScene) {
		this.owner = loadingScene;
	}

	/**
	 * Width is screenWidth * (1 - remaining/totalTasks); with 4 tasks and 1 left it is 75% of
	 * screenWidth. totalTasks is a float, so the division is not truncated.
	 */
	@Override
	public final void onUpdate(float pSecondsElapsed) {
		//if there are remaining load tasks to do, run the next one
		if(!owner.tasks.isEmpty()){
			((LoadStep)owner.tasks.get(0)).run();
			//and remove it from the queue
			owner.tasks.remove(0);
			//resize the progress bar
			owner.progressBar.setWidth(ResourceManager
							.getInstance().screenWidth
							* (1 - owner.tasks.size()
									/ owner.totalTasks));
			if(owner.tasks.isEmpty()){
				//if nothing left, mark the scene running and
				//unregister this handler
				owner.running = true;
				// The handler unregisters itself once the queue is empty.
				ResourceManager.getInstance().gameHost.unregisterUpdateHandler(this);
			} else {
				owner.running = false;
			}
		}
	}

}
