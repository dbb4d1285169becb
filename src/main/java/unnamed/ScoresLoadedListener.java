/*
 * Receives a leaderboard load's result code and its scores.
 */
package unnamed;

/** Gets the scores of a leaderboard load, with its result code. */
public interface ScoresLoadedListener {
	void onScoresLoaded(int result, ScoreBuffer scores);
}
