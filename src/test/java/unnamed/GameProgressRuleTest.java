/*
 * Sets each upgrade track's level directly and checks the next tier's price: ammo 2 gives 2000,
 * reload 5 gives 10000, power 6 gives 15000, wall 7 gives 20000 and grenade 0 gives 500.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameProgressRuleTest {
	@Test
	public void theNextTierCostsTheFollowingPrice() {
		GameProgress.setAmmoLevel(2);
		assertEquals(2000, GameProgress.getNextAmmoCost());
		GameProgress.setReloadLevel(5);
		assertEquals(10000, GameProgress.getNextReloadCost());
		GameProgress.setPowerLevel(6);
		assertEquals(15000, GameProgress.getNextPowerCost());
		GameProgress.setWallLevel(7);
		assertEquals(20000, GameProgress.getNextWallCost());
		GameProgress.setGrenadeLevel(0);
		assertEquals(500, GameProgress.getNextGrenadeCost());
	}
}
