/*
 * Listener for the game helper that resets the saved flags on its first g() event and, on h(),
 * completes leaderboard setup and opens any leaderboard requested before sign-in.
 */
package prirario.patriotdefense;

import unnamed.GameProgress;

final class GameHelperListener implements com.google.example.games.basegameutils.b {
	final GameActivity activity;

	GameHelperListener(GameActivity _owner) {
		activity = _owner;
	}

	@Override
	public final void g() {
		if (activity.signedIn) {
			GameProgress.clearLevelCompleted();
			GameProgress.setMusicOn(false);
			activity.signedIn = false;
		}
	}

	@Override
	public final void h() {
		activity.h();
		// The music flag set in showLeaderboardOrSignIn triggers one leaderboard display and is
		// then cleared.
		if (GameProgress.isMusicOn()) {
			activity.showLeaderboard();
			GameProgress.setMusicOn(false);
		}
	}
}
