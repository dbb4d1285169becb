package org.andengine.opengl.vbo;

/** Stand-in for the AndEngine library: the vertex buffer manager. */
public class VertexBufferObjectManager extends d {
}
