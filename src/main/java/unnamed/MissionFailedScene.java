/*
 * Singleton overlay shown on failure: a panel with a title image, the total score and two buttons.
 * BaseScene.refresh builds it once, then layoutPanel centres the panel and resets the flags to
 * restart false, nextLevel true. A button sets the flags and calls onEnter, whose fade-in handler
 * slides the panel, clears the scene and then restarts or quits the host game.
 */
package unnamed;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import prirario.patriotdefense.R;

public final class MissionFailedScene extends BaseScene {
	/**
	 * getInstance always returns this instance after rebinding its host.
	 */
	private static final MissionFailedScene instance = new MissionFailedScene();
	/**
	 * Game that the fade-in handler restarts or quits; replaced on every getInstance call.
	 */
	GameScene sceneHost;
	/**
	 * Null until buildScene runs; both slide handlers read and move it.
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
	UpdateHandler fadeOutHandler = new MissionFailedFadeOutHandler(this);
	UpdateHandler fadeInHandler = new MissionFailedFadeInHandler(this);

	// ===========================================================
	// Constructors
	// ===========================================================

	public MissionFailedScene() {
		super();
	}

	public static MissionFailedScene getInstance(GameScene host) {
		instance.sceneHost = host;
		return instance;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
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
		// Backdrop attached before the panel so it draws underneath.
		final Rectangle bg = new Rectangle(
				ResourceManager.getInstance().screenWidth,
				ResourceManager.getInstance().screenHeight, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		bg.M();
		attachChild(bg);

		// 60% of the screen each way, e.g. 480 by 288 on an 800 by 480 screen.
		this.panel = new Sprite(0, 0,
				ResourceManager.getInstance().screenWidth * 0.6f,
				ResourceManager.getInstance().screenHeight * 0.6f,
				ResourceManager.pauseBackground, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		this.attachChild(this.panel);

		final Sprite missionFailed = new Sprite(ResourceManager.getCameraWidth() * 10,
				ResourceManager.getCameraHeight() * 10, BaseScene.panelWidth * 1.5f, BaseScene.panelHeight,
				ResourceManager
						.loadTexture("MissionFailed.png",
								org.andengine.opengl.texture.e.b),
				ResourceManager.getInstance().activity.getVertexBufferObjectManager());
		this.panel.attachChild(missionFailed);

		// The score is read when this text is created; layoutPanel does not rewrite it.
		final Text scoreText = new Text(0, 0, ResourceManager.fontSmall, ResourceManager
				.getContext().getString(R.string.finalScore) + GameProgress.getScore(), ResourceManager
				.getInstance().gameHost.getVertexBufferObjectManager());
		// x = 480/2 - 200/2 = 140 and y = 288/2 - 30 = 114 for a 480 by 288 panel and 200 by 30
		// text.
		scoreText.setPosition(panel.getWidth() * 0.5f - scoreText.getWidth() * 0.5f, panel.getHeight() * 0.5f
				- scoreText.getHeight());
		this.panel.attachChild(scoreText);

		// Restart button
		final RestartButton restartButton = new RestartButton(this, panel.getWidth()
				* 0.5f - 200 * ResourceManager.getCameraWidth(), panel.getHeight() * 0.5f,
				ResourceManager.getCameraWidth() * 170, ResourceManager
						.getCameraHeight() * 45, ResourceManager.loadTexture("RestartButton.png", org.andengine.opengl.texture.e.f),
				ResourceManager.getInstance().gameHost.getVertexBufferObjectManager());
		// Registered as a scene touch area but parented to the panel, so it slides with it.
		this.registerTouchArea(restartButton);
		this.panel.attachChild(restartButton);

		// Main menu button
		final MissionFailedMenuButton mainMenuButton = new MissionFailedMenuButton(this,
				panel.getWidth() * 0.5f + 34 * ResourceManager.getCameraWidth(),
				panel.getHeight() * 0.5f, ResourceManager.getCameraWidth() * 170,
				ResourceManager.getCameraHeight() * 45,
				ResourceManager.menuButton, ResourceManager.getInstance().gameHost.getVertexBufferObjectManager());
		// Relative to panel.getWidth() * 0.5, the restart button spans -200 to -30 and this one spans 34
		// to 204, both times getCameraWidth().
		this.registerTouchArea(mainMenuButton);
		this.panel.attachChild(mainMenuButton);

	}

	@Override
	public void layoutPanel() {
		// Centres the panel; the fade-in handler later moves it by exactly one panel height.
		this.panel.setPosition(ResourceManager.getInstance().screenWidth * 0.5f - panel.getWidth() * 0.5f,
				ResourceManager.getInstance().screenHeight * 0.5f - this.panel.getHeight() * 0.5f);
		// If onEnter runs with these defaults, the slide ends by quitting the host game.
		this.restart = false;
		this.nextLevel = true;
	}

}
