/* Stand-in for the AndEngine library: the fonts loaded now. */
package org.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

public class FontManager {
	public final List<Font> loaded = new ArrayList<Font>();
}
