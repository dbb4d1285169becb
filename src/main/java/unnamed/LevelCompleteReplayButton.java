/*
 * Level-complete button that sets restart true and nextLevel false before onEnter registers the
 * fade-in handler; with these flags that handler quits the host game once the panel finishes
 * sliding.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class LevelCompleteReplayButton extends PressableSprite {

	final LevelCompleteScene scene;

	LevelCompleteReplayButton(LevelCompleteScene scene, float pX, float pY, float  pWidth,
			float pHeight, ImageRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public void onClick() {
		scene.nextLevel = false;
		scene.restart = true;
		scene.onEnter();
		SoundManager.playSound(1);
	}
}
