/* Stand-in for the AndEngine library: a rectangle, also used as a shape that tests overlap with another. */
package org.andengine.entity.primitive;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends unnamed.SceneEntity {
	/**
	 * The buffer manager goes unused here, while AndEngine builds a vertex buffer from it.
	 */
	public Rectangle(float width, float height, VertexBufferObjectManager vertexBufferObjectManager) {
		super(0, 0, width, height);
	}
}
