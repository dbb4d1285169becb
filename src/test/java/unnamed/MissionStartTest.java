/*
 * Starts a new game from the menu and samples the loading screen every 0.016 s until its RootScene
 * goes away. It checks that the loading texts pile up in order and that the progress bar only
 * grows, ending at 1600. Then the mission must appear with its wall, buttons, ammo bar and labels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MissionStartTest {
	@Test
	public void aNewGameShowsTheLoadingStepsAndAGrowingBarThenTheMission() {
		Game game = new Game().idle(5).tap(1240, 425);
		List<Float> bar = new ArrayList<Float>();
		String loading = "";
		// Keeps the last screen that still shows RootScene and the bar width at each step; the
		// loop ends on the first screen without it, which is the mission itself.
		for (String screen; (screen = game.screen()).contains("RootScene"); game.idle(0.016f)) {
			loading = screen;
			bar.add(((LoadingScene) ResourceManager.getInstance().gameHost.getScene()).progressBar.width);
		}
		assertTrue(loading, loading.contains("text \"Loading...\\nLoading background...\\nLoading map...\\nLoading Wall..."
				+ "\\nShow item...\\nShow enemy...\""));
		assertEquals(1600, bar.get(bar.size() - 1), 0);
		for (int i = 1; i < bar.size(); i++) {
			assertTrue(bar.toString(), bar.get(i) >= bar.get(i - 1));
		}
		assertTrue("the bar grows step by step: " + bar, bar.size() >= 5);

		String mission = game.screen();
		for (String shown : new String[] { "scene GameScene background image gfx/GamePlay/GameBackground.jpg",
				"Paddle at (1400, 260) size 220x700 image gfx/GamePlay/Wall.png", "image gfx/GamePlay/Target.png",
				"FireButton at (0, 480) size 160x160 image gfx/GamePlay/ReloadButton.png",
				"ShootButton at (1440, 480) size 160x160 image gfx/GamePlay/GrenadeButton.png", "text \"G:1\"",
				"text \"Mission 1\"", "AmmoBar at (700, 890) size 200x60 image gfx/GamePlay/ReloadBack.png" }) {
			assertTrue(mission, mission.contains(shown));
		}
	}
}
