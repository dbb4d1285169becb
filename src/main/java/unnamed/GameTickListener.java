package unnamed;

/**
 * Game logic run on every tick of the game scene's repeating timer.
 */
final class GameTickListener implements TimerCallback {
	
	final GameStartTask parent;

	GameTickListener(GameStartTask gameStartTask) {
		this.parent = gameStartTask;
	}

	@Override
	public final void onTick() {
		// At 0.01 s per tick, frameCounter 50 is about 0.5 s and each 100 ticks is about 1 s.
		parent.owner.frameCounter++;
		if(parent.owner.state == 0) {
			//In normal gameplay
			
			//gun recharging
			if(parent.owner.stopped) {
				// tick must land exactly on maxLives, because the check below uses ==.
				parent.owner.tick++;
				parent.owner.ammoBar.showReload(parent.owner.tick, parent.owner.maxLives);
			
				if(parent.owner.tick == parent.owner.maxLives) {
					//Done recharging.  Reset ammo.
					parent.owner.tick = 0;
					parent.owner.ammoLeft = parent.owner.maxAmmo;
					parent.owner.ammoBar.showAmmo(parent.owner.maxAmmo, parent.owner.maxAmmo);
					
					GameScene.resumeFiring(parent.owner);
				}
			}
			
			//show the guide on the first level
			if(parent.owner.frameCounter == 50 && GameProgress.getLevel() == 0) {
				GuideScene guide = GuideScene.getInstance(parent.owner);
				SceneManager.getInstance().loadScene(guide);
			}
			
			//spawning of enemies
			if (parent.owner.frameCounter % 100 == 0) {
				// shotCounter counts spawn checks, one every 100 ticks; levelLayout row [0] is the
				// enemy count and [1] is the shotCounter at which it spawns.
				parent.owner.shotCounter++;
				
				// With won set, next() runs only after all 50 slots are null, and that check
				// happens every 100 ticks.
				if(parent.owner.won) {
					//all waves spawned, advance once no enemy is left
					parent.owner.active = false;
					for(int i = 0; i < 50; i++) {
						if(parent.owner.enemies[i] != null) {
							parent.owner.active = true;
							break;
						}
					}
					if(!parent.owner.active) {
						parent.owner.shotCounter = 0;
						GameScene.endWaves(parent.owner);
						parent.owner.frameCounter = 0;
					}
				} else {
					//spawn the next wave when its time has come
					if(parent.owner.levelLayout[parent.owner.comboCount][1] == parent.owner.shotCounter){
						for(int i = 0; i < parent.owner.levelLayout[parent.owner.comboCount][0]; i++){
							GameScene.spawnEnemy(parent.owner);
						}

						parent.owner.comboCount++;
						// After the last row, comboCount equals levelLayout.length, so levelLayout
						// is read again only while won is false.
						if(parent.owner.comboCount == parent.owner.levelLayout.length){
							GameScene.markWon(parent.owner);
						}
					}
				}
			}
			
			//play sounds based on enemy attack states
			for(int i = 0; i < 50; i++) {
				if(parent.owner.enemies[i] != null && parent.owner.enemies[i].isAttacking()) {
					//attacking, do something
					if(parent.owner.random.nextFloat() > 0.8f) {
						if(parent.owner.enemies[i].type == 5) {
							SoundManager.playSound(0);
						} else if(parent.owner.enemies[i].type == 4) {
							SoundManager.playSound(9);
						} else {
							SoundManager.playSound(8);
						}
					}
					parent.owner.paddle.takeDamage(parent.owner.enemies[i].getDamage());
				}
			}
			
		} else if(parent.owner.state == 2) {
			// State 2 decelerates every 200 ticks and returns early there, so those ticks skip the
			// timer reset.
			if (parent.owner.frameCounter % 200 == 0) {
				GameScene.finishMission(parent.owner);
				return;
			}
		} else if (parent.owner.state == 1) {
			//game over
			if(parent.owner.frameCounter == 5) {
				parent.owner.addBackdrop();
			} else if (parent.owner.frameCounter % 200 == 0) {
				SoundManager.playSound(6);
				MissionFailedScene missionFailed = MissionFailedScene.getInstance(parent.owner);
				SceneManager.getInstance().loadScene(missionFailed);
				return;
			}
		}
		// Re-arms the repeating timer; the early returns above skip this.
		parent.owner.resultScene.reset();
	}
}
