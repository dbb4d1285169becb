/*
 * Declares the callback that receives a touch in the area's local coordinates.
 */
package unnamed;

/** Takes a touch at a point in its own coordinates; true when it handled the touch. */
public interface TouchArea {
	boolean onAreaTouched(TouchEvent event, float localX, float localY);
}
