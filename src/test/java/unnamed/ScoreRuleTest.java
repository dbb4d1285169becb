/*
 * Calls finishMission directly with fixed counts to check the score rule: a base of 266 plus a
 * bonus per hit set by the accuracy band. Score and money both accumulate across calls, and the
 * medal and its sound come only at 95% or more.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreRuleTest {
	@Test
	public void theMissionScoreAddsAnAccuracyBonusByBandAndTheMedalComesAt95() throws Exception {
		Game game = new Game();
		GameScene mission = game.startMission();
		game.closeGuide();
		List<String> sounds = Game.recordSounds();
		GameProgress.setLevel(2);
		// Without bonus: 10 soldiers * 3 + level 2 * 100 + 5 headshots * 6 + 3 lives * 2 = 266.
		int[][] shotsHitsScore = { { 20, 20, 266 + 20 * 50 }, { 20, 19, 266 + 19 * 30 }, { 10, 9, 266 + 9 * 10 },
				{ 10, 7, 266 }, { 0, 0, 266 } };
		int total = 0;
		for (int[] c : shotsHitsScore) {
			mission.wave = 10;
			mission.kills = 5;
			mission.paddle.setLives(3);
			mission.shotsFired = c[0];
			mission.hits = c[1];
			sounds.clear();
			GameScene.finishMission(mission);
			total += c[2];
			assertEquals(c[2], mission.score);
			assertEquals(total, GameProgress.getScore());
			assertEquals(total, GameProgress.getMoney());
			boolean medal = mission.accuracy >= 95;
			assertEquals(medal, game.screen().contains("Medal.png"));
			assertEquals(medal, sounds.contains("gotMedalSound"));
		}
		assertEquals(0, mission.accuracy);
	}
}
