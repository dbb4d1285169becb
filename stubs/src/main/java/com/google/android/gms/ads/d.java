/* Stand-in for Google Mobile Ads: an ad size in dp; a width of -1 spans the screen. */
package com.google.android.gms.ads;

public final class d {
	public static final d f = new d(-1, 50);
	public final int width, height;

	d(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
