/*
 * Registers HUD entities as touch areas; onDestroy tears down those areas, any overlay and all
 * children.
 */
package unnamed;

/** The camera's HUD: a scene drawn over the game in camera coordinates. */
public class GameLayer extends Scene {
	/** Registers the entity as one of the HUD's touch areas. */
	public void addEntity(SceneEntity entity) {
		registerTouchArea(entity);
	}

	public void onDestroy() {
		clearTouchAreas();
		clearChildScene();
		detachChildren();
	}
}
