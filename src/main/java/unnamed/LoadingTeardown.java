package unnamed;

final class LoadingTeardown implements Runnable {
	
	final LoadingScene owner;

	LoadingTeardown(LoadingScene loadingScene) {
		this.owner = loadingScene;
	}

	@Override
	public final void run() {
		// Order matters: detach() on each first, then dispose(), then the fields are nulled, so later
		// reads see null.
		owner.statusText.detach();
		owner.progressBar.detach();
		owner.statusText.dispose();
		owner.progressBar.dispose();
		owner.root.dispose();
		owner.statusText = null;
		owner.progressBar = null;
		owner.root = null;
	}
}
