package org.andengine.engine.options;

/** Stand-in for the AndEngine library: the screen orientation the game asks for. */
public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
