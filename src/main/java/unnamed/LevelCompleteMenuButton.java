/*
 * Level-complete button that sets nextLevel true and restart false before onEnter registers the
 * fade-in handler, so the slide ends by only clearing the scene, not quitting the game.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class LevelCompleteMenuButton extends PressableSprite {

	final LevelCompleteScene scene;

	LevelCompleteMenuButton(LevelCompleteScene scene, float pX, float pY, float  pWidth,
			float pHeight, ImageRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public void onClick() {
		scene.nextLevel = true;
		scene.restart = false;
		scene.onEnter();
		SoundManager.playSound(1);
	}
}
