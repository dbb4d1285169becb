/*
 * A security manager turns any System.exit into a SecurityException, so the game's own exit ends
 * the run with a printed line instead of stopping the JVM. It is removed in finally so later code
 * runs without it.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the game and plays the steps in -Dplay (separated by ';'), printing what the
 * screen shows after each. Steps: wait SECONDS | tap X Y | drag X1 Y1 X2 Y2 | back | positive |
 * negative | neutral. -Dsaved="FILE:KEY=VALUE,..." writes saved preferences before the launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("the game ended (System.exit " + status + ")");
			}

			// Left empty so that installing this manager blocks nothing but exit.
			@Override
			public void checkPermission(java.security.Permission permission) {
			}
		});
		try {
			String saved = System.getProperty("saved", "");
			// A blank property gives an empty array rather than being split.
			Game game = new Game(saved.isBlank() ? new String[0] : saved.split(","));
			show(game, "launch");
			for (String step : System.getProperty("play", "wait 5").split(";")) {
				if (!step.isBlank()) {
					String[] words = step.trim().split("\\s+");
					// Any first word not listed, including a typo, falls to the neutral dialog
					// button; a step with too few numbers throws ArrayIndexOutOfBoundsException.
					switch (words[0]) {
					case "wait" -> game.idle(f(words[1]));
					case "tap" -> game.tap(f(words[1]), f(words[2]));
					case "drag" -> game.drag(f(words[1]), f(words[2]), f(words[3]), f(words[4]));
					case "back" -> game.back();
					case "positive" -> game.dialog(AlertDialog.BUTTON_POSITIVE);
					case "negative" -> game.dialog(AlertDialog.BUTTON_NEGATIVE);
					default -> game.dialog(AlertDialog.BUTTON_NEUTRAL);
					}
					show(game, step.trim());
				}
			}
		} catch (SecurityException ended) {
			System.out.println("== " + ended.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}

	static float f(String number) {
		return Float.parseFloat(number);
	}

	static void show(Game game, String step) {
		// Game time is the uptime clock since the game started, printed in seconds with two
		// decimals.
		System.out.printf("== %s  (game time %.2f s)%n%s", step, (SystemClock.uptimeMillis() - game.started) / 1000f, game.screen());
	}
}
