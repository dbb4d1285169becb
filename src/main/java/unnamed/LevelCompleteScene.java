/*
 * Singleton overlay shown after a level: a panel with a title image, two buttons and a sound
 * toggle. BaseScene.refresh builds it once, then layoutPanel centres the panel and resets the
 * flags to restart false, nextLevel true. A button sets the flags and calls onEnter, whose fade-in
 * handler slides the panel, clears the scene and quits the host game only for the replay choice.
 */
package unnamed;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;

public final class LevelCompleteScene extends BaseScene {
	/**
	 * getInstance always returns this instance, rebinding its host first.
	 */
	private static final LevelCompleteScene instance = new LevelCompleteScene();
	/**
	 * Host quit by the fade-in handler; replaced on every getInstance call.
	 */
	GameScene sceneHost;
	/**
	 * Null until buildScene runs; both slide handlers move it directly.
	 */
	Sprite panel;
	/**
	 * true if the player has hit the replay button, false otherwise
	 */
	boolean restart = false;
	/**
	 * true if the player had hit the main menu button, false otherwise
	 */
	boolean nextLevel = true;

	/**
	 * onEnter registers only the fade-in handler; this one lowers the panel to y 0 when
	 * registered.
	 */
	UpdateHandler fadeOutHandler = new LevelCompleteFadeOutHandler(this);
	UpdateHandler fadeInHandler = new LevelCompleteFadeInHandler(this);

	// ===========================================================
	// Constructors
	// ===========================================================

	public LevelCompleteScene() {
		super();
	}

	public static LevelCompleteScene getInstance(GameScene host) {
		instance.sceneHost = host;
		return instance;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onEnter() {
		ResourceManager.getInstance().gameHost
				.registerUpdateHandler(fadeInHandler);
	}

	@Override
	public void buildScene() {
		this.enableTouchAreaBindingOnDown();
		this.enableTouchAreaBindingOnMove();
		// Backdrop attached before the panel so it draws underneath.
		final Rectangle bg = new Rectangle(
				ResourceManager.getInstance().screenWidth,
				ResourceManager.getInstance().screenHeight, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		bg.M();
		attachChild(bg);

		// 60% of the screen each way, e.g. 480 by 288 on an 800 by 480 screen; layoutPanel
		// positions it.
		panel = new Sprite(0, 0,
				ResourceManager.getInstance().screenWidth * 0.6f,
				ResourceManager.getInstance().screenHeight * 0.6f,
				ResourceManager.pauseBackground, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		this.attachChild(panel);

		// Title placed 10 camera units in on both axes, 1.5 panelWidth wide and one panelHeight
		// tall.
		final Sprite missionPaused = new Sprite(ResourceManager
				.getCameraWidth() * 10,
				ResourceManager.getCameraHeight() * 10, BaseScene.panelWidth * 1.5f, BaseScene.panelHeight,
				ResourceManager.missionPaused, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		this.panel.attachChild(missionPaused);

		// Continue button
		final LevelCompleteMenuButton continueButton = new LevelCompleteMenuButton(this,
				panel.getWidth() * 0.5f - 200 * ResourceManager
						.getCameraWidth(), panel.getHeight() * 0.5f,
				ResourceManager.getCameraWidth() * 170, ResourceManager
						.getCameraHeight() * 45, ResourceManager.resumeButton,
				ResourceManager.getInstance().gameHost.getVertexBufferObjectManager());
		// Scene touch areas parented to the panel, so the buttons slide with it.
		this.registerTouchArea(continueButton);
		this.panel.attachChild(continueButton);

		// Restart button
		final LevelCompleteReplayButton restartButton = new LevelCompleteReplayButton(this,
				panel.getWidth() * 0.5f + 34 * ResourceManager
						.getCameraWidth(),
				panel.getHeight() * 0.5f, ResourceManager.getCameraWidth() * 170,
				ResourceManager.getCameraHeight() * 45,
				ResourceManager.menuButton, ResourceManager
						.getInstance().gameHost.getVertexBufferObjectManager());
		// Relative to panel.getWidth() * 0.5, the continue button spans -200 to -30 and this one spans 34
		// to 204, both times getCameraWidth().
		this.registerTouchArea(restartButton);
		this.panel.attachChild(restartButton);

		// Sound toggle button
		final SoundToggleButton musicToggleButton = new SoundToggleButton(this,
				ResourceManager.getCameraWidth() * 30, panel.getHeight()
						- ResourceManager.getCameraHeight() * 90, ResourceManager
						.getCameraWidth() * 80, ResourceManager
						.getCameraHeight() * 80,
				ResourceManager.soundButton, ResourceManager
						.getInstance().gameHost.getVertexBufferObjectManager());
		// The toggle's y is panel.getHeight() minus 90 camera-height units. With a height scale of 1.25,
		// that gives panel.getHeight() - 112.5.
		musicToggleButton.A();
		this.registerTouchArea(musicToggleButton);
		this.panel.attachChild(musicToggleButton);
	}

	@Override
	public void layoutPanel() {
		// Centres the panel: x = 400 - 240 = 160 and y = 240 - 144 = 96 on an 800 by 480 screen;
		// the fade-in then moves it by one panel height.
		this.panel.setPosition(ResourceManager.getInstance().screenWidth * 0.5f - panel.getWidth() * 0.5f,
				ResourceManager.getInstance().screenHeight * 0.5f
						- this.panel.getHeight() * 0.5f);
		// With these defaults a fade-in started without a button click only clears the scene.
		this.restart = false;
		this.nextLevel = true;
	}

}
