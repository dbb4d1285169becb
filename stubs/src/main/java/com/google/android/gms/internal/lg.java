package com.google.android.gms.internal;

/** Stand-in for the Google Play services client: a failed write. */
public class lg extends Exception {
}
