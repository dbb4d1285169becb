/* Stand-in for the AndEngine library: whether the screen is kept on. */
package org.andengine.engine.options;

/**
 * AndEngine also offers bright and dim wake locks.
 */
public enum WakeLockOptions {
	SCREEN_ON
}
