package unnamed;

final class LoadingTeardown implements Runnable {
	
	final LoadingScene owner;

	LoadingTeardown(LoadingScene loadingScene) {
		this.owner = loadingScene;
	}

	@Override
	public final void run() {
		// Order matters: O() on each first, then W(), then the fields are nulled, so later reads
		// see null.
		owner.statusText.O();
		((LoadingScene)owner).progressBar.O();
		owner.statusText.W();
		((LoadingScene)owner).progressBar.W();
		((LoadingScene)owner).root.W();
		owner.statusText = null;
		owner.progressBar = null;
		((LoadingScene)owner).root = null;
	}
}
