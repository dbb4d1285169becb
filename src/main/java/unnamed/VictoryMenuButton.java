/*
 * Victory button that clears restart and sets nextLevel before onEnter starts the fade-in, so the
 * slide ends by showing the leaderboard or sign-in instead of quitting.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VictoryMenuButton extends PressableSprite {

	final VictoryScene scene;

	VictoryMenuButton(VictoryScene scene, float pX, float pY, float 
			pWidth, float pHeight, ImageRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public void onClick() {
		scene.restart = false;
		scene.nextLevel = true;
		scene.onEnter();
		SoundManager.playSound(1);
	}
}
