/*
 * A menu button that plays sound 1 and then opens the studio's Facebook page through
 * GameProgress.openUrl.
 */
package Menu;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.GameProgress;
import unnamed.PressableSprite;
import unnamed.SoundManager;
import unnamed.SpriteRegion;

/**
 * The click sound plays before the page opens.
 */
final class FacebookButton extends PressableSprite{
	final MainMenu owner;
	FacebookButton(MainMenu _owner, float x, float y, float width, float height,
			SpriteRegion texture, VertexBufferObjectManager vbo) {
		super(x, y, width, height, texture, vbo);
		owner = _owner;
	}

	@Override
	public final void onClick(){
		SoundManager.playSound(1);
		GameProgress.openUrl("https://www.facebook.com/SampleStudio");
	}
	
}
