package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FadingSprite extends AnimatedSprite {

	final GameScene owner;

	FadingSprite(GameScene gameScene, float pX, float pY, float pWidth,
			float pHeight, TiledSpriteRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pSpriteVertexBufferObject);
		owner = gameScene;
	}

	@Override
	protected final void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// getAlpha() drops by pSecondsElapsed/4 each update, so starting from 1 it falls below 0.1
		// after about 3.6 s and detach() is called.
		this.setAlpha(this.getAlpha() - pSecondsElapsed / 4.f);
		if (this.getAlpha() < 0.1f) {
			this.detach();
		}
	}

	@Override
	public final void reset() {
		// Sets the alpha to 1 before the base call.
		this.setAlpha(1.f);
		super.reset();
	}
}
