package org.andengine.util.debug;

import android.util.Log;

/** Stand-in for the AndEngine library: debug logging. */
public final class Debug {
	public static void d(String message) {
		Log.d("AndEngine", message);
	}
}
