package unnamed;

/**
 * An update handler (onUpdate each frame) that can also serve as a timer's callback
 * (onTimePassed when the timer's time has passed).
 */
public interface UpdateHandler extends hf, TimerCallback {
	default void onUpdate(float secondsElapsed) {
	}

	default void onTimePassed() {
	}

	@Override
	default void a_(float secondsElapsed) {
		onUpdate(secondsElapsed);
	}

	@Override
	default void onTick() {
		onTimePassed();
	}
}
