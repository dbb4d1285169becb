/* Stand-in for Google Mobile Ads: an ad listener. */
package com.google.android.gms.ads;

public abstract class a {
}
