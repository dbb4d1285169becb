/*
 * Sizes a front sprite to a share of the bar's own width; the front is attached as a child at the
 * bar's origin.
 */
package unnamed;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The ammo bar: the front image fills the back as far as the ammo (or the reload) has come. */
final class AmmoBar extends Sprite {
	private final Sprite front;

	AmmoBar(float x, float y, float width, float height, SpriteRegion back, VertexBufferObjectManager vbo, int maxAmmo) {
		super(x, y, width, height, back, vbo);
		front = new Sprite(0, 0, width, height, ResourceManager.reloadFront, vbo);
		attachChild(front);
	}

	void update(int maxAmmo, int ammoLeft) {
		// Float arithmetic, since width is a float: width 200, ammoLeft 3 and maxAmmo 10 give 60.
		// The front stays at full width until the first call.
		front.setWidth(width * ammoLeft / maxAmmo);
	}

	void showReload(int tick, int reloadTicks) {
		// The arguments are swapped into update's order, so the front grows as tick nears
		// reloadTicks.
		update(reloadTicks, tick);
	}

	void showAmmo(int ammoLeft, int maxAmmo) {
		update(maxAmmo, ammoLeft);
	}
}
