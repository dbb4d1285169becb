/*
 * Declares the scene-level fallback handler, whose boolean result reports whether it consumed the
 * touch.
 */
package unnamed;

/** A scene's touch listener: gets the touches that no touch area took. */
public interface TouchListener {
	boolean handleTouch(TouchEvent event);
}
