/*
 * Checks the rate prompt that appears every third launch. A saved count of 2 becomes 3 at launch
 * and prompts. Later leaves rating at 0 and the prompt returns at launch 6. Rate opens the store
 * page and stores 1, and launch 9 stays silent.
 */
package prirario.patriotdefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.Game;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
	/**
	 * Sets the launch count and reruns scene creation with an empty callback. It then reports
	 * whether the latest dialog shows, which may be an earlier one, so each prompt must be
	 * answered first.
	 */
	static boolean prompts(Game game, int launch) {
		game.activity.launchCount = launch;
		game.activity.onCreateScene(scene -> {
		});
		return ShadowAlertDialog.getLatestAlertDialog().isShowing();
	}

	@Test
	public void everyThirdLaunchPromptsToRateUntilThePlayerRates() {
		Game game = new Game("SatthatSetting:count=2");
		assertEquals(3, game.activity.getSharedPreferences("SatthatSetting", 0).getInt("count", 0));
		String dialog = game.screen();
		assertTrue(dialog, dialog.contains("dialog \"Rate this game\" buttons: [Rate] [Later]"));
		game.dialog(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.screen().contains("dialog"));
		assertEquals(0, game.activity.getSharedPreferences("SatthatSetting", 0).getInt("rating", 0));

		assertFalse(prompts(game, 4));
		assertFalse(prompts(game, 5));
		assertTrue("Later: again three launches later", prompts(game, 6));
		game.dialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.screen().contains("started activity android.intent.action.VIEW market://details?id=prirario.patriotdefense"));
		assertEquals(1, game.activity.getSharedPreferences("SatthatSetting", 0).getInt("rating", 0));
		assertFalse("rated: never again", prompts(game, 9));
	}
}
