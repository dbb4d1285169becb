/* Stand-in for the Google Play services client: a failed write. */
package com.google.android.gms.internal;

public class lg extends Exception {
}
