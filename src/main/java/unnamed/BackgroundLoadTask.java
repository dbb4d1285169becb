/*
 * Loading step that attaches a full-screen backdrop sprite, sized to the screen and drawn from the
 * game background texture, as a child of the game scene.
 */
package unnamed;

import org.andengine.entity.sprite.Sprite;

final class BackgroundLoadTask extends LoadStep {
    final GameScene gameScene;

    BackgroundLoadTask(GameScene gameScene, String name, LoadingScene scene) {
        super(name, scene);
        this.gameScene = gameScene;
    }

    @Override
    public final void execute() {
        this.gameScene.attach(new Backdrop(new Sprite(0.0F, 0.0F,
                GameScene.screenWidth, GameScene.screenHeight, ResourceManager.gameBackground, GameScene.vertexBuffer)));
    }
}
