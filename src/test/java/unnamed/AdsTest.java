/*
 * Follows the interstitial ad through two shop-to-mission cycles. The test expects a() to be false
 * before the shop closes, true once closing it starts a mission, and false again after the ad has
 * been shown once at level 2; the mission after the second shows nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Test
	public void anInterstitialLoadsWhenTheShopStartsAMissionAndShowsAfterMissionsPastTheSecond() {
		Game game = new Game();
		com.google.android.gms.ads.e interstitial = game.interstitial();
		assertEquals("interstitial-ad-unit", interstitial.adUnitId);
		UpgradeScene shop = ShopTest.openShop(game);
		assertFalse(interstitial.a());

		game.tap(Game.find(shop, CloseButton.class)).idle(1);
		assertTrue("loaded as the shop starts the next mission", interstitial.a());
		// Continue on the score panel returns to the shop, whose close button the next step taps
		// again.
		game.clearWaves((GameScene) Game.scene()).tap(Game.find(Game.overlay(), ScoreContinueButton.class)).idle(0.5f);
		assertEquals("none after the second mission", 0, interstitial.shown);

		game.tap(Game.find(shop, CloseButton.class)).idle(1).clearWaves((GameScene) Game.scene());
		assertEquals(2, GameProgress.getLevel());
		assertEquals(1, interstitial.shown);
		assertFalse(interstitial.a());
	}
}
