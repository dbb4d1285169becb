/*
 * Builds a bar at x 0 with a text child whose content setText replaces.
 */
package unnamed;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A bar (ShopBar.png) with a line of text on it. */
class StatLine extends Sprite {
	private final Text text;

	StatLine(float y, float width, float height, SpriteRegion region, VertexBufferObjectManager vbo, String text) {
		super(0, y, width, height, region, vbo);
		// The text's x is 10 times ResourceManager.getCameraWidth(), and it sits at the bar's top.
		this.text = new Text(10 * ResourceManager.getCameraWidth(), 0, ResourceManager.fontSmall, text, 40, vbo);
		attachChild(this.text);
	}

	final void setText(String text) {
		this.text.setText(text);
	}
}
