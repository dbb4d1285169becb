package Menu;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.SoundManager;
import unnamed.TiledSpriteRegion;
import unnamed.TouchEvent;

/**
 * An animated sprite that shows and toggles the sound mute state. Tile 0 is shown when sound is on
 * and tile 1 when it is muted.
 */
final class SoundToggleSprite extends AnimatedSprite {
	final MainMenu owner;

	SoundToggleSprite(MainMenu _owner, float x, float y, float width,
			float height, TiledSpriteRegion texture, VertexBufferObjectManager vbo) {
		super(x, y, width, height, texture, vbo);
		owner = _owner;
	}

	@Override
	protected final void onManagedUpdate(float elapsed) {
		// The tile is chosen again every frame from SoundManager, so the icon follows the mute
		// state even if it changes somewhere else.
		if(SoundManager.isMuted())
			setCurrentTileIndex(1);
		else
			setCurrentTileIndex(0);
		super.onManagedUpdate(elapsed);
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent touch, float touchX, float touchY) {
		// Only a release that is not also a press toggles the state, so pressing and dragging on
		// the sprite does nothing.
		if (!touch.isActionDown() && touch.isActionUp()) {
			if (SoundManager.isMuted()) {
				SoundManager.setMuted(false);
				// Sound 1 plays only when unmuting, after the mute is cleared.
				SoundManager.playSound(1);
			} else
				SoundManager.setMuted(true);
		}
		// Returns true for every event, so this sprite consumes all touches on its area.
		return true;
	}
}
