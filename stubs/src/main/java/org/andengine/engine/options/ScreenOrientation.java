/* Stand-in for the AndEngine library: the screen orientation the game asks for. */
package org.andengine.engine.options;

/**
 * AndEngine also offers portrait and sensor orientations.
 */
public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
