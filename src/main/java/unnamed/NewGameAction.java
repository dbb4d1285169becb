/*
 * Menu button whose click sets nextLevel and clears restart, the flags ScoreFillUpdater reads to
 * choose MainMenu.restartGame, then calls the owner's onEnter and plays sound 1, the touch clip.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class NewGameAction extends PressableSprite {
   NewGameAction(MainMenuScene owner, float x, float y, float width, float height, ImageRegion region, VertexBufferObjectManager vertexBufferManager) {
      super(x, y, width, height, region, vertexBufferManager);
      this.owner = owner;
   }

   @Override
   public final void onClick() {
      this.owner.nextLevel = true;
      this.owner.restart = false;
      this.owner.onEnter();
      SoundManager.playSound(1);
   }

   final MainMenuScene owner;
}
