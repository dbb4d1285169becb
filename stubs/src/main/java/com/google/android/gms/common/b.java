package com.google.android.gms.common;

/** Stand-in for the Google Play services client: a client that connects (a), tells whether it is connected (b) and disconnects (c). */
public interface b {
	void a();

	boolean b();

	void c();
}
