package unnamed;

/** The engine's short name for an entity. */
public class hp extends SceneEntity {
	public hp() {
	}

	public hp(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
