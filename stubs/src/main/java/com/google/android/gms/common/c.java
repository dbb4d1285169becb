/* Stand-in for the Google Play services client: connection callbacks. */
package com.google.android.gms.common;

public interface c {
}
