/*
 * Makes a positioned entity of zero size that holds children.
 */
package unnamed;

/** A plain container entity. */
public class Layer extends SceneEntity {
	public Layer(float x, float y) {
		super(x, y, 0, 0);
	}
}
