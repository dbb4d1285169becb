package unnamed;

/** An update handler under its readable name. */
public interface TimerHandler extends hf {
	void onTimePassed(float secondsElapsed);

	@Override
	default void a_(float secondsElapsed) {
		onTimePassed(secondsElapsed);
	}
}
