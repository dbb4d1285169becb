/* Stand-in for the AndEngine library: a rectangle, also used as a shape that tests overlap with another. */
package org.andengine.entity.primitive;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.SceneEntity;

public class b extends unnamed.SceneEntity {
	public b(float width, float height, VertexBufferObjectManager vertexBufferObjectManager) {
		super(0, 0, width, height);
	}

	public boolean a(SceneEntity other) {
		return collidesWith(other);
	}
}
