/*
 * A click sets opening true and closing false, then calls onEnter to start the slide-in. With
 * those flags, SlideInHandler only clears the scene rather than returning to the menu.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Close button of the guide
 *
 */
final class GuideButton extends PressableSprite {

	final GuideScene owner;

	GuideButton(GuideScene gameScene, float pX, float pY, float pWidth,
			float pHeight, SpriteRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pSpriteVertexBufferObject);
		owner = gameScene;
	}

	@Override
	public final void onClick() {
		owner.opening = true;
		owner.closing = false;
		owner.onEnter();
		SoundManager.playSound(1);
	}
}
