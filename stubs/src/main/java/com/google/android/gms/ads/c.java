/* Stand-in for Google Mobile Ads: builds ad requests. */
package com.google.android.gms.ads;

public final class c {
	public b a() {
		return new b();
	}
}
