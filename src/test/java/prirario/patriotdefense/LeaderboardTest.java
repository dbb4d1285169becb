/*
 * Drives the menu's score button end to end. A tap signs the helper in, opens the leaderboard view
 * with request code 11999 and the board id, and stores the other players' entries. A higher saved
 * best is then ranked first, a lifecycle cycle reconnects without reopening the view, and later
 * score pages merge into the stored list.
 */
package prirario.patriotdefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.google.android.gms.games.c;

import unnamed.Game;
import unnamed.LeaderboardScore;
import unnamed.ScoreBuffer;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
	static final String BOARD = "top-score-leaderboard";

	/**
	 * Reads the activity's private scoreEntries list by reflection and joins its entries as
	 * name:score, separated by spaces, so the list's order is part of every assertion.
	 */
	@SuppressWarnings("unchecked")
	static String kept(GameActivity activity) throws ReflectiveOperationException {
		Field field = GameActivity.class.getDeclaredField("scoreEntries");
		field.setAccessible(true);
		StringBuilder out = new StringBuilder();
		for (SaveScoreEntry entry : (List<SaveScoreEntry>) field.get(activity)) {
			out.append(entry.playerName).append(':').append(entry.score).append(' ');
		}
		return out.toString().trim();
	}

	/**
	 * Takes alternating id and score arguments and gives every entry the same display name; an odd
	 * count throws ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
	 */
	static ScoreBuffer scores(Object... idAndScore) {
		List<LeaderboardScore> scores = new ArrayList<LeaderboardScore>();
		for (int i = 0; i < idAndScore.length; i += 2) {
			scores.add(new LeaderboardScore((String) idAndScore[i], "name", (Integer) idAndScore[i + 1]));
		}
		return new ScoreBuffer(scores);
	}

	@Test
	public void theScoreButtonSignsInSubmitsABestScoreAboveOneAndShowsTheLeaderboard() throws Exception {
		new c("p2", "Bob").a(BOARD, 700);
		new c("p3", "Cy").a(BOARD, 300);
		Game game = new Game("SATTHAT_SETTING:GAME_SCORE=1").idle(5);
		assertFalse(game.activity.gameHelper.d());

		game.tap(1240, 535).idle(0.5f);
		assertTrue(game.activity.gameHelper.d());
		ShadowActivity.IntentForResult shown = shadowOf(game.activity).getNextStartedActivityForResult();
		assertEquals(11999, shown.requestCode);
		assertEquals(c.ACTION_VIEW_LEADERBOARD, shown.intent.getAction());
		assertEquals(BOARD, shown.intent.getStringExtra("leaderboardId"));
		assertEquals("the others' scores, lowest first", "p3:300 p2:700", kept(game.activity));

		// Writes a best of 5000 straight into preferences, so the next tap has a score above one
		// to submit.
		game.activity.getSharedPreferences("SATTHAT_SETTING", 0).edit().putInt("GAME_SCORE", 5000).commit();
		game.tap(1240, 535).idle(0.5f);
		assertEquals(11999, shadowOf(game.activity).getNextStartedActivityForResult().requestCode);
		List<String> board = new ArrayList<String>();
		// Loads the board and collects id:rawScore pairs; the idle below lets the load deliver
		// before the list is checked.
		new c("p3", "Cy").a((result, loaded) -> {
			for (int i = 0; i < loaded.getCount(); i++) {
				board.add(loaded.get(i).getPlayerId() + ":" + loaded.get(i).getRawScore());
			}
		}, BOARD, 0);
		game.idle(0.1f);
		assertEquals(List.of("me:5000", "p2:700", "p3:300"), board);

		// Cycles the activity through pause, stop, start and resume. The reconnection this causes
		// must not start the leaderboard view again, so the started-activity queue stays empty.
		game.controller.pause().stop().start().resume();
		game.idle(0.5f);
		assertNull("a reconnection shows no leaderboard", shadowOf(game.activity).getNextStartedActivityForResult());

		// In the first page, p2 improves from 700 to 900, p4 arrives with 50, p3's 100 loses to
		// its kept 300, and me is dropped. The list stays sorted lowest first, and the page passed
		// with 4 changes nothing.
		game.activity.onScoresLoaded(3, scores("p2", 900, "me", 9999, "p4", 50, "p3", 100));
		game.activity.onScoresLoaded(4, scores("p5", 1));
		assertEquals("best scores only, the player's own left out", "p4:50 p3:300 p2:900", kept(game.activity));
	}
}
