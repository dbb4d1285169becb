package unnamed;

final class ButtonPressListener extends
		TwoValueModifier {

	final PressableSprite owner;

	ButtonPressListener(PressableSprite owner, float pX, float pY) {
		super(
				pX, pY);
		this.owner = owner;
	}

	@Override
	protected void a(Object pObject) {
		super.a(pObject);
		owner.scaling = true;
	}
}
