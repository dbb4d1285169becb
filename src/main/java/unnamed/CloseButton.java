/*
 * Shop close button: a completed click plays sound 1 and calls onEnter, which slides the panel
 * away, clears the scene and starts the next mission.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class CloseButton extends PressableSprite {
	
	final UpgradeScene owner;

	CloseButton(UpgradeScene upgradeScene, float width,
			float height, SpriteRegion nextButton, VertexBufferObjectManager activity) {
		super(80, 80, width,
				height, 
				nextButton, activity);
		this.owner = upgradeScene;
	}

	@Override
	public final void onClick() {
		SoundManager.playSound(1);
		owner.onEnter();
	}

}
