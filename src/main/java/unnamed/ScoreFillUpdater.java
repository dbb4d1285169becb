/*
 * Frame handler that moves the owner's panel downward, then once runs the menu action chosen by
 * NewGameAction or ContinueGameAction through the owner's flags.
 */
package unnamed;

import Menu.MainMenu;

final class ScoreFillUpdater implements UpdateHandler {
   ScoreFillUpdater(MainMenuScene owner) {
      this.owner = owner;
   }

   // Slides the panel down to the screen center, then runs the chosen menu action.
   @Override
   public final void onUpdate(float elapsedSeconds) {
      // The target is half the screen height plus half the panel height; a 480-high screen and a
      // 200-high panel stop it at 340.
      if(this.owner.panel.getY() < ResourceManager.getInstance().screenHeight / 2.0F + this.owner.panel.getHeight() / 2.0F) {
         this.owner.panel.setY(Math.min(this.owner.panel.getY() + elapsedSeconds * 3000.0F, ResourceManager.getInstance().screenHeight / 2.0F + this.owner.panel.getHeight() / 2.0F));
      } else {
         // Unregisters before acting, so the action runs once; nextLevel is checked before
         // restart, and when both are false nothing is started.
         ResourceManager.getInstance().gameHost.unregisterUpdateHandler(this);
         SceneManager.getInstance().clearScene();
         if(this.owner.nextLevel) {
            MainMenu.restartGame();
         } else if(this.owner.restart) {
            MainMenu.openLoadingScreen();
         }
      }

   }

   final MainMenuScene owner;
}
