/*
 * Opens the shop after winning the first mission and checks its rows. Buying a tier must take its
 * price and raise the level, a purchase the money can't cover must change nothing, and the top
 * tiers must sell nothing. openShop and buy are shared with NextMissionTest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	/** From the launch: wins the first mission and opens the shop from its score panel. */
	static UpgradeScene openShop(Game game) {
		GameScene mission = game.startMission();
		game.closeGuide();
		game.clearWaves(mission).tap(Game.find(Game.overlay(), ScoreContinueButton.class)).idle(0.5f);
		return (UpgradeScene) Game.overlay();
	}

	/**
	 * Returns the row-th UpgradeItemButton among the panel's children in their order (0 is Ammo
	 * and 4 is Grenade on this panel), or null when there are fewer rows.
	 */
	static UpgradeItemButton buy(UpgradeScene shop, int row) {
		int index = 0;
		for (SceneEntity child : shop.panel.children) {
			// index grows only for item buttons, because && skips the increment for other
			// children.
			if (child instanceof UpgradeItemButton && index++ == row) {
				return (UpgradeItemButton) child;
			}
		}
		return null;
	}

	@Test
	public void theShopSellsTheNextTierForItsPriceWhileTheMoneyLasts() throws Exception {
		Game game = new Game();
		UpgradeScene shop = openShop(game);
		String shown = game.screen();
		for (String row : new String[] { "image gfx/GamePlay/ShopTitle.png", "text \"Money: 442\"", "text \"Ammo  Lv 0  $500\"",
				"text \"Reload  Lv 0  $500\"", "text \"Power  Lv 0  $500\"", "text \"Wall  Lv 0  $500\"",
				"text \"Grenade  Lv 0  $500\"" }) {
			assertTrue(shown, shown.contains(row));
		}
		GameProgress.setMoney(1200);
		List<String> sounds = Game.recordSounds();
		// 1200 - 500 = 700, and the next Ammo tier then costs 1000, more than is left.
		game.tap(buy(shop, 0));
		assertEquals(700, GameProgress.getMoney());
		assertEquals(1, GameProgress.getAmmoLevel());
		assertEquals(List.of("upgradeSound"), sounds);
		shown = game.screen();
		assertTrue(shown, shown.contains("text \"Money: 700\"") && shown.contains("text \"Ammo  Lv 1  $1000\""));

		sounds.clear();
		game.tap(buy(shop, 0));
		assertEquals("too little money: nothing changes", 700, GameProgress.getMoney());
		assertEquals(1, GameProgress.getAmmoLevel());
		game.tap(buy(shop, 4));
		assertEquals(200, GameProgress.getMoney());
		assertEquals(1, GameProgress.getGrenadeLevel());

		// Power at 10 and Wall at 9 count as top tiers here, so even with ample money neither tap
		// spends or plays a sound.
		GameProgress.setMoney(1000000);
		GameProgress.setPowerLevel(10);
		GameProgress.setWallLevel(9);
		game.tap(buy(shop, 2)).tap(buy(shop, 3));
		assertEquals("the top tiers sell nothing", 1000000, GameProgress.getMoney());
		assertEquals(10, GameProgress.getPowerLevel());
		assertEquals(9, GameProgress.getWallLevel());
		assertEquals(List.of("upgradeSound"), sounds);
	}
}
