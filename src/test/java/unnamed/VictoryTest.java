/*
 * winTheLastMission loads a save at CURRENT_LEV 23 with score 5000, starts a new game and clears
 * its waves. The test checks that the victory panel shows the raised final score and that
 * VictoryReplayButton returns to the main menu.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VictoryTest {
	/** Continues a saved game at the last mission and clears it. */
	static Game winTheLastMission() {
		Game game = new Game("SATTHAT_SETTING:CURRENT_LEV=23", "SATTHAT_SETTING:GAME_SCORE=5000");
		// Waits out the splash and taps Play, whose overlay offers NewGameAction.
		game.idle(5).tap(1240, 425);
		game.tap(Game.find(Game.overlay(), NewGameAction.class)).idle(1);
		return game.clearWaves((GameScene) Game.scene());
	}

	@Test
	public void winningTheLastMissionShowsTheVictoryPanelWhoseMenuButtonLeaves() {
		Game game = winTheLastMission();
		String panel = game.screen();
		assertTrue(panel, panel.contains("image gfx/GamePlay/Victorious.png"));
		assertTrue(panel, panel.contains("text \"Final score: " + GameProgress.getScore() + "\""));
		assertTrue(panel, GameProgress.getScore() > 5000);
		game.tap(Game.find(Game.overlay(), VictoryReplayButton.class)).idle(1);
		assertTrue(game.screen().startsWith("  scene MainMenu\n"));
	}
}
