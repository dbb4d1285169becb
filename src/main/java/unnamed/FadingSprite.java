package unnamed;

final class FadingSprite extends org.andengine.entity.sprite.a {

	final GameScene owner;

	FadingSprite(GameScene gameScene, float pX, float pY, float pWidth,
			float pHeight, TiledSpriteRegion pTextureRegion,
			org.andengine.opengl.vbo.d pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pSpriteVertexBufferObject);
		owner = gameScene;
	}

	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// J() drops by pSecondsElapsed/4 each update, so starting from 1 it falls below 0.1 after
		// about 3.6 s and O() is called.
		this.f(this.J() - pSecondsElapsed / 4.f);
		if (this.J() < 0.1f) {
			this.O();
		}
	}

	@Override
	public final void e_() {
		// Sets f(1) before the base call.
		this.f(1.f);
		super.e_();
	}
}
