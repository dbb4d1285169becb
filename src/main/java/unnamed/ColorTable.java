/*
 * Gives three text colours taken from Android's Color constants.
 */
package unnamed;

import android.graphics.Color;

/** Text colours. */
public final class ColorTable {
	public static final int BASE = Color.WHITE;
	public static final int ACCENT = Color.YELLOW;
	public static final int STRONG = Color.RED;
}
