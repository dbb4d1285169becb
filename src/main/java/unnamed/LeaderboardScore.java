/*
 * Holds a player's id, display name and raw score, all fixed at construction.
 */
package unnamed;

/** One player's score on a leaderboard; the score holder is the player it belongs to. */
public class LeaderboardScore {
	private final String playerId, displayName;
	private final long rawScore;

	public LeaderboardScore(String playerId, String displayName, long rawScore) {
		this.playerId = playerId;
		this.displayName = displayName;
		this.rawScore = rawScore;
	}

	/**
	 * Returns itself, so the holder's fields and the score's fields are read from the same object.
	 */
	public LeaderboardScore getScoreHolder() { return this; }
	public String getPlayerId() { return playerId; }
	public long getRawScore() { return rawScore; }
	public String getScoreHolderDisplayName() { return displayName; }
}
