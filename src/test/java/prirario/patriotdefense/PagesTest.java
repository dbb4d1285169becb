/*
 * Taps two menu buttons after the five-second splash and checks the VIEW intents they start.
 */
package prirario.patriotdefense;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Game;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	@Test
	public void moreGamesOpensTheDeveloperPageAndTheSocialButtonTheStudiosPage() {
		Game game = new Game().idle(5);
		// screen() drains the started-activity queue, so the second check sees only the intent
		// from the second tap.
		String screen = game.tap(1240, 645).screen();
		assertTrue(screen, screen.contains("started activity android.intent.action.VIEW https://play.google.com/store/apps/developer?id=SampleStudio"));
		screen = game.tap(1540, 865).screen();
		assertTrue(screen, screen.contains("started activity android.intent.action.VIEW https://www.facebook.com/SampleStudio"));
	}
}
