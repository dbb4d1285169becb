/* Stand-in for the AndEngine library: texture options (filtering); nothing is drawn, so they only name the choice. */
package org.andengine.opengl.texture;

public final class e {
	public static final e b = new e();
	public static final e f = new e();
}
