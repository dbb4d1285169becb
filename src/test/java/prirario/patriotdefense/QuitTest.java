/*
 * Walks the Back key through each button of the quit dialog, and then presses Back over an
 * overlay, where it must close the overlay instead.
 */
package prirario.patriotdefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.Game;

@RunWith(RobolectricTestRunner.class)
public class QuitTest {
	@Test
	public void backOnTheSplashOrTheMenuAsksToQuitAndBackOverAnOverlayClosesIt() {
		Game game = new Game();
		String dialog = game.back().screen();
		assertTrue(dialog, dialog.contains("dialog \"Do you want to quit the game?\" buttons: [Yes] [Rate] [No]"));
		// A non-cancelable dialog cannot be dismissed by Back or by an outside touch, so the
		// player has to pick a button.
		assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
		game.dialog(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.screen().contains("dialog"));

		// Rate opens the store page and stores rating 1 in the SatthatSetting preferences.
		game.idle(5).back().dialog(AlertDialog.BUTTON_NEUTRAL);
		assertTrue(game.screen().contains("started activity android.intent.action.VIEW market://details?id=prirario.patriotdefense"));
		assertEquals(1, game.activity.getSharedPreferences("SatthatSetting", 0).getInt("rating", 0));

		String[] ended = { null };
		// A security manager whose checkExit throws turns the System.exit behind Yes into a
		// catchable exception and records the status. The checkPermission override allows
		// everything else, including removing the manager again.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				ended[0] = "exit " + status;
				throw new SecurityException(ended[0]);
			}

			@Override
			public void checkPermission(java.security.Permission permission) {
			}
		});
		try {
			game.back().dialog(AlertDialog.BUTTON_POSITIVE);
		} catch (SecurityException expected) {
		} finally {
			// Removing the manager in finally restores normal exit handling even if the dialog
			// click fails.
			System.setSecurityManager(null);
		}
		assertEquals("Yes ends the game", "exit 0", ended[0]);

		// Play opens the first mission's guide overlay, and Back must close it without raising the
		// quit dialog.
		game.tap(1240, 425).idle(1);
		assertTrue(Game.overlay() != null);
		game.back().idle(1);
		assertEquals("Back closed the guide", null, Game.overlay());
		assertFalse(game.screen().contains("dialog \"Do"));
	}
}
