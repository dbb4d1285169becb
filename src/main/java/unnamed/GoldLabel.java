/*
 * Text label that rewrites itself every frame as "G:" plus the scene's coin count, so it follows
 * coins spent by the shoot button without being told.
 */
package unnamed;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class GoldLabel extends Text {
    final HudLoadTask owner;

    GoldLabel(HudLoadTask owner, float x, float y, IFont font, CharSequence text, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, font, text, 5, vertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    protected final void onManagedUpdate(float secondsElapsed) {
        this.setText("G:" + this.owner.gameScene.coins);
        super.onManagedUpdate(secondsElapsed);
    }
}
