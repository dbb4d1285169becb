/*
 * Wraps a list of scores with a count and access by index.
 */
package unnamed;

import java.util.List;

/** The scores of one leaderboard load. */
public class ScoreBuffer {
	private final List<LeaderboardScore> scores;

	public ScoreBuffer(List<LeaderboardScore> scores) {
		// Keeps the given list itself, so later changes to that list show here.
		this.scores = scores;
	}

	public int getCount() { return scores.size(); }
	public LeaderboardScore get(int index) { return scores.get(index); }
}
