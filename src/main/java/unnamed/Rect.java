/*
 * Adds to TwoValueModifier's moved x a y driven by the same progress, then detaches the entity.
 */
package unnamed;

/** Moves an entity from one point to another; the entity leaves its parent when the move ends. */
public class Rect extends TwoValueModifier {
	private final float fromY, toY;

	public Rect(float fromX, float toX, float fromY, float toY) {
		super(fromX, toX);
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	void apply(SceneEntity entity, float x, float progress) {
		// Y is linear in progress: from 100 to 300 at 0.25 gives 150.
		entity.setPosition(x, fromY + (toY - fromY) * progress);
	}

	/**
	 * Detaching frees a pooled shot for SparkPool.obtain.
	 */
	@Override
	protected void onFinished(Object entity) {
		((SceneEntity) entity).detach();
	}
}
