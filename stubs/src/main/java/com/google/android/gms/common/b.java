/* Stand-in for the Google Play services client: a client that connects (a), tells whether it is connected (b) and disconnects (c). */
package com.google.android.gms.common;

public interface b {
	void a();

	boolean b();

	void c();
}
