/*
 * Stand-in for Google Play games: the sign-in helper. Sign-in succeeds whenever the player asks for it (f); once signed
 * in, the player stays signed in while the process runs and is reconnected on each start. Results
 * reach the listener on the main looper, as a real sign-in would.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.games.c;

public final class a {
	static final int RESULT_RECONNECT_REQUIRED = 10001;
	private static boolean signedIn;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final c client = new c("me", "Me");
	private b listener;
	private boolean connected;
	private String debugTag;

	public a(Activity activity) {
	}

	public void a(boolean debug, String tag) {
		debugTag = debug ? tag : null;
	}

	public void a(b listener) {
		this.listener = listener;
	}

	/** On the activity's start: reconnects a player who signed in before, or reports no sign-in. */
	public void a(Activity activity) {
		connected = signedIn;
		report();
	}

	/** On the activity's stop. */
	public void e() {
		connected = false;
	}

	/** The player asks to sign in. */
	public void f() {
		signedIn = connected = true;
		report();
	}

	public boolean d() {
		return connected;
	}

	public c b() {
		return client;
	}

	public c c() {
		return client;
	}

	/** An activity's result: the games screens answer RESULT_RECONNECT_REQUIRED once signed out there. */
	public void a(int request, int response) {
		if (response == RESULT_RECONNECT_REQUIRED) {
			signedIn = connected = false;
		}
	}

	private void report() {
		if (debugTag != null) {
			Log.d(debugTag, connected ? "signed in" : "not signed in");
		}
		handler.post(() -> {
			if (connected) {
				listener.h();
			} else {
				listener.g();
			}
		});
	}
}
