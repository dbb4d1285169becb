/* Stand-in for Google Mobile Ads: an interstitial ad. It can be shown once loaded; showing it uses the loaded ad up. */
package com.google.android.gms.ads;

import android.content.Context;

public final class e {
	public String adUnitId;
	public a listener;
	private boolean loaded;
	public int shown;

	public e(Context context) {
	}

	public void a(String adUnitId) { this.adUnitId = adUnitId; }
	public void a(a listener) { this.listener = listener; }

	/**
	 * Loaded at once and the listener is never told, whereas Google Mobile Ads loads in the
	 * background and reports to it.
	 */
	public void a(b request) {
		loaded = true;
	}

	public boolean a() { return loaded; }

	public void b() {
		if (loaded) {
			loaded = false;
			shown++;
		}
	}
}
