package unnamed;

/** An update handler under its readable name. */
public interface TimerHandler extends UpdateHandler {
	void onTimePassed(float secondsElapsed);

	@Override
	default void onUpdate(float secondsElapsed) {
		onTimePassed(secondsElapsed);
	}
}
