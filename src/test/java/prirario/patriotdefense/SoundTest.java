/*
 * Mutes the game with the menu's sound toggle, plays all twelve sound indices and expects none to
 * be recorded. A second tap then unmutes, and its own click is the only clip heard.
 */
package prirario.patriotdefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Game;
import unnamed.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	@Test
	public void theMenusSoundToggleMutesEveryClipAndUnmutesWithAClick() throws Exception {
		Game game = new Game().idle(5);
		// Recording starts after the splash, so only clips played from the first tap onward are
		// counted.
		List<String> played = Game.recordSounds();
		game.tap(100, 880);
		assertTrue(SoundManager.isMuted());
		// The toggle shows tile 1 while muted and tile 0 again after unmuting.
		assertTrue(game.screen().contains("SoundToggleSprite at (20, 800) size 160x160 image gfx/Menu/SoundButton.png tile 1"));
		for (int sound = 0; sound < 12; sound++) {
			SoundManager.playSound(sound);
		}
		assertEquals(List.of(), played);

		game.tap(100, 880);
		assertEquals(List.of("touchSound"), played);
		assertTrue(game.screen().contains("SoundToggleSprite at (20, 800) size 160x160 image gfx/Menu/SoundButton.png tile 0"));
	}
}
