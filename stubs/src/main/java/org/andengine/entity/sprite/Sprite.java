/* Stand-in for the AndEngine library: a sprite, an entity that shows a texture region (nothing is drawn). */
package org.andengine.entity.sprite;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.SpriteRegion;

public class Sprite extends unnamed.SceneEntity {
	public final SpriteRegion region;

	/**
	 * The buffer manager is ignored here, unlike in AndEngine.
	 */
	public Sprite(float x, float y, float width, float height, SpriteRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, width, height);
		this.region = region;
	}
}
