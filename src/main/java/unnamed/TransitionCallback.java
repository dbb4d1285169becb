/*
 * Ends a PressableSprite's press animation: when the modifier finishes, it clears the sprite's
 * scaling flag. If a click was recorded, it calls onClick once and then clears the click flag.
 */
package unnamed;

final class TransitionCallback extends TwoValueModifier {
   TransitionCallback(PressableSprite owner, float duration, float amount) {
      super(duration, amount);
      this.owner = owner;
   }

   @Override
   protected final void onFinished(Object entity) {
      super.onFinished(entity);
      this.owner.scaling = false;
      if(this.owner.clicked) {
         this.owner.onClick();
         this.owner.clicked = false;
      }

   }

   final PressableSprite owner;
}
