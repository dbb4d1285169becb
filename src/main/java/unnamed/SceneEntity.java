/*
 * Positions are relative to the parent's top-left corner, and toLocal and toScene walk the parent
 * chain to convert between an entity's own space and the root's. The parent field and the children
 * list are kept in step by attachChild, detach and detachChildren, and pools treat a null parent
 * as free. Updates run depth-first from the root through onUpdate, and each list is copied first,
 * so anything may detach or unregister itself mid-frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The engine's entity: position, size, scale about a centre, alpha, visibility, a parent and
 * children, update handlers and entity modifiers, run once a frame by onUpdate. Every entity can be
 * registered as a touch area; only the ones that override onAreaTouched(TouchEvent, x, y) take
 * touches.
 */
public class SceneEntity implements TouchArea {
	public float x, y, width, height, scale = 1, alpha = 1;
	public boolean visible = true, ignoreUpdate, disposed;
	/**
	 * Read only by sortChildren here.
	 */
	public int zIndex;
	public SceneEntity parent;
	public final ArrayList<SceneEntity> children = new ArrayList<SceneEntity>();
	final ArrayList<UpdateHandler> updateHandlers = new ArrayList<UpdateHandler>();
	final ArrayList<TwoValueModifier> modifiers = new ArrayList<TwoValueModifier>();

	public SceneEntity() {
	}

	public SceneEntity(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public final void onUpdate(float seconds) {
		// Skipping also skips the whole subtree, since children are updated from onManagedUpdate.
		if (!ignoreUpdate) {
			onManagedUpdate(seconds);
		}
	}

	/** The per-frame update: update handlers, then modifiers, then children. */
	protected void onManagedUpdate(float seconds) {
		for (UpdateHandler handler : new ArrayList<UpdateHandler>(updateHandlers)) {
			handler.onUpdate(seconds);
		}
		for (TwoValueModifier modifier : new ArrayList<TwoValueModifier>(modifiers)) {
			// The contains check skips a modifier removed earlier this frame; when update returns
			// true the modifier has finished and is dropped.
			if (modifiers.contains(modifier) && modifier.update(this, seconds)) {
				modifiers.remove(modifier);
			}
		}
		for (SceneEntity child : new ArrayList<SceneEntity>(children)) {
			// Skips a child that was detached or moved earlier in the same frame.
			if (child.parent == this) {
				child.onUpdate(seconds);
			}
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		return false;
	}

	public float getX() { return x; }
	public float getY() { return y; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public void setPosition(float x, float y) { this.x = x; this.y = y; }
	public void setX(float x) { this.x = x; }
	public void setY(float y) { this.y = y; }
	public void setWidth(float width) { this.width = width; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public void setIgnoreUpdate(boolean ignoreUpdate) { this.ignoreUpdate = ignoreUpdate; }
	public void setAlpha(float alpha) { this.alpha = alpha; }
	public float getAlpha() { return alpha; }
	/** Looks only (blending, colour, culling); nothing is drawn. */
	public void M() { }
	public void L() { }
	public void I() { }
	public void A() { }

	public void attachChild(SceneEntity child) {
		// Detaching first keeps a child in only one list; re-attaching it to the same parent moves
		// it to the end.
		child.detach();
		children.add(child);
		child.parent = this;
	}

	public int getChildCount() { return children.size(); }
	public SceneEntity getChildByIndex(int index) { return children.get(index); }

	public void detach() {
		if (parent != null) {
			parent.children.remove(this);
			parent = null;
		}
	}

	public void detachChildren() {
		// The parent links are cleared as well, so pools see these children as free.
		for (SceneEntity child : children) {
			child.parent = null;
		}
		children.clear();
	}

	public boolean isDisposed() { return disposed; }
	public void dispose() { disposed = true; }

	/**
	 * Keeps position, size, update handlers and children; only display state and modifiers are
	 * reset.
	 */
	public void reset() {
		visible = true;
		ignoreUpdate = false;
		alpha = 1;
		scale = 1;
		modifiers.clear();
	}

	/** Sorts the children by z-index, lowest first. */
	public void sortChildren() {
		// Collections.sort is stable, so children with equal z-indices keep their order.
		Collections.sort(children, (a, b) -> a.zIndex - b.zIndex);
	}

	public void registerUpdateHandler(UpdateHandler handler) { updateHandlers.add(handler); }
	public void unregisterUpdateHandler(UpdateHandler handler) { updateHandlers.remove(handler); }
	public void clearUpdateHandlers() { updateHandlers.clear(); }
	public void registerEntityModifier(TwoValueModifier modifier) { modifiers.add(modifier); }
	public void clearEntityModifiers() { modifiers.clear(); }

	/** A point in scene coordinates, in this entity's own coordinates (scale about the centre). */
	public float[] toLocal(float sceneX, float sceneY) {
		// The parent converts first. For x 100, width 50 and scale 2, the point 150 gives (150 -
		// 100 - 25) / 2 + 25 = 37.5.
		float[] p = parent == null ? new float[] { sceneX, sceneY } : parent.toLocal(sceneX, sceneY);
		p[0] = (p[0] - x - width / 2) / scale + width / 2;
		p[1] = (p[1] - y - height / 2) / scale + height / 2;
		return p;
	}

	public float[] toScene(float localX, float localY) {
		// The inverse of toLocal: 37.5 gives 100 + 25 + 12.5 * 2 = 150.
		float sx = x + width / 2 + (localX - width / 2) * scale;
		float sy = y + height / 2 + (localY - height / 2) * scale;
		return parent == null ? new float[] { sx, sy } : parent.toScene(sx, sy);
	}

	public boolean contains(float sceneX, float sceneY) {
		float[] p = toLocal(sceneX, sceneY);
		// Points on the edges count as inside.
		return p[0] >= 0 && p[1] >= 0 && p[0] <= width && p[1] <= height;
	}

	/** Whether the two entities' boxes overlap, in scene coordinates. */
	public boolean collidesWith(SceneEntity other) {
		float[] a0 = toScene(0, 0), a1 = toScene(width, height);
		float[] b0 = other.toScene(0, 0), b1 = other.toScene(other.width, other.height);
		// The comparisons are strict, so boxes that only touch at an edge do not collide.
		return a0[0] < b1[0] && b0[0] < a1[0] && a0[1] < b1[1] && b0[1] < a1[1];
	}
}
