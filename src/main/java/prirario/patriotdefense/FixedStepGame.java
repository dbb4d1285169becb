/*
 * Drives the base game's update in fixed 20 ms steps, accumulating elapsed time and carrying any
 * leftover into the next call.
 */
package prirario.patriotdefense;

import org.andengine.engine.options.EngineOptions;
import unnamed.TimedGame;

public final class FixedStepGame extends TimedGame{
	
	private final long STEP_NANOS = 20000000;
	
	private long elapsed;
	
	private boolean stepping = true;
	
	public final int maxSlots = 50;

	public FixedStepGame(EngineOptions engineOptions) {
		super(engineOptions);
	}

	@Override
	public final void a(final long nanosecondsElapsed) {
		if (stepping) {
			elapsed += nanosecondsElapsed;
			// advance in fixed steps and carry the remainder over
			while(elapsed >= STEP_NANOS) {
				// For example, 45 ms accumulated runs two 20 ms steps and keeps 5 ms for the next
				// frame.
				super.a(STEP_NANOS);
				this.elapsed -= STEP_NANOS;
			}
		} else {
			// When stepping is false, the raw elapsed time passes straight through.
			super.a(nanosecondsElapsed);
		}
	}

	
}
