/* Stand-in for the Google Play services client: a client connection that connects (d), tells whether it is connected (e) and disconnects (g). */
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.common.c;
import com.google.android.gms.common.d;

public final class km {
	public final String[] scopes;
	private boolean connected;

	public km(Context context, c callbacks, d failedListener, String[] scopes) {
		this.scopes = scopes;
	}

	public void d() { connected = true; }
	public boolean e() { return connected; }
	public void g() { connected = false; }
}
