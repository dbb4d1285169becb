/*
 * Immutable record of one touch. It holds the MotionEvent action code, the point and the raw
 * motion event, and has helpers that compare the action with the down, up and move constants.
 */
package unnamed;

import android.view.MotionEvent;

/** A touch at a point in scene (or camera) coordinates, with the motion event it came from. */
public class TouchEvent {
	private final int action;
	private final float x, y;
	private final MotionEvent motionEvent;

	public TouchEvent(int action, float x, float y, MotionEvent motionEvent) {
		this.action = action;
		this.x = x;
		this.y = y;
		this.motionEvent = motionEvent;
	}

	public int getAction() { return action; }
	/**
	 * These compare the whole action code, not a masked one, so a cancel or pointer-down action
	 * makes all three helpers false.
	 */
	public boolean isActionDown() { return action == MotionEvent.ACTION_DOWN; }
	public boolean isActionUp() { return action == MotionEvent.ACTION_UP; }
	public boolean isActionMove() { return action == MotionEvent.ACTION_MOVE; }
	public float getX() { return x; }
	public float getY() { return y; }
	public MotionEvent getMotionEvent() { return motionEvent; }
}
