/*
 * Writes saved progress into SATTHAT_SETTING before launch and starts a new game from the menu. It
 * then checks that the mission reads each value back: level, money, score and each upgrade tier,
 * looked up in GameProgress's tables.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedProgressTest {
	@Test
	public void aNewLaunchReadsTheSavedProgressBack() {
		Game game = new Game("SATTHAT_SETTING:CURRENT_LEV=20", "SATTHAT_SETTING:GAME_MONEY=1234", "SATTHAT_SETTING:GAME_SCORE=4321",
				"SATTHAT_SETTING:AMMO_LEV=2", "SATTHAT_SETTING:RELOAD_LEV=3", "SATTHAT_SETTING:POWER_LEV=4",
				"SATTHAT_SETTING:WALL_LEV=5", "SATTHAT_SETTING:GRENADE_LEV=6");
		game.idle(5).tap(1240, 425).tap(Game.find(Game.overlay(), NewGameAction.class)).idle(1);
		GameScene mission = (GameScene) Game.scene();
		// A saved CURRENT_LEV of 20 gives level 21, whose layout is pairTable22.
		assertEquals(21, GameProgress.getLevel());
		assertSame(PairTables.pairTable22, mission.levelLayout);
		assertEquals(1234, GameProgress.getMoney());
		assertEquals(4321, GameProgress.getScore());
		assertEquals(GameProgress.AMMO_LEVELS[2], mission.maxAmmo);
		// The reload tier is expected to set maxLives.
		assertEquals(GameProgress.RELOAD_TIMES[3], mission.maxLives);
		assertEquals(GameProgress.POWER_LEVELS[4], GameProgress.getPowerValue());
		assertEquals(GameProgress.WALL_LEVELS[5], mission.paddle.getLives());
		assertEquals(GameProgress.GRENADE_LEVELS[6], mission.coins);
	}
}
