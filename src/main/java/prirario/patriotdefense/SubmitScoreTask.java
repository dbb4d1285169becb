/*
 * UI-thread runnable that submits one score to the given leaderboard when the helper's d() check
 * passes.
 */
package prirario.patriotdefense;

final class SubmitScoreTask implements Runnable{
	final GameActivity activity;
	private final String leaderboardId;
	private final long score;
	SubmitScoreTask(GameActivity activity, String leaderboardId, long score) {
		this.activity = activity;
		this.leaderboardId = leaderboardId;
		this.score = score;
	}
	
	@Override
	public final void run() {
		if (activity.gameHelper.d()) {
			// GameActivity.showLeaderboard posts this task before ShowLeaderboardTask, so the
			// score is sent before the board opens.
			activity.gameHelper.b().a(leaderboardId, score);
		}
		
	}

}
