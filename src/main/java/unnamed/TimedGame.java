/*
 * Engine subclass that only passes its options on to the base engine.
 */
package unnamed;

import org.andengine.engine.options.EngineOptions;

/** The engine, advanced by the elapsed time of each frame. */
public class TimedGame extends BaseEngine {
	public TimedGame(EngineOptions options) {
		super(options);
	}
}
