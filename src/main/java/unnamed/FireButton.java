/*
 * HUD button at the left edge; a click sets the scene's stopped flag, so later taps in handleTouch
 * fire nothing until resumeFiring clears it.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FireButton extends PressableSprite {
    final HudLoadTask owner;

    FireButton(HudLoadTask owner, float y, float width, float height, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0F, y, width, height, region, vertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public final void onClick() {
        this.owner.gameScene.stopped = true;
    }
}
