/*
 * Victory button that sets restart and clears nextLevel before onEnter starts the fade-in, so the
 * slide ends by quitting the host game.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VictoryReplayButton extends PressableSprite {

	final VictoryScene scene;

	VictoryReplayButton(VictoryScene scene, float pX, float pY, float  pWidth,
			float pHeight, ImageRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public void onClick() {
		scene.restart = true;
		scene.nextLevel = false;
		scene.onEnter();
		SoundManager.playSound(1);
	}
}
