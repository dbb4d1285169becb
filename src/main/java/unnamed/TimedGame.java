package unnamed;

/** The engine, advanced by the elapsed time of each frame. */
public class TimedGame extends BaseEngine {
	public TimedGame(org.andengine.engine.options.b options) {
		super(options);
	}
}
