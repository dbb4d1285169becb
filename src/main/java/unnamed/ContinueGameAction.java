/*
 * Menu button whose click sets restart and clears nextLevel, the flags ScoreFillUpdater reads to
 * choose MainMenu.openLoadingScreen, then calls the owner's onEnter and plays sound 1, the touch
 * clip.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ContinueGameAction extends PressableSprite {
   ContinueGameAction(MainMenuScene owner, float x, float y, float width, float height, ImageRegion region, VertexBufferObjectManager vertexBufferManager) {
      super(x, y, width, height, region, vertexBufferManager);
      this.owner = owner;
   }

   @Override
   public final void onClick() {
      this.owner.nextLevel = false;
      this.owner.restart = true;
      this.owner.onEnter();
      SoundManager.playSound(1);
   }

   final MainMenuScene owner;
}
