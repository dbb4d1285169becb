/*
 * Loading step that pre-allocates five items in each of the spark, bullet and explosion pools, so
 * early shots reuse them instead of creating sprites mid-game.
 */
package unnamed;

final class WallLoadTask extends LoadStep {
    final GameScene gameScene;

    WallLoadTask(GameScene gameScene, String name, LoadingScene scene) {
        super(name, scene);
        this.gameScene = gameScene;
    }

    @Override
    public final void execute() {
        this.gameScene.sparkPool.preallocate(5);
        this.gameScene.bulletPool.preallocate(5);
        this.gameScene.explosionPool.preallocate(5);
    }
}
