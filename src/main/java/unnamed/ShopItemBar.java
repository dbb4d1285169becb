/*
 * Rewrites a StatLine's text from the item name, a level and a cost.
 */
package unnamed;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A shop row: an item's name, its tier and the price of the next tier. */
final class ShopItemBar extends StatLine {
	private final String name;

	ShopItemBar(float y, float width, float height, SpriteRegion region, VertexBufferObjectManager vbo, String name) {
		super(y, width, height, region, vbo, name);
		this.name = name;
	}

	void update(int level, int cost) {
		// Name Gun, level 3 and cost 150 give "Gun  Lv 3  $150".
		setText(name + "  Lv " + level + "  $" + cost);
	}
}
