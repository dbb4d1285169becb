/*
 * Checks that a menu button clicks only when pressed and released on it: a tap beside the buttons
 * or a drag that leaves Play changes nothing, while a tap at (1240, 425) starts loading.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTapTest {
	@Test
	public void onlyAPressAndReleaseOnAButtonClicksIt() {
		Game game = new Game().idle(5);
		String menu = game.screen();
		game.tap(600, 200);
		assertEquals("a tap beside the buttons does nothing", menu, game.screen());
		game.drag(1240, 425, 700, 425).idle(0.5f);
		assertEquals("a press on Play released off it does nothing", menu, game.screen());

		game.tap(1240, 425);
		String loading = game.screen();
		assertTrue(loading, loading.startsWith("  scene GameScene\n    child scene (hides its parent) RootScene"));
		assertTrue(loading, loading.contains("text \"Loading...\""));
	}
}
