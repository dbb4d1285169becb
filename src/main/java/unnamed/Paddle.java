/*
 * Holds the wall's lives and takes enemy damage, calling the scene's startWave when the lives
 * reach zero.
 */
package unnamed;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The wall. When its lives run out the mission is lost. */
final class Paddle extends Sprite {
	private final GameScene scene;
	/**
	 * Zero until setLives is called, and while it is zero takeDamage does nothing.
	 */
	private int lives;

	Paddle(float x, float y, float width, float height, SpriteRegion region, VertexBufferObjectManager vbo, GameScene scene) {
		super(x, y, width, height, region, vbo);
		this.scene = scene;
	}

	void setLives(int lives) {
		this.lives = lives;
	}

	int getLives() {
		return lives;
	}

	void takeDamage(int damage) {
		if (lives > 0) {
			// Clamped at zero so that startWave runs only once: lives 10 and damage 15 give 0 and
			// a single call.
			lives = Math.max(0, lives - damage);
			if (lives == 0) {
				scene.startWave();
			}
		}
	}
}
