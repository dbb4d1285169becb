package unnamed;

/** A bar (ShopBar.png) with a line of text on it. */
class StatLine extends org.andengine.entity.sprite.f {
	private final org.andengine.entity.text.a text;

	StatLine(float y, float width, float height, SpriteRegion region, org.andengine.opengl.vbo.d vbo, String text) {
		super(0, y, width, height, region, vbo);
		this.text = new org.andengine.entity.text.a(10 * ResourceManager.getCameraWidth(), 0, ResourceManager.fontSmall, text, 40, vbo);
		attachChild(this.text);
	}

	final void a(String text) {
		this.text.a(text);
	}
}
