/*
 * Text label that each frame shows the stored mission name followed by the 1-based level, e.g.
 * level index 2 gives the name then 3; the initial text only lasts until the first update.
 */
package unnamed;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MissionLabel extends Text {
    final HudLoadTask owner;
    private final String missionName;

    MissionLabel(HudLoadTask owner, float x, float y, IFont font, CharSequence text, VertexBufferObjectManager vertexBufferObjectManager, String missionName) {
        super(x, y, font, text, 10, vertexBufferObjectManager);
        this.owner = owner;
        this.missionName = missionName;
    }

    @Override
    protected final void onManagedUpdate(float secondsElapsed) {
        this.setText(this.missionName + (GameProgress.getLevel() + 1));
        super.onManagedUpdate(secondsElapsed);
    }
}
