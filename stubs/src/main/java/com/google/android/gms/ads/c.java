package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: builds ad requests. */
public final class c {
	public b a() {
		return new b();
	}
}
