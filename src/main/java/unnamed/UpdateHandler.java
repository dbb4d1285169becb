/*
 * Gives every callback an empty default, so an implementer overrides only what it needs, and
 * routes a timer's onTick to onTimePassed.
 */
package unnamed;

/**
 * An update handler (onUpdate each frame, with the seconds elapsed) that can also serve as a
 * timer's callback (onTimePassed when the timer's time has passed).
 */
public interface UpdateHandler extends TimerCallback {
	default void onUpdate(float secondsElapsed) {
	}

	default void onTimePassed() {
	}

	@Override
	default void onTick() {
		onTimePassed();
	}
}
