/*
 * One leaderboard score per other player, ordered by score.
 */
package prirario.patriotdefense;

final class SaveScoreEntry implements Comparable{
	String playerName;
	String playerId;
	int score = 0;

	boolean unlocked;
	final GameActivity activity;

	SaveScoreEntry(GameActivity _owner, String playerName,
			String playerID, int score) {
		activity = _owner;
		this.playerName = playerName;
		// With ratingThreshold 0, a score of 0 gives true and a score of 5 gives false.
		this.unlocked = score <= activity.ratingThreshold;
		this.playerId = playerID;
		this.score = score;
	}

	/**
	 * Recomputes unlocked with the new score, so the two fields stay consistent.
	 */
	final void updateScore(int score) {
		this.score = score;
		this.unlocked = score <= activity.ratingThreshold;
	}

	@Override
	public final int compareTo(Object object) {
		SaveScoreEntry thatScore = (SaveScoreEntry) object;
		// A difference gives ascending order. Scores 10 and 25 give -15, so the 10 sorts first.
		return score - thatScore.score;
	}
}
