/*
 * A menu button that opens the developer's Google Play listing through GameProgress.openUrl and
 * then plays sound 1.
 */
package Menu;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.GameProgress;
import unnamed.PressableSprite;
import unnamed.SoundManager;
import unnamed.SpriteRegion;

final class MoreGamesButton extends PressableSprite {
	final MainMenu owner;

	MoreGamesButton(MainMenu _owner, float x, float y, float width,
			float height, SpriteRegion texture, VertexBufferObjectManager vbo) {
		super(x, y, width, height, texture, vbo);
		owner = _owner;
	}

	@Override
	public final void onClick() {
		// Unlike FacebookButton, this one opens the link before playing the click sound.
		GameProgress.openUrl("https://play.google.com/store/apps/developer?id=SampleStudio");
		SoundManager.playSound(1);
	}
}
