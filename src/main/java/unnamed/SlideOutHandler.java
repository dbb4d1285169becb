package unnamed;

/**
 * Slides the guide up until it reaches the top edge.
 *
 */
final class SlideOutHandler implements UpdateHandler {
	final GuideScene owner;

	SlideOutHandler(GuideScene parent) {
		super();
		this.owner = parent;
	}

	@Override
	public final void onUpdate(float pSecondsElapsed) {
		// Moves 3000 units per second, clamps at 0, then unregisters itself on the next update.
		if(owner.guideText.getY() > 0) {
			owner.guideText.setY(Math.max(owner.guideText.getY()-(3000*pSecondsElapsed), 0));
		} else {
			ResourceManager.getInstance().gameHost.unregisterUpdateHandler(this);
		}
	}
}
