/*
 * Loading step that builds the HUD on a new session layer: a fire button on the left, a shoot
 * button on the right with a gold counter beside it, a mission label, an ammo bar and the cannon.
 * Buttons and labels are registered with the layer and attached to it; the ammo bar and cannon are
 * only attached. It reads the scene's coins, maxAmmo and cannon start point.
 */
package unnamed;

import prirario.patriotdefense.R;

final class HudLoadTask extends LoadStep {
    final GameScene gameScene;

    HudLoadTask(GameScene gameScene, String name, LoadingScene scene) {
        super(name, scene);
        this.gameScene = gameScene;
    }

    @Override
    public final void execute() {
        // Every entity below goes on this new layer, so it must be set first.
        GameScene.sceneManager.setLayer(new GameLayer());
        this.gameScene.fireButton = new FireButton(this,
                GameScene.halfHeight, 80.0F * GameScene.unitX,
                80.0F * GameScene.unitY, ResourceManager.reloadButton, GameScene.vertexBuffer);
        this.gameScene.fireButton.setAlpha(0.6F);
        GameScene.sceneManager.getLayer().addEntity(this.gameScene.fireButton);
        GameScene.sceneManager.getLayer().attachChild(this.gameScene.fireButton);
        // Left edge sits 80 units from the right edge, so the 80-unit-wide button ends at the
        // screen edge.
        this.gameScene.shootButton = new ShootButton(this, GameScene.screenWidth - GameScene.unitX * 80.0F, GameScene.halfHeight,
                80.0F * GameScene.unitX, 80.0F * GameScene.unitY,
                ResourceManager.grenadeButton, GameScene.vertexBuffer);
        this.gameScene.shootButton.A();
        this.gameScene.shootButton.setAlpha(0.6F);
        GameScene.sceneManager.getLayer().addEntity(this.gameScene.shootButton);
        GameScene.sceneManager.getLayer().attachChild(this.gameScene.shootButton);
        // Positioned from the shoot button's centre x and its y plus height, so it must follow the
        // button's creation.
        GoldLabel goldLabel = new GoldLabel(this, this.gameScene.shootButton.getX() + this.gameScene.shootButton.getWidth() * 0.5F,
                this.gameScene.shootButton.getY() + this.gameScene.shootButton.getHeight(), ResourceManager.fontSmall, "G:" + this.gameScene.coins, GameScene.vertexBuffer);
        GameScene.sceneManager.getLayer().addEntity(goldLabel);
        GameScene.sceneManager.getLayer().attachChild(goldLabel);
        ResourceManager.getInstance();
        // The text given here shows only until the first update; MissionLabel then writes the
        // mission string resource plus the 1-based level.
        MissionLabel missionLabel = new MissionLabel(this, GameScene.halfWidth - 200.0F * GameScene.unitX,
                GameScene.screenHeight - GameScene.unitY * 35.0F, ResourceManager.fontSmall,
                "Mission " + (GameProgress.getLevel() + 1), GameScene.vertexBuffer, ResourceManager.getContext().getString(R.string.mission));
        GameScene.sceneManager.getLayer().addEntity(missionLabel);
        GameScene.sceneManager.getLayer().attachChild(missionLabel);
        // Left edge 50 units left of centre with a width of 100 units, so the bar is centred
        // horizontally.
        this.gameScene.ammoBar = new AmmoBar(GameScene.halfWidth - 50.0F * GameScene.unitX, GameScene.screenHeight - GameScene.unitY * 35.0F,
                100.0F * GameScene.unitX, 30.0F * GameScene.unitY, ResourceManager.reloadBack, GameScene.vertexBuffer, this.gameScene.maxAmmo);
        GameScene.sceneManager.getLayer().attachChild(this.gameScene.ammoBar);
        // Starts at 60, 60 design units, as set in the GameScene constructor.
        this.gameScene.cannon = new Cannon(this.gameScene.cannonStartX, this.gameScene.cannonStartY, ResourceManager.target, GameScene.vertexBuffer);
        GameScene.sceneManager.getLayer().attachChild(this.gameScene.cannon);
    }
}
