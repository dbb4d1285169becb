/*
 * Keeps a label string and routes the inherited click to the subclass's onPress.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A button that carries a label; a click is onPress(). */
abstract class LabeledButton extends PressableSprite {
	private final String label;

	LabeledButton(float x, float y, float width, float height, SpriteRegion region, VertexBufferObjectManager vbo, String label) {
		super(x, y, width, height, region, vbo);
		this.label = label;
	}

	/** The very String given to the constructor. */
	final String getLabel() {
		return label;
	}

	abstract void onPress();

	/**
	 * Final, so subclasses react to a click only through onPress.
	 */
	@Override
	public final void onClick() {
		onPress();
	}
}
