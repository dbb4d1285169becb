/*
 * Builds a ResultScene timer from a period and a callback, adding nothing.
 */
package unnamed;

/** A DelayTimer that its callback re-arms each period. */
public class RepeatingTimer extends ResultScene {
	public RepeatingTimer(float seconds, TimerCallback callback) {
		super(seconds, callback);
	}
}
