/*
 * Keeps every entity it has made and hands out the first one without a parent, making a new one
 * only when all are in use. Subclasses change what create builds and what start does to an item.
 */
package unnamed;

import java.util.ArrayList;
import org.andengine.entity.sprite.Sprite;

/**
 * Shots (FireBullet.png) for reuse. An item is free again once it has left its parent, which a
 * shot does when its move ends.
 */
class SparkPool {
	private final ArrayList<SceneEntity> items = new ArrayList<SceneEntity>();

	final void preallocate(int count) {
		for (int i = 0; i < count; i++) {
			items.add(create());
		}
	}

	/**
	 * The caller must attach the item before the next obtain, or the same item is handed out
	 * again.
	 */
	final Object obtain() {
		for (SceneEntity item : items) {
			if (item.parent == null) {
				// Reset drops the modifiers and alpha left from the item's last use.
				item.reset();
				return start(item);
			}
		}
		SceneEntity item = create();
		items.add(item);
		return start(item);
	}

	SceneEntity create() {
		return new Sprite(0, 0, 20 * GameScene.unitX, 20 * GameScene.unitY,
				ResourceManager.fireBullet, GameScene.vertexBuffer);
	}

	SceneEntity start(SceneEntity item) {
		return item;
	}
}
