/*
 * Clears every wave of the first mission without firing and checks the win. The score goes to both
 * score and money, the win sound plays, and the panel lists the counts and scores with no medal.
 * Its continue button then opens the shop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinTest {
	@Test
	public void clearingTheLastWaveScoresTheMissionAndItsButtonOpensTheShop() throws Exception {
		Game game = new Game();
		GameScene mission = game.startMission();
		game.closeGuide();
		List<String> sounds = Game.recordSounds();
		game.clearWaves(mission);
		// 14 soldiers, no shots, level 0 and the wall's 200 lives: 14 * 3 + 200 * 2.
		assertEquals(442, mission.score);
		assertEquals(442, GameProgress.getScore());
		assertEquals(442, GameProgress.getMoney());
		assertTrue(sounds.contains("winSound"));
		String panel = game.screen();
		for (String line : new String[] { "Enemies defeated: 14", "Headshots: 0", "Accuracy: 0%", "Level score: 442",
				"Total score: 442", "image gfx/GamePlay/MissionSuccess.png" }) {
			assertTrue(panel, panel.contains(line));
		}
		assertTrue("no medal below 95%", !panel.contains("Medal.png"));

		// Half a second lets the shop overlay replace the score panel.
		game.tap(Game.find(Game.overlay(), ScoreContinueButton.class)).idle(0.5f);
		assertTrue(Game.overlay() instanceof UpgradeScene);
	}
}
