package org.andengine.engine.options;

/** Stand-in for the AndEngine library: whether the screen is kept on. */
public enum WakeLockOptions {
	SCREEN_ON
}
