package unnamed;

/** Grenade blasts (Boom.png): each plays its tiles once, then leaves its parent and is free again. */
class BulletPool extends SparkPool {
	float size = 200;

	@Override
	SceneEntity create() {
		return new org.andengine.entity.sprite.a(0, 0, size * GameScene.unitX, size * GameScene.unitY,
				ResourceManager.boom, GameScene.vertexBuffer) {
			@Override
			protected void onManagedUpdate(float seconds) {
				super.onManagedUpdate(seconds);
				if (!isAnimating()) {
					detach();
				}
			}
		};
	}

	@Override
	SceneEntity start(SceneEntity item) {
		((org.andengine.entity.sprite.a) item).c(false);
		return item;
	}
}
