/*
 * Aims at a soldier that has reached the wall and throws a grenade. The count drops to 0, and a
 * 400-wide blast centred on the cannon kills exactly the soldiers it overlaps. The blast is gone
 * after a second, and a second throw with nothing left neither kills nor shows a blast.
 */
package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrenadeTest {
	@Test
	public void theGrenadeButtonSpendsOneAndKillsTheSoldiersUnderTheBlast() {
		Game game = new Game();
		GameScene mission = game.startMission();
		mission.random = new Random(2);
		game.closeGuide();
		Enemy target = FireTest.atTheWall(game, mission);
		FireTest.aim(game, mission, target.x + 60, target.y + 80);

		// The shoot button throws the grenade, and both the coins field and the G label reach 0.
		game.tap(mission.shootButton);
		assertEquals(0, mission.coins);
		String screen = game.screen();
		assertTrue(screen, screen.contains("text \"G:0\""));
		// The blast sprite is looked up under the scene manager's layer rather than under the
		// mission.
		SceneEntity blast = Game.find(GameScene.sceneManager.getLayer(), AnimatedSprite.class);
		assertEquals(400, blast.width, 0);
		// The left edge is the cannon's x minus 200, half the 400 width, so the blast is centred
		// on the cannon's x.
		assertEquals(mission.cannon.x - 200, blast.x, 0);
		assertTrue(target.isDead());
		List<Enemy> alive = new ArrayList<Enemy>();
		for (Enemy soldier : mission.enemies) {
			if (soldier != null) {
				assertEquals(soldier.collidesWith(blast), soldier.isDead());
				if (!soldier.isDead()) {
					alive.add(soldier);
				}
			}
		}
		game.idle(1);
		assertTrue("the blast leaves once played", !game.screen().contains("Boom.png"));

		Enemy next = FireTest.atTheWall(game, mission);
		FireTest.aim(game, mission, next.x + 60, next.y + 80);
		game.tap(mission.shootButton);
		assertEquals(0, mission.coins);
		assertTrue("no grenade left: nothing happens", !next.isDead() && !game.screen().contains("Boom.png"));
	}
}
