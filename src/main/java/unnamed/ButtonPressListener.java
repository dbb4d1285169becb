package unnamed;

final class ButtonPressListener extends
		hw {

	final PressableSprite owner;

	ButtonPressListener(PressableSprite owner, float pX, float pY) {
		super(
				pX, pY);
		this.owner = owner;
	}

	@Override
	protected void a(Object pObject) {
		// The cast throws ClassCastException for any object that is not an hp.
		super.a((hp) pObject);
		owner.scaling = true;
	}
}
