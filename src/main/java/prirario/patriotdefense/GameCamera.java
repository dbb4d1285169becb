/*
 * Adds nothing to Camera; it only passes the view size on.
 */
package prirario.patriotdefense;

/** The game's camera. */
public class GameCamera extends Camera {
	public GameCamera(float width, float height) {
		super(width, height);
	}
}
