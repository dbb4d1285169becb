/* Stand-in for the AndEngine library: the vertex buffer manager. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager extends d {
}
