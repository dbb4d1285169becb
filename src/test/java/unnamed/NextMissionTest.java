/*
 * Wins the first mission, buys one tier of each of the five upgrades and closes the shop. It then
 * checks that progress is saved to preferences and that the same GameScene goes on as mission 2,
 * with the upgraded ammo, lives and grenades and the second level table.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NextMissionTest {
	@Test
	public void closingTheShopSavesAndStartsTheNextMissionWithTheUpgrades() {
		Game game = new Game();
		UpgradeScene shop = ShopTest.openShop(game);
		GameScene mission = (GameScene) Game.scene();
		GameProgress.setMoney(3000);
		mission.random = new java.util.Random(4);
		for (int row = 0; row < 5; row++) {
			game.tap(ShopTest.buy(shop, row));
		}
		// 3000 minus five purchases at 500 each leaves 500.
		assertEquals(500, GameProgress.getMoney());
		game.tap(Game.find(shop, CloseButton.class)).idle(1);
		assertEquals(null, Game.overlay());
		assertSame("the same scene plays on", mission, Game.scene());

		// Progress is read from SATTHAT_SETTING, a different file from the launch counter's
		// SatthatSetting.
		SharedPreferences saved = game.activity.getSharedPreferences("SATTHAT_SETTING", 0);
		assertEquals("the mission just won", 0, saved.getInt("CURRENT_LEV", -1));
		assertEquals(500, saved.getInt("GAME_MONEY", -1));
		// 442 is the first mission's score, as WinTest derives it.
		assertEquals(442, saved.getInt("GAME_SCORE", -1));
		for (String tier : new String[] { "AMMO_LEV", "RELOAD_LEV", "POWER_LEV", "WALL_LEV", "GRENADE_LEV" }) {
			assertEquals(tier, 1, saved.getInt(tier, -1));
		}
		assertEquals(1, GameProgress.getLevel());
		assertEquals(15, mission.maxAmmo);
		assertEquals(15, mission.ammoLeft);
		assertEquals(100, mission.maxLives);
		assertEquals(2, mission.coins);
		assertEquals(300, mission.paddle.getLives());
		assertSame(PairTables.pairTable2, mission.levelLayout);
		String screen = game.screen();
		assertTrue(screen, screen.contains("text \"Mission 2\"") && screen.contains("text \"G:2\""));
		game.idle(1.2f);
		assertEquals("the second table's first wave", 3, WavesTest.soldiers(mission));
	}
}
