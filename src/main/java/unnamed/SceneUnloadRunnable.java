/*
 * Tears down a scene on the UI thread after SceneManager.unloadSceneAsync posts it. Each child is
 * detached and disposed; then the scene's touch areas, child scene, modifiers and handlers are
 * cleared, and the scene itself is detached, reset and disposed.
 */
package unnamed;

import org.andengine.util.debug.Debug;

final class SceneUnloadRunnable implements Runnable {
   SceneUnloadRunnable(SceneManager manager, SceneLayer scene) {
      this.manager = manager;
      this.scene = scene;
   }

   @Override
   public final void run() {
      // Walks from the last index down so that detaching a child does not shift the indices still
      // to visit. A failure on one child is logged, and the loop moves on.
      for(int index = this.scene.getChildCount() - 1; index >= 0; --index) {
         try {
            SceneEntity child = this.scene.getChildByIndex(index);
            child.detach();
            if(!child.isDisposed()) {
               child.dispose();
            }
         } catch (Exception exception) {
            Debug.d("SCENE_MANAGER: unloadScene() ****** " + exception);
         }
      }

      this.scene.clearTouchAreas();
      this.scene.clearChildScene();
      this.scene.clearEntityModifiers();
      this.scene.clearUpdateHandlers();
      this.scene.detachChildren();
      this.scene.detach();
      this.scene.reset();
      if(!this.scene.isDisposed()) {
         this.scene.dispose();
      }

      System.gc();
   }

   final SceneManager manager;

   private final SceneLayer scene;
}
