/*
 * UI-thread runnable that opens the given leaderboard's screen only when the helper's d() check
 * passes.
 */
package prirario.patriotdefense;

final class ShowLeaderboardTask implements Runnable{
	final GameActivity activity;
	private final String leaderboardId;
	ShowLeaderboardTask(GameActivity _owner, String leaderboardId) {
		activity = _owner;
		this.leaderboardId = leaderboardId;
	}
	
	@Override
	public final void run() {
		if (activity.gameHelper.d()) {
			com.google.android.gms.games.c client = activity.gameHelper.b();
			// Request code 11999 brings the result back to GameActivity.onActivityResult, which
			// forwards it to the helper.
			activity.startActivityForResult(client.a(leaderboardId), 11999);
		}
	}
}
