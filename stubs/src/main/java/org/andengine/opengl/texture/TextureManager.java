/* Stand-in for the AndEngine library: the textures loaded now. */
package org.andengine.opengl.texture;

import java.util.LinkedHashSet;
import java.util.Set;

public class TextureManager {
	public final Set<Texture> loaded = new LinkedHashSet<Texture>();
}
