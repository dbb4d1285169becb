/*
 * Singleton results overlay: a panel with a title, five stat lines, a continue button and a medal.
 * BaseScene.refresh builds it once and then calls layoutPanel, which recentres the panel, rewrites
 * the five lines from the host's current stats and shows the medal for high accuracy. The continue
 * button calls onEnter, whose fade-in handler slides the panel away and loads the upgrade scene.
 */
package unnamed;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import prirario.patriotdefense.R;

public final class ScoreScene extends BaseScene {
	private static final ScoreScene instance = new ScoreScene();
	/**
	 * Labels are resolved from string resources once, when the class initialises, so the context
	 * must be ready by then.
	 */
	private static final String defeatedLabel = ResourceManager.getContext()
			.getString(R.string.e_defeated), headshotLabel = ResourceManager
			.getContext().getString(R.string.headshot), accuracyLabel = ResourceManager
			.getContext().getString(R.string.accurate), levelScoreLabel = ResourceManager
			.getContext().getString(R.string.levelScore), totalScoreLabel = ResourceManager
			.getContext().getString(R.string.totalScore);
	/**
	 * Read by buildScene and layoutPanel, so getInstance must set it before the first refresh or
	 * those reads fail on null.
	 */
	GameScene sceneHost;
	Sprite panel;
	/**
	 * Five lines and their texts, index-matched: defeated, headshot, accuracy, level score, total
	 * score.
	 */
	private StatLine[] statLines;
	private String[] statTexts;
	private Sprite medal;

	UpdateHandler fadeOutHandler = new ScoreSceneFadeOutHandler(this);
	UpdateHandler fadeInHandler = new ScoreSceneFadeInHandler(this);

	// ===========================================================
	// Constructors
	// ===========================================================

	public ScoreScene() {
		super();
	}

	public static ScoreScene getInstance(GameScene host) {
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

		final Rectangle bg = new Rectangle(
				ResourceManager.getInstance().screenWidth,
				ResourceManager.getInstance().screenHeight, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		bg.M();
		attachChild(bg);

		this.panel = new Sprite(0, 0,
				ResourceManager.getInstance().screenWidth * 0.8f,
				ResourceManager.getInstance().screenHeight * 0.8f,
				ResourceManager.pauseBackground, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		// Centred horizontally here; layoutPanel centres both axes on each refresh.
		this.panel.setX(ResourceManager.getInstance().screenWidth * 0.5f
				- panel.getWidth() * 0.5f);
		this.attachChild(this.panel);

		final Sprite missionSuccess = new Sprite(ResourceManager.getCameraWidth() * 10,
				ResourceManager.getCameraHeight() * 10, BaseScene.panelWidth * 1.5f, BaseScene.panelHeight,
				ResourceManager.missionSuccess,
				ResourceManager.getInstance().activity.getVertexBufferObjectManager());
		this.panel.attachChild(missionSuccess);

		statLines = new StatLine[5];
		statTexts = new String[5];
		// Placeholder English texts; refresh calls layoutPanel straight after building, which
		// replaces them with the resource labels.
		statTexts[0] = "Enemy defeated:" + sceneHost.wave;
		statTexts[1] = "Headshot:" + sceneHost.kills;
		statTexts[2] = "Accuracy:" + sceneHost.accuracy + "%";
		statTexts[3] = "Level score:" + sceneHost.score;
		statTexts[4] = "Total score:" + GameProgress.getScore();
		for (int i = 0; i < 5; i++) {
			// First argument mixes scales: 60 camera-height units plus 34 camera-width units per
			// index, e.g. 60, 94, 128, 162, 196 when both scales are 1.
			statLines[i] = new StatLine(ResourceManager.getCameraHeight() * 60 + i
					* 34 * ResourceManager.getCameraWidth(),
					this.panel.getWidth() * 0.8f,
					ResourceManager.getCameraWidth() * 30,
					ResourceManager.shopBar, ResourceManager
							.getInstance().gameHost.getVertexBufferObjectManager(), statTexts[i]);
			statLines[i].setX(panel.getWidth() * 0.5f - statLines[i].getWidth() * 0.5f);
			this.panel.attachChild(statLines[i]);
		}

		// Sized 150 by 50 camera units through the constructor, then positioned below.
		final PressableSprite continueButton = new ScoreContinueButton(this,
				BaseScene.panelWidth,
				BaseScene.panelHeight, ResourceManager.nextButton, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		this.panel.attachChild(continueButton);
		this.registerTouchArea(continueButton);
		// With scale 1 and a 640 by 384 panel: x = 640 - 225 = 415 and y = 384 - 1.2 * 50 = 324.
		continueButton.setPosition(panel.getWidth() - 1.5f * BaseScene.panelWidth,
				panel.getHeight()
						- continueButton.getHeight() * 1.2f);

		// Hidden until layoutPanel finds accuracy high enough.
		medal = new Sprite(panel.getWidth()
				- 120 * ResourceManager.getCameraWidth(), 0,
				80 * ResourceManager.getCameraWidth(),
				120 * ResourceManager.getCameraHeight(),
				ResourceManager.medal, ResourceManager.getInstance().gameHost
						.getVertexBufferObjectManager());
		medal.setVisible(false);
		this.panel.attachChild(medal);
	}

	@Override
	public void layoutPanel() {
		this.panel.setPosition(ResourceManager.getInstance().screenWidth * 0.5f - panel.getWidth() * 0.5f,
				ResourceManager.getInstance().screenHeight * 0.5f
						- this.panel.getHeight() * 0.5f);
		statTexts[0] = defeatedLabel + sceneHost.wave;
		statTexts[1] = headshotLabel + sceneHost.kills;
		statTexts[2] = accuracyLabel + sceneHost.accuracy + "%";
		statTexts[3] = levelScoreLabel + sceneHost.score;
		statTexts[4] = totalScoreLabel + GameProgress.getScore();
		for (int i = 0; i < 5; i++) {
			statLines[i].setText(statTexts[i]);
		}

		// The threshold is inclusive: 95 shows the medal and plays the sound, 94 hides it; the
		// sound replays on every refresh that qualifies.
		if (sceneHost.accuracy >= 95) {
			medal.setVisible(true);
			SoundManager.playSound(10);
		} else {
			medal.setVisible(false);
		}
	}

}
