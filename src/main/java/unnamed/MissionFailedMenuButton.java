/*
 * Mission-failed button that clears restart and sets nextLevel before onEnter starts the fade-in,
 * so once the panel finishes sliding the handler quits the host game.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MissionFailedMenuButton extends PressableSprite {

	final MissionFailedScene scene;

	MissionFailedMenuButton(MissionFailedScene scene, float pX, float pY, float  pWidth,
			float pHeight, ImageRegion pTextureRegion,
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
