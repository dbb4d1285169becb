/*
 * Singleton overlay with a sliding panel holding two action buttons, built once by
 * BaseScene.refresh and re-centred by layoutPanel on each refresh. onEnter registers the fill
 * updater; the drain updater is kept in a field beside it. The MainMenu host is stored on the
 * shared instance.
 */
package unnamed;

import Menu.MainMenu;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;

public final class MainMenuScene extends BaseScene {
	private static final MainMenuScene instance = new MainMenuScene();
	/**
	 * Set by every getInstance call; the newest host replaces the previous one.
	 */
	MainMenu mainMenu;
	Sprite panel;
	/**
	 * Exit flags, reset by layoutPanel to restart true and nextLevel false, the reverse of the
	 * other overlays' reset.
	 */
	boolean restart = false, nextLevel = true;

	UpdateHandler fadeOutHandler = new ScoreDrainUpdater(this);
	UpdateHandler fadeInHandler = new ScoreFillUpdater(this);

	// ===========================================================
	// Constructors
	// ===========================================================

	public MainMenuScene() {
		super();
	}

	public static MainMenuScene getInstance(MainMenu host) {
		instance.mainMenu = host;
		return instance;
	}

	// ===========================================================
	// Methods from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onEnter() {
		ResourceManager.getInstance().gameHost
				.registerUpdateHandler(this.fadeInHandler);
	}

	@Override
	public void buildScene() {
		this.enableTouchAreaBindingOnDown();
		this.enableTouchAreaBindingOnMove();
		// Full-screen backdrop attached first so the panel and its buttons draw over it.
		final Rectangle bg = new Rectangle(
				ResourceManager.getInstance().screenWidth,
				ResourceManager.getInstance().screenHeight, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		bg.M();
		this.attachChild(bg);

		// Panel spans 60% of the screen each way and starts at (0, 0) until layoutPanel centres
		// it.
		this.panel = new Sprite(0, 0,
				ResourceManager.getInstance().screenWidth * 0.6f,
				ResourceManager.getInstance().screenHeight * 0.6f,
				ResourceManager.pauseBackground, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		this.attachChild(this.panel);

		// Placed at the panel's middle height, 200 camera units left of its centre, and sized 170
		// by 45 camera units.
		final NewGameAction newGame = new NewGameAction(this, panel.getWidth()
				* 0.5f - 200 * ResourceManager.getCameraWidth(), panel.getHeight()
				* 0.5f, ResourceManager.getCameraWidth() * 170,
				ResourceManager.getCameraHeight() * 45,
				ResourceManager.continueButton, ResourceManager.getInstance().gameHost
						.getVertexBufferObjectManager());
		// Registered on the scene so touches reach it, while attaching to the panel keeps it
		// moving with the panel.
		this.registerTouchArea(newGame);
		this.panel.attachChild(newGame);

		// Relative to panel.getWidth() * 0.5, newGame spans -200 to -30 and this one spans 34 to 204,
		// both times getCameraWidth().
		final ContinueGameAction continueGame = new ContinueGameAction(this,
				panel.getWidth() * 0.5f + 34 * ResourceManager.getCameraWidth(),
				panel.getHeight() * 0.5f, ResourceManager.getCameraWidth() * 170,
				ResourceManager.getCameraHeight() * 45,
				ResourceManager.newGameButton, ResourceManager.getInstance().gameHost
						.getVertexBufferObjectManager());
		this.registerTouchArea(continueGame);
		this.panel.attachChild(continueGame);
	}

	@Override
	public void layoutPanel() {
		// Centres the panel, e.g. y = 240 - 144 = 96 for a 288-high panel on a 480-high screen.
		this.panel.setPosition(ResourceManager.getInstance().screenWidth * 0.5f - panel.getWidth() * 0.5f,
				ResourceManager.getInstance().screenHeight * 0.5f
						- this.panel.getHeight() * 0.5f);
		this.restart = true;
		this.nextLevel = false;
	}

}
