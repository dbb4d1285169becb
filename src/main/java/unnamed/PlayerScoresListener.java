package unnamed;

/** Gets the scores of a player-centred leaderboard load. */
public interface PlayerScoresListener extends ScoresLoadedListener {
}
