/*
 * Starts with a saved level of 3 and money of 800, and opens Play's panel. The action typed
 * ContinueGameAction starts at Mission 1 with money 0. After Back and the replay button, the
 * action typed NewGameAction reaches Mission 5 with money 800.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContinueTest {
	@Test
	public void withASavedGamePlayOffersContinueAndNewGame() {
		Game game = new Game("SATTHAT_SETTING:CURRENT_LEV=3", "SATTHAT_SETTING:GAME_MONEY=800");
		game.idle(5).tap(1240, 425);
		String panel = game.screen();
		// The label shows a child scene that does not hide its parent, so the menu stays listed
		// beneath it.
		assertTrue(panel, panel.contains("child scene MainMenuScene"));
		assertTrue(panel, panel.contains("NewGameAction at (400, 480) size 340x90 image gfx/Menu/ContButton.png"));
		assertTrue(panel, panel.contains("ContinueGameAction at (868, 480) size 340x90 image gfx/Menu/NewGameButton.png"));

		game.tap(Game.find(Game.overlay(), ContinueGameAction.class)).idle(1);
		assertTrue(game.screen().contains("text \"Mission 1\""));
		assertEquals(0, GameProgress.getMoney());

		game.closeGuide();
		// Back in the mission brings up an overlay holding the replay button, after which Play can
		// be tapped again.
		game.back().tap(Game.find(Game.overlay(), LevelCompleteReplayButton.class)).idle(1);
		game.tap(1240, 425).tap(Game.find(Game.overlay(), NewGameAction.class)).idle(1);
		assertTrue("the mission after the last one reached", game.screen().contains("text \"Mission 5\""));
		assertEquals(800, GameProgress.getMoney());
	}
}
