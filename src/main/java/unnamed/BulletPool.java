/*
 * Replaces SparkPool's shot sprites with self-detaching animated blasts whose size comes from the
 * size field.
 */
package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;

/** Grenade blasts (Boom.png): each plays its tiles once, then leaves its parent and is free again. */
class BulletPool extends SparkPool {
	/**
	 * Read on each create, so the value set in ExplosionPool's constructor applies to every item
	 * that pool makes.
	 */
	float size = 200;

	@Override
	SceneEntity create() {
		return new AnimatedSprite(0, 0, size * GameScene.unitX, size * GameScene.unitY,
				ResourceManager.boom, GameScene.vertexBuffer) {
			@Override
			protected void onManagedUpdate(float seconds) {
				super.onManagedUpdate(seconds);
				if (!isAnimating()) {
					// Detaching leaves parent null, which is what SparkPool.obtain looks for to
					// reuse the item.
					detach();
				}
			}
		};
	}

	/**
	 * Started on every obtain, so a reused blast plays from the start again.
	 */
	@Override
	SceneEntity start(SceneEntity item) {
		((AnimatedSprite) item).animate(false);
		return item;
	}
}
