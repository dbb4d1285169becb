/*
 * A scene with a child scene hands its whole update and touch handling to that child, so a chain
 * of child scenes ends in the one that acts. Touches are tested against the registered areas in
 * scene coordinates and converted into each area's local space. An area that accepts a down can be
 * bound, so later events go to it without hit-testing. Whatever no area takes goes to the touch
 * listener.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The engine's scene: an entity with a background, touch areas, a touch listener and an optional
 * child scene. A child scene takes all of its parent's updates and touches; the flag given with it
 * says whether the parent also stops being shown.
 */
public class SceneLayer extends SceneEntity {
	public SceneLayer childScene;
	/**
	 * Stored only; nothing here reads it.
	 */
	public boolean childHidesParent;
	public ColorBackground background;
	public boolean backgroundEnabled = true;
	public final ArrayList<TouchArea> touchAreas = new ArrayList<TouchArea>();
	private boolean bindOnDown, bindOnMove;
	private TouchArea boundArea;
	private TouchListener touchListener;

	@Override
	protected void onManagedUpdate(float seconds) {
		// While there is a child scene, this scene's own handlers, modifiers and children are
		// paused.
		if (childScene != null) {
			childScene.onUpdate(seconds);
		} else {
			super.onManagedUpdate(seconds);
		}
	}

	/** Offers a touch (in this scene's coordinates) to the child scene, touch areas, then listener. */
	public boolean onTouch(TouchEvent event) {
		if (childScene != null) {
			return childScene.onTouch(event);
		}
		// A down always starts a new search, even while an area is bound.
		if (boundArea != null && !event.isActionDown()) {
			TouchArea area = boundArea;
			// Binding ends on up, or after one event when move binding is off; with only down
			// binding, the first move after a down still goes to the bound area.
			if (event.isActionUp() || !bindOnMove) {
				boundArea = null;
			}
			// Delivered even when the point lies outside the area.
			float[] local = ((SceneEntity) area).toLocal(event.getX(), event.getY());
			return area.onAreaTouched(event, local[0], local[1]);
		}
		// Areas registered later are tried first.
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			TouchArea area = touchAreas.get(i);
			SceneEntity entity = (SceneEntity) area;
			if (entity.contains(event.getX(), event.getY())) {
				float[] local = entity.toLocal(event.getX(), event.getY());
				if (area.onAreaTouched(event, local[0], local[1])) {
					if (event.isActionDown() && bindOnDown) {
						boundArea = area;
					}
					return true;
				}
			}
		}
		return touchListener != null && touchListener.handleTouch(event);
	}

	public void setChildScene(SceneLayer scene, boolean hidesParent) {
		childScene = scene;
		childHidesParent = hidesParent;
		// The child scene gets a parent but is not put in children, so it is updated only through
		// childScene.
		scene.parent = this;
	}

	public void clearChildScene() {
		if (childScene != null) {
			childScene.parent = null;
		}
		childScene = null;
	}

	/** Starts the child scene afresh (shown, updating). */
	public void refreshChildScene() {
		if (childScene != null) {
			childScene.reset();
		}
	}

	public boolean hasChildScene() { return childScene != null; }
	public SceneLayer getChildScene() { return childScene; }

	public void registerTouchArea(TouchArea area) { touchAreas.add(area); }

	public void clearTouchAreas() {
		touchAreas.clear();
		// Also drops any binding, so a cleared area receives no later events.
		boundArea = null;
	}

	public void setTouchListener(TouchListener listener) { touchListener = listener; }
	public void setBackground(ColorBackground background) { this.background = background; }
	/** Sets the background and shows it. */
	public void attach(ColorBackground background) {
		setBackground(background);
		setBackgroundEnabled(true);
	}
	public void setBackgroundEnabled(boolean enabled) { backgroundEnabled = enabled; }
	public void disableBackground() { setBackgroundEnabled(false); }
	public void enableTouchAreaBindingOnDown() { bindOnDown = true; }
	public void enableTouchAreaBindingOnMove() { bindOnMove = true; }
}
