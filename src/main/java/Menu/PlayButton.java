/*
 * The menu's play button. It plays sound 1, then starts a brand-new game when no level is saved,
 * or otherwise loads the scene that MainMenuScene returns for this menu.
 */
package Menu;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.GameProgress;
import unnamed.MainMenuScene;
import unnamed.PressableSprite;
import unnamed.SceneManager;
import unnamed.SoundManager;
import unnamed.SpriteRegion;

final class PlayButton extends PressableSprite{
	final MainMenu owner;
	PlayButton(MainMenu _owner, float x, float y, float width, float height,
			SpriteRegion texture, VertexBufferObjectManager vbo) {
		super(x, y, width, height, texture, vbo);
		owner = _owner;
	}

	@Override
	public final void onClick(){
		SoundManager.playSound(1);
		// A saved level of 0 means there is nothing to continue. This path builds a new GameScene,
		// while any other value loads MainMenuScene.getInstance(owner).
		if(GameProgress.getSavedLevel() == 0) {
			MainMenu.openLoadingScreen();
		}
		else {
			SceneManager.getInstance().loadScene(MainMenuScene.getInstance(owner));
		}
	}
}
