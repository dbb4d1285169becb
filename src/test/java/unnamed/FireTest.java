/*
 * Checks aiming, firing and reloading with a seeded random source. A drag moves the crosshair
 * twice the finger's distance, and a drag that would leave the screen is refused. A short press
 * fires. A head hit kills, while a body hit needs two shots. An empty gun fires nothing, and a
 * reload refills all ten rounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FireTest {
	/** Drags the crosshair to x, y: first away across the screen, so that no drag is short enough to fire. */
	static void aim(Game game, GameScene mission, float x, float y) {
		for (float toX : new float[] { x > 800 ? 200 : 1400, x }) {
			// The cannon moves twice the finger's distance, so dragging half the remaining offset
			// from (800, 200) lands it on toX, y. The first leg goes to 200 or 1400, whichever
			// lies across the screen from x.
			game.drag(800, 200, 800 + (toX - mission.cannon.x) / 2, 200 + (y - mission.cannon.y) / 2);
		}
	}

	/**
	 * Polls in 0.1 s steps with no limit. A soldier counts as at the wall when it is alive and its
	 * x plus its width equals the paddle's x exactly.
	 */
	static Enemy atTheWall(Game game, GameScene mission) {
		while (true) {
			for (Enemy soldier : mission.enemies) {
				if (soldier != null && !soldier.isDead() && soldier.x == mission.paddle.x - soldier.width) {
					return soldier;
				}
			}
			game.idle(0.1f);
		}
	}

	@Test
	public void dragsAimTapsFireHeadsKillBodiesTakeThePowerAndAnEmptyGunReloads() {
		Game game = new Game();
		GameScene mission = game.startMission();
		// A seeded Random makes the mission's random choices repeat from run to run.
		mission.random = new Random(11);
		game.closeGuide();

		// The cannon starts at (120, 120). The finger moves 50 and 100, which double to 100 and
		// 200.
		game.drag(800, 300, 850, 400);
		assertEquals("twice the finger's distance", 220, mission.cannon.x, 0);
		assertEquals(320, mission.cannon.y, 0);
		// Moving 200 to the left would carry the cannon to 220 − 400 = −180, off the screen, so
		// the whole drag is refused.
		game.touch(MotionEvent.ACTION_DOWN, 800, 300);
		game.touch(MotionEvent.ACTION_MOVE, 600, 300);
		game.touch(MotionEvent.ACTION_UP, 600, 300);
		assertEquals("a drag off the screen is refused", 220, mission.cannon.x, 0);

		Enemy head = atTheWall(game, mission);
		// Aims 60 across and 20 down from the soldier's top-left corner, at the head. The 0.05 s
		// press counts as a shot.
		aim(game, mission, head.x + 60, head.y + 20);
		game.touch(MotionEvent.ACTION_DOWN, 800, 100);
		game.idle(0.05f);
		game.touch(MotionEvent.ACTION_UP, 800, 100);
		// One round is gone from ten. The ammo bar's front shrinks to 180 of its 200 pixels, which
		// is 20 pixels per round.
		assertEquals(9, mission.ammoLeft);
		assertTrue(game.screen().contains("image gfx/GamePlay/FireBullet.png"));
		assertTrue(head.isDead());
		assertEquals(1, mission.kills);
		assertEquals(1, mission.hits);
		assertTrue(game.screen().contains("AmmoBar at (700, 890) size 200x60 image gfx/GamePlay/ReloadBack.png\n"
				+ "      Sprite at (700, 890) size 180x60 image gfx/GamePlay/ReloadFront.png"));

		// This aim is 100 down from the top, at the body. The first hit counts but does not kill,
		// and the second hit does.
		Enemy body = atTheWall(game, mission);
		aim(game, mission, body.x + 60, body.y + 100);
		game.tap(800, 100);
		assertEquals(2, mission.hits);
		assertEquals(1, mission.kills);
		assertFalse("10 health less the power tier's 5", body.isDead());
		game.tap(800, 100);
		assertTrue(body.isDead());

		// With ammo forced to 0 the tap fires nothing, so shotsFired stays at 3: one head shot and
		// two body shots.
		mission.ammoLeft = 0;
		game.tap(800, 100);
		assertEquals("an empty gun fires nothing", 3, mission.shotsFired);
		// After 0.7 s the gun is still empty; by 1.2 s it is full again and the bar's front is
		// back to 200 pixels.
		game.idle(0.7f);
		assertEquals(0, mission.ammoLeft);
		game.idle(0.5f);
		assertEquals("the reload tier's 120 ticks refill it", 10, mission.ammoLeft);
		assertTrue(game.screen().contains("size 200x60 image gfx/GamePlay/ReloadFront.png"));

		// One shot makes 4. The reload button then starts a reload at once, so the next tap fires
		// nothing, and 1.3 s refills the gun.
		game.tap(800, 100);
		game.tap(mission.fireButton);
		game.tap(800, 100);
		assertEquals("the reload button starts a reload at once", 4, mission.shotsFired);
		game.idle(1.3f);
		assertEquals(10, mission.ammoLeft);
	}
}
