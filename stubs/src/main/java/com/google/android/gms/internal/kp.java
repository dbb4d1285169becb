/* Stand-in for the Google Play services client: the scopes a client will ask for. */
package com.google.android.gms.internal;

import android.content.Context;

public final class kp {
	private String[] scopes = new String[0];

	public kp(Context context) {
	}

	public void a(String... scopes) {
		this.scopes = scopes;
	}

	public String[] a() {
		return scopes;
	}
}
