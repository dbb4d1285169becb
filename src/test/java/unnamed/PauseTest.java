/*
 * Pauses a mission that has a soldier at the wall by pressing Back. It checks that the pause
 * overlay freezes damage, spawns and frame ticks, and that its sound toggle mutes and unmutes with
 * a single touch sound. Its menu button must resume play where it stood, and a second pause's
 * replay button must return to the main menu and dispose every part of the mission.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void backPausesTheMissionWhichResumeContinuesAndMenuLeaves() throws Exception {
		Game game = new Game();
		GameScene mission = game.startMission();
		game.closeGuide();
		Enemy soldier = FireTest.atTheWall(game, mission);
		game.back();
		String paused = game.screen();
		assertTrue(paused, paused.contains("child scene LevelCompleteScene"));
		assertTrue(paused, paused.contains("image gfx/GamePlay/MissionPaused.png"));
		// A soldier at the wall makes frozen damage visible, since unpaused it would lower the
		// lives within five seconds.
		int lives = mission.paddle.getLives(), ticks = mission.frameCounter, soldiers = WavesTest.soldiers(mission);
		game.idle(5);
		assertEquals("no damage", lives, mission.paddle.getLives());
		assertEquals("no spawns", soldiers, WavesTest.soldiers(mission));
		assertEquals(ticks, mission.frameCounter);

		LevelCompleteScene pause = (LevelCompleteScene) Game.overlay();
		List<String> sounds = Game.recordSounds();
		game.tap(Game.find(pause, SoundToggleButton.class));
		assertTrue(SoundManager.isMuted());
		assertTrue(game.screen().contains("image gfx/Menu/SoundButton.png tile 1"));
		game.tap(Game.find(pause, SoundToggleButton.class));
		assertFalse(SoundManager.isMuted());
		assertEquals(List.of("touchSound"), sounds);

		game.tap(Game.find(pause, LevelCompleteMenuButton.class)).idle(1.5f);
		assertEquals(null, Game.overlay());
		assertTrue("play goes on where it stood", mission.paddle.getLives() < lives && !soldier.isDead());

		game.back();
		// The children are copied before leaving, so the check afterwards still has every part
		// even once the scene lets go of them.
		List<SceneEntity> parts = new ArrayList<SceneEntity>(mission.children);
		game.tap(Game.find(Game.overlay(), LevelCompleteReplayButton.class)).idle(1);
		assertTrue(game.screen().startsWith("  scene MainMenu\n"));
		for (SceneEntity part : parts) {
			assertTrue("disposed: " + Game.name(part), part.isDisposed());
		}
	}
}
