/*
 * Adds nothing to GameCamera; it passes the view size on.
 */
package unnamed;

import prirario.patriotdefense.GameCamera;

/** The camera that SmoothCamera builds on. */
public class CameraBase extends GameCamera {
	public CameraBase(float width, float height) {
		super(width, height);
	}
}
