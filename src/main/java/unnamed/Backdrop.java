/*
 * Wraps an entity as a background whose inherited colour is black.
 */
package unnamed;

/** A background that shows an entity (a sprite filling the screen). */
public class Backdrop extends ColorBackground {
	public final SceneEntity entity;

	public Backdrop(SceneEntity entity) {
		super(0, 0, 0);
		this.entity = entity;
	}
}
