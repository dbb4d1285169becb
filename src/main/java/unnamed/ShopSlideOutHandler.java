package unnamed;

/**
 * Slides the panel up until it reaches the top edge.
 */
final class ShopSlideOutHandler implements UpdateHandler {
	
	final UpgradeScene owner;

	ShopSlideOutHandler(UpgradeScene upgradeScene) {
		super();
		this.owner = upgradeScene;
	}

	@Override
	public final void onUpdate(float pSecondsElapsed) {
		// Moves 3000 units per second, clamps at 0, then unregisters itself on the next update.
		if(owner.panel.F() > 0) {
			owner.panel.c(Math.max(owner.panel.F()-(3000*pSecondsElapsed), 0));
		} else {
			ResourceManager.getInstance().gameHost.b(this);
		}
	}
}
