package org.andengine.opengl.vbo;

/** Stand-in for the AndEngine library: the vertex buffer manager that entities are made with (no buffers: nothing is drawn). */
public class d {
}
