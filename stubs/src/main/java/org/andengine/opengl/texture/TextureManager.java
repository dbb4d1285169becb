package org.andengine.opengl.texture;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the AndEngine library: the textures loaded now. */
public class TextureManager {
	public final Set<a> loaded = new LinkedHashSet<a>();
}
