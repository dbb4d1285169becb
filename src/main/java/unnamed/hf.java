package unnamed;

/** An update handler: run once a frame with the seconds elapsed. */
public interface hf {
	void a_(float secondsElapsed);
}
