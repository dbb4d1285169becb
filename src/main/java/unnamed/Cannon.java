/*
 * Builds a zero-size anchor entity with two children, a 60-unit image and a 10-unit hitbox. Both
 * are offset by half their size, so each is centred on the anchor's position.
 */
package unnamed;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The crosshair: its position is the aim point, with the target image and a small hitbox centred on it. */
final class Cannon extends SceneEntity {
	private final Rectangle hitbox;

	Cannon(float x, float y, SpriteRegion region, VertexBufferObjectManager vbo) {
		// Zero size, so the position itself is the aim point the children are placed around.
		super(x, y, 0, 0);
		float width = 60 * GameScene.unitX, height = 60 * GameScene.unitY;
		// With unitX 1 the image spans -30 to 30 around the aim point.
		attachChild(new Sprite(-width / 2, -height / 2, width, height, region, vbo));
		hitbox = new Rectangle(10 * GameScene.unitX, 10 * GameScene.unitY, vbo);
		hitbox.setPosition(-hitbox.getWidth() / 2, -hitbox.getHeight() / 2);
		attachChild(hitbox);
	}

	void moveTo(float x, float y) {
		setPosition(x, y);
	}

	/**
	 * Used for collision checks; its scene box is centred on the aim point.
	 */
	Rectangle getHitbox() {
		return hitbox;
	}
}
