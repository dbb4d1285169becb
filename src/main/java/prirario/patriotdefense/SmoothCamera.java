/*
 * A camera whose setCenter only records a target, while onUpdate moves the real center a quarter
 * of the remaining distance each frame. setCenterDirect jumps at once and also moves the target,
 * so no easing follows. resetCamera puts the shared camera back to zoom 1 at the screen center.
 */
package prirario.patriotdefense;

import unnamed.CameraBase;
import unnamed.ResourceManager;

public final class SmoothCamera extends CameraBase {

	// ===========================================================
	// Fields
	// ===========================================================

	private float offsetX = 0.0f;
	private float offsetY = 0.0f;
	private float targetX;
	private float targetY;

	// ===========================================================
	// Constructors
	// ===========================================================

	public SmoothCamera(float pX, float pY) {
		super(pX, pY);
	}

	// Camera resetting
	public static void resetCamera() {
		// Assumes the game context's camera is a SmoothCamera. Any other type fails this cast.
		SmoothCamera camera = (SmoothCamera) ResourceManager
				.getGameContext().getCamera();
		camera.resetState();
		camera.resetBounds();
		camera.setZoomFactorDirect(1);
		camera.setZoomFactor(1);
		// setCenterDirect is called first, so both the real center and the target start at the
		// screen center, and the setCenter that follows changes nothing.
		camera.setCenterDirect(ResourceManager.getInstance().screenWidth / 2,
				ResourceManager.getInstance().screenHeight / 2);
		camera.setCenter(ResourceManager.getInstance().screenWidth / 2,
				ResourceManager.getInstance().screenHeight / 2);
		camera.refresh();
	}

	@Override
	public final void setCenter(float x, float y) {
		this.targetX = x;
		this.targetY = y;
	}

	@Override
	public final void onUpdate(float secondsElapsed) {
		super.onUpdate(secondsElapsed);
		float oldX = this.getCenterX();
		float oldY = this.getCenterY();
		float destX = this.targetX;
		float destY = this.targetY;
		// Move a quarter of the remaining distance each update
		if (oldX != destX || oldY != destY) {
			// Going from 0 to 100, the center passes 25, 43.75 and 57.8 in turn, getting closer
			// each frame.
			super.setCenter(oldX + (destX - oldX) / 4, oldY + (destY - oldY) / 4);
		}
		setZoomFactorDirect(getZoomFactor());

	}

	@Override
	public final void setCenterDirect(float pX, float pY) {
		super.setCenterDirect(pX, pY);
		// Keeping the target equal to the new center stops onUpdate from drifting back toward an
		// older target.
		this.targetX = pX;
		this.targetY = pY;
	}
}
