/*
 * Follows the first mission's spawn table with a seeded Random. Soldiers of type 0 enter from the
 * left edge on one of five lanes, walk to the wall and, once there, take its lives down in steps
 * of 5. soldiers and untilSecond are helpers shared with other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WavesTest {
	static int soldiers(GameScene mission) {
		// Counts occupied slots, since empty slots in enemies are null.
		return (int) Arrays.stream(mission.enemies).filter(e -> e != null).count();
	}

	static void untilSecond(Game game, GameScene mission, int second) {
		// Idles in 0.01 s steps until shotCounter reaches second; it ends only while the mission
		// keeps counting.
		while (mission.shotCounter < second) {
			game.idle(0.01f);
		}
	}

	@Test
	public void soldiersEnterOnTheTablesTimesWalkToTheWallAndBringItsLivesDown() {
		Game game = new Game();
		GameScene mission = game.startMission();
		mission.random = new Random(5);
		game.closeGuide();
		// The first mission's table: 3 soldiers at second 1, 2 at second 5, 3 at 7, 2 at 10, 4 at 15.
		untilSecond(game, mission, 1);
		assertEquals(3, soldiers(mission));
		for (Enemy soldier : mission.enemies) {
			if (soldier != null) {
				assertEquals(0, soldier.type);
				assertTrue("enters from the left edge", soldier.x <= 0 && soldier.x >= -200);
				assertTrue(Arrays.asList(288f, 384f, 480f, 576f, 672f).contains(soldier.y));
			}
		}
		untilSecond(game, mission, 4);
		assertEquals(3, soldiers(mission));
		untilSecond(game, mission, 5);
		assertEquals(5, soldiers(mission));
		assertTrue(game.screen().contains("image gfx/GamePlay/Soldier1.png"));

		Enemy first = Arrays.stream(mission.enemies).filter(e -> e != null).findFirst().get();
		float x = first.x;
		game.idle(1);
		assertEquals("type 0 walks 40 units a second", x + 80, first.x, 2);
		// Steps until the soldier's right edge reaches the wall's x.
		while (first.x < mission.paddle.x - first.width) {
			game.idle(0.1f);
		}
		int lives = mission.paddle.getLives();
		// 3.05 s at the wall allows at least three strikes of 5.
		game.idle(3.05f);
		assertTrue("each soldier at the wall strikes for 5 a second", mission.paddle.getLives() <= lives - 15);
		assertEquals(0, (lives - mission.paddle.getLives()) % 5);
	}
}
