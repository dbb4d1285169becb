/*
 * Each frame advances a time counter that picks the tile. Until the soldier meets the wall it
 * moves right at a speed set by its type; after that it raises a blow flag once a second, which
 * the scene reads through isAttacking. Damage from the scene lowers health, and at zero or below
 * the death row plays before the enemy removes itself from the scene and its parent.
 */
package unnamed;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A soldier of type 0 to 4. It walks right toward the wall, then attacks it once a second; it
 * dies at no health, plays its death row and leaves its slot and the layer. Sheet rows: walking,
 * attacking, dying.
 */
final class Enemy extends AnimatedSprite {
	static final float FRAME_SECONDS = 0.15f;
	final int type;
	private final GameScene scene;
	private final Rectangle head, body;
	private int health;
	private boolean dead, attacking, attackDue;
	private float animationTime, attackTime;

	Enemy(float x, float y, float width, float height, TiledSpriteRegion region, VertexBufferObjectManager vbo, int type, GameScene scene) {
		super(x, y, width, height, region, vbo);
		this.type = type;
		this.scene = scene;
		// Type 0 has 10 health and type 4 has 50.
		health = 10 + 10 * type;
		// The head is the middle half of the top quarter; the body is the lower three quarters at
		// full width.
		head = new Rectangle(width * 0.5f, height * 0.25f, vbo);
		head.setPosition(width * 0.25f, 0);
		attachChild(head);
		body = new Rectangle(width, height * 0.75f, vbo);
		body.setPosition(0, height * 0.25f);
		attachChild(body);
	}

	@Override
	protected void onManagedUpdate(float seconds) {
		super.onManagedUpdate(seconds);
		animationTime += seconds;
		// At 0.15 s a tile, 0.5 s gives frame 3.
		int frame = (int) (animationTime / FRAME_SECONDS);
		if (dead) {
			// The four death tiles, 8 to 11, take 0.6 s; after that the enemy leaves the scene's
			// list and then its parent.
			if (frame >= 4) {
				scene.removeEnemy(this);
				detach();
			} else {
				setCurrentTileIndex(8 + frame);
			}
			return;
		}
		if (attacking) {
			attackTime += seconds;
			if (attackTime >= 1) {
				attackTime -= 1;
				attackDue = true;
			}
		} else {
			// Speed is 40 units a second plus 10 per type, so type 2 moves 60. The clamp stops the
			// right edge at the wall's x.
			x = Math.min(x + (40 + 10 * type) * GameScene.unitX * seconds, scene.paddle.getX() - width);
			attacking = x >= scene.paddle.getX() - width;
		}
		// Walking uses tiles 0 to 3 and attacking uses 4 to 7, looping every four frames.
		setCurrentTileIndex((attacking ? 4 : 0) + frame % 4);
	}

	void setLane(int lane) {
		// The lane becomes the z-index, which only sortChildren reads.
		zIndex = lane;
	}

	/** True once for each blow on the wall. */
	boolean isAttacking() {
		boolean due = attackDue;
		attackDue = false;
		return due;
	}

	int getDamage() {
		return 5 + 5 * type;
	}

	void takeDamage(int damage) {
		health -= damage;
		// The dead check keeps further hits from restarting the death row.
		if (health <= 0 && !dead) {
			destroy();
		}
	}

	void destroy() {
		dead = true;
		animationTime = 0;
	}

	boolean isDead() {
		return dead;
	}

	Rectangle getHitArea() {
		return head;
	}

	Rectangle getSideArea() {
		return body;
	}
}
