package unnamed;

/**
 * Slides the panel down, then clears the scene and starts the next mission.
 */
final class ShopSlideInHandler implements UpdateHandler {
	final UpgradeScene owner;

	ShopSlideInHandler(UpgradeScene upgradeScene) {
		super();
		this.owner = upgradeScene;
	}

	@Override
	public final void onUpdate(float pSecondsElapsed) {
		// Target is screenHeight/2 + panel.getHeight()/2 at 3000 units per second, clamped to the target;
		// for example 0.02 s moves 60.
		if(owner.panel.getY() < 
				(ResourceManager.getInstance().screenHeight / 2.0f +	
				owner.panel.getHeight() / 2.0f)) {
			owner.panel.setY(Math.min(
					owner.panel.getY()+(3000*pSecondsElapsed),
					ResourceManager.getInstance().screenHeight / 2.0f +	
					owner.panel.getHeight() / 2.0f));
		} else {
			ResourceManager.getInstance().gameHost.unregisterUpdateHandler(this);
			SceneManager.getInstance().clearScene();
			// Runs once, after the handler unregisters itself and the scene is cleared.
			owner.game.nextMission();
		}
	}
}
