/*
 * Makes 60-unit blasts instead of BulletPool's 200.
 */
package unnamed;

/** The small blasts of head shots. */
final class ExplosionPool extends BulletPool {
	ExplosionPool() {
		size = 60;
	}
}
