/*
 * Switches the game between full scenes and shows overlay scenes on the camera HUD through one
 * shared instance. Timed scenes switch over several frames, driven by SceneUpdateHandler, which
 * reads and writes nextScene, currentScene, transitionActive and transitionFrames here; untimed
 * scenes switch within the call. loadScene and clearScene must be paired: loadScene records
 * whether it created the HUD and covers the current scene with an empty layer, and clearScene
 * undoes both.
 */
package unnamed;

import Menu.MainMenu;
import prirario.patriotdefense.BaseScene;
import prirario.patriotdefense.FixedStepGame;

public final class SceneManager {
   private static final SceneManager INSTANCE = new SceneManager();
   public BaseScene currentScene;
   public boolean sceneLoaded = false;
   private boolean scenePreserved = false;
   /**
    * Captured when the singleton is built, so ResourceManager.init must run before SceneManager is
    * first used; a later change to ResourceManager's gameHost is not seen here.
    */
   FixedStepGame gameHost = ResourceManager.getInstance().gameHost;
   BaseScene nextScene;
   private SceneLayer loadingScene;
   public OverlayScene pendingScene;
   private UpdateHandler transitionHandler = new SceneUpdateHandler(this);
   boolean transitionActive = false;
   /**
    * A value of -1 means no frame of a transition has been counted yet.
    */
   int transitionFrames = -1;

   public static SceneManager getInstance() {
      return INSTANCE;
   }

   // Timed scenes show their loading child scene while the transition handler waits for them.
   public final void switchScene(BaseScene scene) {
      if(scene.timed) {
         scene.setChildScene(scene.createLoadingScene(), true);
         // A second timed switch during a transition abandons the pending scene: its loading child
         // is removed and its resources are loaded. The counter then restarts for the new scene,
         // and the handler stays registered.
         if(this.transitionActive) {
            this.transitionFrames = -1;
            this.nextScene.clearChildScene();
            this.nextScene.onLoadResources();
         } else {
            this.gameHost.registerUpdateHandler(this.transitionHandler);
            this.transitionActive = true;
         }

         this.nextScene = scene;
         this.gameHost.setScene(scene);
      } else {
         // Untimed scenes switch at once: the old scene is paused, then unloaded, before the new
         // one is activated and resumed.
         this.nextScene = scene;
         this.gameHost.setScene(this.nextScene);
         if(this.currentScene != null) {
            this.currentScene.pause();
            this.currentScene.unload();
         }

         this.nextScene.activate();
         this.nextScene.resume();
         this.currentScene = this.nextScene;
      }

   }

   public final void loadScene(OverlayScene scene) {
      // A HUD that already exists is marked preserved so clearScene leaves it in place; a HUD made
      // here is removed again by clearScene.
      if(this.gameHost.getCamera().hasHud()) {
         this.scenePreserved = true;
      } else {
         this.scenePreserved = false;
         HeadsUpLayer hud = new HeadsUpLayer();
         this.gameHost.getCamera().setHud(hud);
      }

      this.gameHost.getCamera().getHud().setChildScene(scene, false);
      this.gameHost.getCamera().getHud().refreshChildScene();
      // The empty layer is created once and reused as a child of currentScene, which must be
      // non-null at this point.
      if(this.loadingScene == null) {
         this.loadingScene = new SceneLayer();
         this.loadingScene.setBackgroundEnabled(false);
      }

      this.currentScene.setChildScene(this.loadingScene, false);
      scene.setCamera(this.gameHost.getCamera());
      scene.show();
      this.sceneLoaded = true;
      this.pendingScene = scene;
   }

   public final void unloadSceneAsync(SceneLayer scene) {
      // Teardown is posted to the Android UI thread, and this returns at once; the scene is
      // disposed later on that thread.
      ResourceManager.getActivity().runOnUiThread(new SceneUnloadRunnable(this, scene));
   }

   public final void showMainMenu() {
      this.switchScene(MainMenu.getInstance());
   }

   public final void clearScene() {
      if(this.sceneLoaded) {
         this.gameHost.getCamera().getHud().clearChildScene();
         // The child is cleared only if it is still the empty layer, so a child scene set
         // elsewhere in the meantime stays.
         if(this.currentScene.hasChildScene() && this.currentScene.getChildScene() == this.loadingScene) {
            this.currentScene.clearChildScene();
         }

         if(!this.scenePreserved) {
            this.gameHost.getCamera().setHud((HeadsUpLayer)null);
         }

         this.sceneLoaded = false;
         this.pendingScene = null;
      }

   }
}
