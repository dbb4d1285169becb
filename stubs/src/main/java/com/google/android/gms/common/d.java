/* Stand-in for the Google Play services client: hears a failed connection. */
package com.google.android.gms.common;

public interface d {
}
