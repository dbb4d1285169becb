package com.google.android.gms.common;

/** Stand-in for the Google Play services client: connection callbacks. */
public interface c {
}
