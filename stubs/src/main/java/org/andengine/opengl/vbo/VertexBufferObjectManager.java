/* Stand-in for the AndEngine library: the vertex buffer manager that entities are made with (no buffers: nothing is drawn). */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
