/* Stand-in for Google Mobile Ads: an ad request. */
package com.google.android.gms.ads;

public final class b {
}
