/*
 * Runs the game on a fixed 800x480 landscape screen and follows the launch. The surface is scaled
 * to 894x513, a banner ad is requested and laid over it, and the launch count is saved as 1. The
 * splash then shows for a few seconds, followed by the main menu with its buttons at fixed spots.
 * Last, it hooks the engine's update loop to check that time advances in equal 0.02 s steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LaunchTest {
	@Test
	public void launchSizesTheSurfaceShowsTheBannerAndTheSplashThenTheMainMenu() {
		Game game = new Game();
		// 800x480 px at 160 dpi is 5x3 inches: 800 * 5 / 4.472441 and 480 * 3 / 2.805118.
		assertEquals(894, game.activity.surfaceWidth, 0);
		assertEquals(513, game.activity.surfaceHeight, 0);
		// The banner is expected as the second child of the game view's parent, so a layout that
		// reorders those children breaks this cast.
		AdView banner = (AdView) ((ViewGroup) game.view.getParent()).getChildAt(1);
		assertNotNull(banner.request);
		assertTrue(game.screen(), game.screen().contains("banner ad banner-ad-unit at (0, 0) size 800x50;"));
		assertEquals(1, game.activity.getSharedPreferences("SatthatSetting", 0).getInt("count", 0));

		String splash = game.screen();
		assertTrue(splash, splash.startsWith("  scene SplashScene background rgb(1.0,1.0,1.0)\n"));
		assertTrue(splash, splash.contains("image gfx/Menu/PrirarioLogo.png"));
		// At 3.5 s the splash still shows; one more second brings the main menu.
		assertTrue(game.idle(3.5f).screen().contains("SplashScene"));

		String menu = game.idle(1).screen();
		assertTrue(menu, menu.startsWith("  scene MainMenu\n    Sprite at (0, 0) size 894x513 image gfx/Menu/MenuBackground.jpg"));
		for (String button : new String[] { "PlayButton at (592, 198)", "OptionsButton at (592, 257)",
				"MoreGamesButton at (592, 315)", "SoundToggleSprite at (11, 428)", "FacebookButton at (827, 428)" }) {
			assertTrue(menu, menu.contains(button));
		}

		List<Float> steps = new ArrayList<Float>();
		// The handler records every step length the engine passes, so 0.1 s of idling must give at
		// least four steps, all exactly 0.02 s.
		ResourceManager.getInstance().gameHost.registerUpdateHandler(new UpdateHandler() {
			@Override
			public void onUpdate(float secondsElapsed) {
				steps.add(secondsElapsed);
			}
		});
		game.idle(0.1f);
		assertTrue(steps.toString(), steps.size() >= 4);
		for (float step : steps) {
			assertEquals("the engine runs fixed 1/50 s steps", 0.02f, step, 0);
		}
	}
}
