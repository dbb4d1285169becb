/*
 * Animated button that mirrors and flips the global mute state, showing tile 1 when muted and tile
 * 0 otherwise.
 */
package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SoundToggleButton extends AnimatedSprite {

	final LevelCompleteScene scene;

	SoundToggleButton(LevelCompleteScene scene, float pX, float pY, float pWidth, float pHeight,
			TiledSpriteRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Checked every frame so the icon also follows mute changes made elsewhere.
		if (SoundManager.isMuted()) {
			this.setCurrentTileIndex(1);
		} else {
			this.setCurrentTileIndex(0);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Toggles only on release; unmuting plays a click so the change is heard, while muting
		// stays silent.
		if (!pSceneTouchEvent.isActionDown() && pSceneTouchEvent.isActionUp()) {
			if (SoundManager.isMuted()) {
				SoundManager.setMuted(false);
				SoundManager.playSound(1);
			} else {
				SoundManager.setMuted(true);
			}
		}
		// Returns true for every touch, so down and move events are consumed too.
		return true;
	}
}
