/*
 * Base modifier with two values that, on start, also marks its owning pressable sprite as scaling.
 */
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
	protected void onStarted(Object pObject) {
		super.onStarted(pObject);
		owner.scaling = true;
	}
}
