package com.google.android.gms.common;

/** Stand-in for the Google Play services client: hears a failed connection. */
public interface d {
}
