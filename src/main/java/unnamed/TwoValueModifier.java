/*
 * Moves a value in a straight line between two ends over a fixed time and writes it as the
 * entity's scale. Elapsed time is clamped, so the last frame lands exactly on the target.
 * Subclasses can replace apply and the two hooks.
 */
package unnamed;

/**
 * An entity modifier that runs over DURATION seconds from one value to another, scaling the
 * entity; the start hook runs on its first update and the finish hook when it ends.
 */
public class TwoValueModifier {
	static final float DURATION = 0.15f;
	private final float from, to;
	private float elapsed;
	private boolean started;

	public TwoValueModifier(float from, float to) {
		this.from = from;
		this.to = to;
	}

	/** Runs one frame; true once finished. */
	final boolean update(SceneEntity entity, float seconds) {
		// The start hook fires before the first value is applied, and the flag keeps it from
		// firing on later frames.
		if (!started) {
			started = true;
			onStarted(entity);
		}
		// Clamping keeps progress at or below 1. Updates of 0.1 s and then 0.1 s give elapsed 0.15
		// rather than 0.2, so progress is 1 and the value equals to.
		elapsed = Math.min(elapsed + seconds, DURATION);
		float progress = elapsed / DURATION;
		apply(entity, from + (to - from) * progress, progress);
		// On the frame that reaches DURATION, the finish hook runs after the final apply and the
		// method reports true.
		if (elapsed >= DURATION) {
			onFinished(entity);
			return true;
		}
		return false;
	}

	void apply(SceneEntity entity, float value, float progress) {
		entity.scale = value;
	}

	protected void onStarted(Object entity) {
	}

	protected void onFinished(Object entity) {
	}
}
