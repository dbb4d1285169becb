/*
 * HUD button that spends one coin per click to set off a blast at the cannon and damage the
 * enemies it overlaps; with no coins a click does nothing.
 */
package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ShootButton extends PressableSprite {
    final HudLoadTask owner;

    ShootButton(HudLoadTask owner, float x, float y, float width, float height, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, region, vertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public final void onClick() {
        if (this.owner.gameScene.coins > 0) {
            --this.owner.gameScene.coins;
            SoundManager.playSound(3);
            // Subtracting half the blast's size centres it on the cannon's position.
            AnimatedSprite blast = (AnimatedSprite) this.owner.gameScene.bulletPool.obtain();
            blast.setPosition(this.owner.gameScene.cannon.getX() - blast.getWidth() * 0.5F,
                    this.owner.gameScene.cannon.getY() - blast.getHeight() * 0.5F);
            GameScene.sceneManager.getLayer().attachChild(blast);
            if (blast == null) {
                return;
            }

            // Unlike a tap shot, which stops at its first hit, each of the 50 slots is checked and
            // every overlapping enemy takes 31 damage.
            for (int slot = 0; slot < 50; ++slot) {
                if (this.owner.gameScene.enemies[slot] != null && this.owner.gameScene
                        .enemies[slot].collidesWith(blast)) {
                    this.owner.gameScene.enemies[slot].takeDamage(31);
                }
            }
        }
    }
}
