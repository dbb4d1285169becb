package unnamed;

import java.util.Random;

/**
 * A loading task to make room for enemies and start the game state.
 */
final class GameStartTask extends LoadStep {
	
	final GameScene owner;

	GameStartTask(GameScene gameScene, String string, LoadingScene ls) {
		super(string, ls);
		
		this.owner = gameScene;
	}

	/**
	 * The state is created before reset(), so reset() sees the enemy array, random and timer
	 * already in place.
	 */
	@Override
	public final void execute() {
		// 50 slots, matching the fixed loops of 50 in GameTickListener.
		owner.enemies = new Enemy[50];
		owner.random = new Random();
		//create a timer firing every 0.01 seconds that runs the game logic
		owner.resultScene = new RepeatingTimer(0.01f, new GameTickListener(this));
		//register it with the scene
		owner.registerUpdateHandler(owner.resultScene);
		
		//set initial state for this scene
		owner.reset();
	}
	
}
