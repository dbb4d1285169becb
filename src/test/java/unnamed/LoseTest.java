/*
 * Drives a mission to defeat by cutting the wall to 10 lives and idling until the soldiers wear it
 * down. It then checks the failure panel, that Restart builds a new mission at the same level with
 * the score kept, and that the panel's menu button returns to the main menu with the score reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoseTest {
	@Test
	public void aWallWithNoLivesLeftFailsTheMissionThenRestartReplaysItAndMenuLeaves() throws Exception {
		Game game = new Game();
		GameScene mission = game.startMission();
		game.closeGuide();
		List<String> sounds = Game.recordSounds();
		GameProgress.setLevel(0);
		GameProgress.setScore(150);
		lose(game, mission);
		assertTrue(sounds.contains("loseSound"));
		String panel = game.screen();
		assertTrue(panel, panel.contains("image gfx/GamePlay/MissionFailed.png"));
		assertTrue(panel, panel.contains("text \"Final score: 150\""));

		game.tap(Game.find(Game.overlay(), RestartButton.class)).idle(1);
		GameScene replay = (GameScene) Game.scene();
		assertNotSame(mission, replay);
		assertEquals(0, GameProgress.getLevel());
		assertEquals(200, replay.paddle.getLives());
		assertEquals(150, GameProgress.getScore());

		game.closeGuide();
		lose(game, replay);
		game.tap(Game.find(Game.overlay(), MissionFailedMenuButton.class)).idle(1);
		assertTrue(game.screen().startsWith("  scene MainMenu\n"));
		assertEquals(0, GameProgress.getScore());
	}

	/** Lets the soldiers bring down a wall of 10 lives. */
	static void lose(Game game, GameScene mission) {
		mission.paddle.setLives(10);
		// Waits in 0.1 s steps until the mission state reaches 1, capped at 300 steps (30 s), so a
		// stuck mission fails the assertion below instead of looping forever.
		for (int tenth = 0; tenth < 300 && mission.state != 1; tenth++) {
			game.idle(0.1f);
		}
		assertEquals(0, mission.paddle.getLives());
		// Fire shows a tenth of a second after the wall falls, and the failure panel two seconds
		// later.
		game.idle(0.1f);
		assertNotNull("fire rises over the wall", Game.find(mission, FadingSprite.class));
		assertTrue(game.screen().contains("image gfx/GamePlay/Fire.png"));
		game.idle(2);
		assertTrue(Game.overlay() instanceof MissionFailedScene);
	}
}
