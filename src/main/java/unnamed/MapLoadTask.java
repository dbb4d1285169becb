/*
 * Loading step that adds two empty layers to the scene, the background layer first, which later
 * holds spawned enemies, then the map layer, and finally creates the paddle near the right edge
 * with the scene's starting lives and attaches it on top.
 */
package unnamed;

final class MapLoadTask extends LoadStep {
    final GameScene gameScene;

    MapLoadTask(GameScene gameScene, String name, LoadingScene scene) {
        super(name, scene);
        this.gameScene = gameScene;
    }

    @Override
    public final void execute() {
        this.gameScene.background = new Layer(0.0F, 0.0F);
        this.gameScene.attachChild(this.gameScene.background);
        this.gameScene.mapLayer = new Layer(0.0F, 0.0F);
        this.gameScene.attachChild(this.gameScene.mapLayer);
        this.gameScene.paddle = new Paddle(GameScene.screenWidth - 100.0F * GameScene.unitX, GameScene.screenHeight - GameScene.unitY * 350.0F, 110.0F * GameScene.unitX, GameScene.unitY * 350.0F, ResourceManager.wall, GameScene.vertexBuffer, this.gameScene);
        this.gameScene.paddle.setLives(this.gameScene.startLives);
        this.gameScene.attachChild(this.gameScene.paddle);
    }
}
