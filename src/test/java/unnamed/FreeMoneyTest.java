/*
 * Opens the shop, where the grenade button raises the free-money dialog. No leaves money at 442.
 * The positive button adds 5000, opens the social page and moves the offer off the shop panel. The
 * offer stays off after a full mission and a return to the shop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeMoneyTest {
	@Test
	public void theSocialPageButtonOfTheFreeMoneyDialogPaysOnceAndHidesTheOffer() {
		Game game = new Game();
		UpgradeScene shop = ShopTest.openShop(game);
		game.tap(shop.grenadeButton);
		String dialog = game.screen();
		assertTrue(dialog, dialog.contains("dialog \"Get 5000 free money: visit our page!\" buttons: [Visit page] [No]"));
		game.dialog(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("No changes nothing", 442, GameProgress.getMoney());
		assertFalse(game.screen().contains("dialog"));

		game.tap(shop.grenadeButton).dialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals(5442, GameProgress.getMoney());
		String shown = game.screen();
		assertTrue(shown, shown.contains("text \"Money: 5442\""));
		assertTrue(shown, shown.contains("started activity android.intent.action.VIEW https://www.facebook.com/ExampleStudio"));
		// Being off the screen is checked as having no overlap with the shop panel.
		assertFalse("the offer is off the screen", shop.grenadeButton.collidesWith(shop.panel));

		game.tap(Game.find(shop, CloseButton.class)).idle(1);
		GameScene mission = (GameScene) Game.scene();
		game.clearWaves(mission).tap(Game.find(Game.overlay(), ScoreContinueButton.class)).idle(0.5f);
		assertFalse("still hidden when the shop opens again", shop.grenadeButton.collidesWith(shop.panel));
	}
}
