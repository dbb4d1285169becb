package com.google.example.games.basegameutils;

/** Stand-in for Google Play games: hears whether sign-in failed (g) or succeeded (h). */
public interface b {
	void g();

	void h();
}
