/*
 * Singleton overlay shown after a victory: a panel with a title, the final score and two buttons.
 * BaseScene.refresh builds it once and calls layoutPanel, which only centres the panel. Each
 * button sets the flags and calls onEnter, whose fade-in handler slides the panel, clears the
 * scene and then quits the game or opens the leaderboard.
 */
package unnamed;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import prirario.patriotdefense.R;

public final class VictoryScene extends BaseScene {
	/**
	 * getInstance returns this instance after rebinding its host.
	 */
	private static final VictoryScene instance = new VictoryScene();
	/**
	 * Game quit by the fade-in handler when restart is set; replaced on each getInstance call.
	 */
	GameScene sceneHost;
	/**
	 * Null until buildScene runs; both slide handlers move it.
	 */
	Sprite panel;
	/**
	 * true if the player has hit the replay button, false otherwise
	 */
	boolean restart;
	/**
	 * true if the player had hit the main menu button, false otherwise
	 */
	boolean nextLevel;

	/**
	 * onEnter registers only the fade-in handler; this one lowers the panel to y 0 when
	 * registered.
	 */
	UpdateHandler fadeOutHandler = new VictoryFadeOutHandler(this);
	UpdateHandler fadeInHandler = new VictoryFadeInHandler(this);

	// ===========================================================
	// Constructors
	// ===========================================================

	public VictoryScene() {
		super();
	}

	public static VictoryScene getInstance(GameScene host) {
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

		// 60% of the screen each way; layoutPanel then centres it.
		panel = new Sprite(0, 0,
				ResourceManager.getInstance().screenWidth * 0.6f,
				ResourceManager.getInstance().screenHeight * 0.6f,
				ResourceManager.pauseBackground, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		this.attachChild(panel);

		final Sprite missionSuccess = new Sprite(ResourceManager.getCameraWidth() * 10,
				ResourceManager.getCameraHeight() * 10, BaseScene.panelWidth * 1.5f, BaseScene.panelHeight, ResourceManager.loadTexture(
						"Victorious.png", org.andengine.opengl.texture.e.b),
				ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		this.panel.attachChild(missionSuccess);

		// The total score is read once, when this text is created; layoutPanel leaves it
		// unchanged.
		final Text scoreText = new Text(0, 0, ResourceManager.fontSmall, ResourceManager
				.getContext().getString(R.string.finalScore) + GameProgress.getScore(), ResourceManager
				.getInstance().gameHost.getVertexBufferObjectManager());
		// x = panelW/2 - textW/2 and y = panelH/2 - textH, e.g. (140, 114) for a 480 by 288 panel
		// and 200 by 30 text.
		scoreText.setPosition(panel.getWidth() * 0.5f - scoreText.getWidth() * 0.5f, panel.getHeight() * 0.5f
				- scoreText.getHeight());
		this.panel.attachChild(scoreText);

		// Top Score button
		final VictoryMenuButton mainMenuButton = new VictoryMenuButton(this,
				panel.getWidth() * 0.5f - 200 * ResourceManager.getCameraWidth(),
				panel.getHeight() * 0.5f, ResourceManager.getCameraWidth() * 170,
				ResourceManager.getCameraHeight() * 45, ResourceManager.loadTexture("TopScore.png", org.andengine.opengl.texture.e.f), ResourceManager.getInstance().gameHost
						.getVertexBufferObjectManager());
		// Scene touch area parented to the panel, so it slides with it.
		this.registerTouchArea(mainMenuButton);
		this.panel.attachChild(mainMenuButton);

		// Relative to panel.getWidth() * 0.5, the left button spans -200 to -30 and this one spans 34 to
		// 204, both times getCameraWidth(). That leaves a 64-unit gap.
		final VictoryReplayButton replayButton = new VictoryReplayButton(
				this,
				panel.getWidth() * 0.5f + 34 * ResourceManager.getCameraWidth(),
				panel.getHeight() * 0.5f, ResourceManager.getCameraWidth() * 170,
				ResourceManager.getCameraHeight() * 45,
				ResourceManager.menuButton, ResourceManager.getInstance().gameHost
						.getVertexBufferObjectManager());
		this.registerTouchArea(replayButton);
		this.panel.attachChild(replayButton);

	}

	@Override
	public void layoutPanel() {
		// Unlike the other overlays, restart and nextLevel are not reset here, so they keep the
		// last click's values until the next click.
		panel.setPosition(ResourceManager.getInstance().screenWidth * 0.5f - panel.getWidth() * 0.5f,
				ResourceManager.getInstance().screenHeight * 0.5f
						- panel.getHeight() * 0.5f);
	}

}
