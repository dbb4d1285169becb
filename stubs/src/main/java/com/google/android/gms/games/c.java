/*
 * Stand-in for Google Play games: the games client of one signed-in player. Leaderboards keep each player's best
 * submitted score for as long as the process runs; loads report them, best first, on the main
 * looper.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.LeaderboardScore;
import unnamed.PlayerScoresListener;
import unnamed.ScoreBuffer;
import unnamed.ScoresLoadedListener;

public final class c {
	public static final String ACTION_VIEW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD";
	private static final Map<String, Map<String, LeaderboardScore>> boards = new LinkedHashMap<String, Map<String, LeaderboardScore>>();
	private final String playerId, displayName;

	public c(String playerId, String displayName) {
		this.playerId = playerId;
		this.displayName = displayName;
	}

	public String d() {
		return playerId;
	}

	/** The intent that shows a leaderboard. */
	public Intent a(String leaderboardId) {
		return new Intent(ACTION_VIEW_LEADERBOARD).putExtra("leaderboardId", leaderboardId);
	}

	public void a(String leaderboardId, long score) {
		Map<String, LeaderboardScore> board = board(leaderboardId);
		LeaderboardScore best = board.get(playerId);
		// Only a higher score replaces the kept one; Google Play games leaderboards can also rank
		// lower scores as better.
		if (best == null || best.getRawScore() < score) {
			board.put(playerId, new LeaderboardScore(playerId, displayName, score));
		}
	}

	/** Loads a leaderboard's top scores (collection 0 public, 1 social: no friends are kept, so both hold all). */
	public void a(ScoresLoadedListener listener, String leaderboardId, int collection) {
		ArrayList<LeaderboardScore> scores = new ArrayList<LeaderboardScore>(board(leaderboardId).values());
		scores.sort((x, y) -> Long.compare(y.getRawScore(), x.getRawScore()));
		// The status is always 0 here, while Google Play games can report failures such as network
		// errors.
		new Handler(Looper.getMainLooper()).post(() -> listener.onScoresLoaded(0, new ScoreBuffer(scores)));
	}

	/** Loads the scores around the player's own, which with so few players is every score. */
	public void b(PlayerScoresListener listener, String leaderboardId, int collection) {
		a(listener, leaderboardId, collection);
	}

	/** Loads every leaderboard's scores. */
	public void a(ScoresLoadedListener listener) {
		for (String leaderboardId : new ArrayList<String>(boards.keySet())) {
			a(listener, leaderboardId, 0);
		}
	}

	private static Map<String, LeaderboardScore> board(String leaderboardId) {
		return boards.computeIfAbsent(leaderboardId, id -> new LinkedHashMap<String, LeaderboardScore>());
	}
}
