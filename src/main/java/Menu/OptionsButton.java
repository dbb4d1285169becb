/*
 * A menu button that asks the activity to show the leaderboard, or to start sign-in when the
 * leaderboard is not yet reachable, and then plays sound 1.
 */
package Menu;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.PressableSprite;
import unnamed.ResourceManager;
import unnamed.SoundManager;
import unnamed.SpriteRegion;

final class OptionsButton extends PressableSprite {
	final MainMenu owner;
    OptionsButton(MainMenu _owner, float x, float y, float width, float height,
			SpriteRegion texture, VertexBufferObjectManager vbo) {
		super(x, y, width, height, texture, vbo);
		owner = _owner;
	}

	@Override
	public final void onClick() {
		// Delegates to GameActivity.showLeaderboardOrSignIn, which decides between the two paths
		// from the level-completed flag.
		ResourceManager.getInstance().activity.showLeaderboardOrSignIn();
		SoundManager.playSound(1);
	}
}
