/*
 * Score-screen button whose click starts the fade-in toward the upgrade scene.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ScoreContinueButton extends PressableSprite {

	final ScoreScene scene;

	ScoreContinueButton(ScoreScene scene, float pX, float pY,
			ImageRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		// pX and pY fill the slots other buttons use for width and height; 80, 80 fill the
		// position slots.
		super(80, 80, pX, pY, pTextureRegion,
				pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public void onClick() {
		scene.onEnter();
		SoundManager.playSound(1);
	}
}
