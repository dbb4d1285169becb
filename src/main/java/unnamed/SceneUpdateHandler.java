/*
 * Per-frame driver for a timed scene switch started by SceneManager.switchScene; it works entirely
 * through that manager's fields and removes itself when the switch completes.
 */
package unnamed;

final class SceneUpdateHandler implements UpdateHandler {
   SceneUpdateHandler(SceneManager sceneManager) {
      this.sceneManager = sceneManager;
   }

   // Finishes the switch once the next scene has waited its interval and is ready.
   @Override
   public final void onUpdate(float elapsedSeconds) {
      // Starting from -1, the first update makes the counter 0, the second makes it 1 and swaps
      // scenes, and only from the third can the switch finish. Example: with a 0.5 s interval and
      // 0.25 s frames, elapsed reaches 0.5 on the second update, but the switch finishes on the
      // third, at 0.75.
      ++this.sceneManager.transitionFrames;
      this.sceneManager.nextScene.elapsed += elapsedSeconds;
      if(this.sceneManager.transitionFrames == 1) {
         if(this.sceneManager.currentScene != null) {
            this.sceneManager.currentScene.pause();
            this.sceneManager.currentScene.unload();
         }

         this.sceneManager.nextScene.activate();
      }

      if(this.sceneManager.transitionFrames > 1 && this.sceneManager.nextScene.elapsed >= this.sceneManager.nextScene.updateInterval && this.sceneManager.nextScene.running) {
         this.sceneManager.nextScene.clearChildScene();
         this.sceneManager.nextScene.onLoadResources();
         this.sceneManager.nextScene.resume();
         this.sceneManager.currentScene = this.sceneManager.nextScene;
         this.sceneManager.nextScene.elapsed = 0.0F;
         this.sceneManager.transitionFrames = -1;
         // Unregistering and clearing transitionActive let the next timed switch register this
         // handler again.
         this.sceneManager.gameHost.unregisterUpdateHandler(this);
         this.sceneManager.transitionActive = false;
      }

   }

   final SceneManager sceneManager;
}
