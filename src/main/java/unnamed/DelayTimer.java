/*
 * Adds frame seconds only while armed and fires the callback once the total reaches the period.
 */
package unnamed;

/**
 * An update handler that calls its callback once when its seconds have passed. reset() arms it
 * again for the next period; nothing re-arms it by itself.
 */
public class DelayTimer implements UpdateHandler {
	private final float seconds;
	private final TimerCallback callback;
	private float elapsed;
	private boolean armed = true;

	public DelayTimer(float seconds, TimerCallback callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	@Override
	public final void onUpdate(float secondsElapsed) {
		// While disarmed no time is counted, so after reset the next period starts from the
		// overshoot carried over.
		if (!armed) {
			return;
		}
		elapsed += secondsElapsed;
		// The loop runs at most once, since it disarms itself, and the overshoot is kept: period 1
		// and elapsed 0.9 plus 0.3 fire once and keep 0.2.
		while (armed && elapsed >= seconds) {
			elapsed -= seconds;
			armed = false;
			callback.onTick();
		}
	}

	public final void reset() {
		armed = true;
	}
}
