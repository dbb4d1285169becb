/*
 * Mission-failed button that sets restart and clears nextLevel before onEnter starts the fade-in,
 * so the handler restarts the host game after the panel finishes sliding.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RestartButton extends PressableSprite {

	final MissionFailedScene scene;

	RestartButton(MissionFailedScene scene, float pX, float pY, float  pWidth,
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
