/*
 * Wins the last mission and checks that tapping VictoryMenuButton on the victory panel starts the
 * Google Play games leaderboard activity.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VictoryTopScoreTest {
	@Test
	public void theVictoryPanelsTopScoreButtonShowsTheLeaderboard() {
		Game game = VictoryTest.winTheLastMission();
		game.tap(Game.find(Game.overlay(), VictoryMenuButton.class)).idle(1);
		String screen = game.screen();
		assertTrue(screen, screen.contains("started activity com.google.android.gms.games.VIEW_LEADERBOARD"));
	}
}
