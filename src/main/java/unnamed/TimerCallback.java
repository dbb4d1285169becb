/*
 * Declares the single callback that a timer invokes once its time has elapsed.
 */
package unnamed;

/** Called by a timer once its seconds have passed. */
public interface TimerCallback {
	void onTick();
}
