/* Stand-in for Google Play games: hears whether sign-in failed (g) or succeeded (h). */
package com.google.example.games.basegameutils;

public interface b {
	void g();

	void h();
}
