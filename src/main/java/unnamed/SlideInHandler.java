package unnamed;

/**
 * Slides the guide down, then clears the scene.
 *
 */
final class SlideInHandler implements UpdateHandler {
	final GuideScene owner;

	SlideInHandler(GuideScene parent) {
		super();
		this.owner = parent;
	}

	@Override
	public final void onUpdate(float pSecondsElapsed) {
		// Target is screenHeight/2 + guideText.getHeight()/2 at 3000 units per second, clamped to the
		// target; for example 0.02 s moves 60.
		if(owner.guideText.getY() < 
				(ResourceManager.getInstance().screenHeight / 2.0f +	
				owner.guideText.getHeight() / 2.0f)) {
			owner.guideText.setY(Math.min(
					owner.guideText.getY()+(3000*pSecondsElapsed),
					ResourceManager.getInstance().screenHeight / 2.0f +	
					owner.guideText.getHeight() / 2.0f));
		} else {
			ResourceManager.getInstance().gameHost.unregisterUpdateHandler(this);
			SceneManager.getInstance().clearScene();
			// Returns to the menu only when closing is set and opening is not.
			if(!owner.opening && owner.closing) {
				owner.game.returnToMenu();
			}
		}
	}
}
