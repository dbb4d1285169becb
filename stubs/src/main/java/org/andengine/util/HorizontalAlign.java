/* Stand-in for the AndEngine library: text alignment. */
package org.andengine.util;

/**
 * AndEngine also has center and right alignment.
 */
public enum HorizontalAlign {
	LEFT
}
