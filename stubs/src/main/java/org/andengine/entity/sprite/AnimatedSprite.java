/* Stand-in for the AndEngine library: a sprite that shows one tile of a tiled region and can play its tiles as an animation. */
package org.andengine.entity.sprite;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.TiledSpriteRegion;

public class AnimatedSprite extends Sprite {
	/**
	 * Every frame lasts this fixed time here, while AndEngine takes frame durations from the
	 * animate call.
	 */
	static final float FRAME_SECONDS = 0.08f;
	public int tile;
	private boolean animating, loop;
	private float frameTime;

	public AnimatedSprite(float x, float y, float width, float height, TiledSpriteRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, width, height, region, vertexBufferObjectManager);
	}

	public void setCurrentTileIndex(int tile) {
		this.tile = tile;
	}

	/** Plays all tiles from the first, once or over and over. */
	public void animate(boolean loop) {
		this.loop = loop;
		animating = true;
		tile = 0;
		frameTime = 0;
	}

	public boolean isAnimating() {
		return animating;
	}

	@Override
	protected void onManagedUpdate(float seconds) {
		super.onManagedUpdate(seconds);
		if (animating) {
			frameTime += seconds;
			while (animating && frameTime >= FRAME_SECONDS) {
				frameTime -= FRAME_SECONDS;
				if (tile + 1 < ((TiledSpriteRegion) region).getTileCount()) {
					tile++;
				} else if (loop) {
					tile = 0;
				} else {
					animating = false;
				}
			}
		}
	}
}
