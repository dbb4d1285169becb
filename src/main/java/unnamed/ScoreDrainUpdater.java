/*
 * Frame handler that moves the owner's panel upward at 3000 units per second and stops at y = 0.
 */
package unnamed;

final class ScoreDrainUpdater implements UpdateHandler {
   ScoreDrainUpdater(MainMenuScene owner) {
      this.owner = owner;
   }

   // Slides the panel up to y = 0, then removes itself.
   @Override
   public final void onUpdate(float elapsedSeconds) {
      if(this.owner.panel.getY() > 0.0F) {
         // Example: at y = 100 with 0.02 s frames, the panel moves to 40, then clamps to 0, and
         // the update after that unregisters.
         this.owner.panel.setY(Math.max(this.owner.panel.getY() - 3000.0F * elapsedSeconds, 0.0F));
      } else {
         ResourceManager.getInstance().gameHost.unregisterUpdateHandler(this);
      }

   }

   final MainMenuScene owner;
}
