package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: an ad listener. */
public abstract class a {
}
