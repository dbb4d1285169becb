/*
 * Checks that the first mission opens under a guide overlay that freezes play: while it shows the
 * mission's frame counter stands still, and tapping its button removes the overlay so the first
 * soldiers arrive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
	@Test
	public void theFirstMissionsGuideHoldsThePlayUntilItsButtonClosesIt() {
		Game game = new Game();
		GameScene mission = game.startMission();
		assertTrue(Game.overlay() instanceof GuideScene);
		String guide = game.screen();
		assertTrue(guide, guide.contains("child scene GuideScene"));
		assertTrue(guide, guide.contains("text \"Drag to aim, tap to fire. Hold the wall!\""));
		int ticks = mission.frameCounter;
		assertTrue("shown half a second in", ticks >= 50 && ticks <= 52);
		game.idle(3);
		assertEquals("the mission stands still under it", ticks, mission.frameCounter);

		// Seeding the mission's Random makes the soldiers that arrive in the next 1.5 s the same
		// on every run.
		mission.random = new Random(5);
		game.tap(Game.find(Game.overlay(), GuideButton.class)).idle(1.5f);
		assertEquals(null, Game.overlay());
		assertTrue(game.screen().startsWith("  scene GameScene background"));
		assertTrue(mission.frameCounter > 100);
		assertEquals(3, WavesTest.soldiers(mission));
	}
}
