/*
 * Passes a period and a callback to DelayTimer, adding nothing.
 */
package unnamed;

/** The game scene's tick timer, a DelayTimer. */
public class ResultScene extends DelayTimer {
	public ResultScene(float seconds, TimerCallback callback) {
		super(seconds, callback);
	}
}
