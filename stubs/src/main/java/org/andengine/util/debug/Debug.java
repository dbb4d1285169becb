/* Stand-in for the AndEngine library: debug logging. */
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
	public static void d(String message) {
		Log.d("AndEngine", message);
	}
}
