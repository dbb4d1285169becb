package unnamed;

import prirario.patriotdefense.R;

/**
 * Singleton summary of the finished level. It always leads to UpgradeScene once its fade-in
 * completes.
 */
public final class ScoreScene extends BaseScene {
	private static final ScoreScene instance = new ScoreScene();
	/**
	 * Resolved once when the class initializes, so ResourceManager.getContext() must be ready
	 * before ScoreScene is first used. Later locale changes are not picked up.
	 */
	private static final String defeatedLabel = ResourceManager.getContext()
			.getString(R.string.e_defeated), headshotLabel = ResourceManager
			.getContext().getString(R.string.headshot), accuracyLabel = ResourceManager
			.getContext().getString(R.string.accurate), levelScoreLabel = ResourceManager
			.getContext().getString(R.string.levelScore), totalScoreLabel = ResourceManager
			.getContext().getString(R.string.totalScore);
	GameScene sceneHost;
	org.andengine.entity.sprite.f panel;
	private StatLine[] statLines;
	private String[] statTexts;
	private org.andengine.entity.sprite.f medal;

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
				.a(this.fadeInHandler);
	}

	@Override
	public void buildScene() {
		this.ab();
		this.ac();

		final org.andengine.entity.primitive.b bg = new org.andengine.entity.primitive.b(
				ResourceManager.getInstance().screenWidth,
				ResourceManager.getInstance().screenHeight, ResourceManager
						.getInstance().activity.m());
		bg.M();
		b(bg);

		// The panel is 80% of the screen on each axis, e.g. 640 by 384 on an 800 by 480 screen.
		this.panel = new org.andengine.entity.sprite.f(0, 0,
				ResourceManager.getInstance().screenWidth * 0.8f,
				ResourceManager.getInstance().screenHeight * 0.8f,
				ResourceManager.pauseBackground, ResourceManager
						.getInstance().activity.m());
		this.panel.b(ResourceManager.getInstance().screenWidth * 0.5f
				- panel.h() * 0.5f);
		this.b(this.panel);

		final org.andengine.entity.sprite.f missionSuccess = new org.andengine.entity.sprite.f(ResourceManager.getCameraWidth() * 10,
				ResourceManager.getCameraHeight() * 10, BaseScene.panelWidth * 1.5f, BaseScene.panelHeight,
				ResourceManager.missionSuccess,
				ResourceManager.getInstance().activity.m());
		this.panel.b(missionSuccess);

		// Array length 5 must match both loop bounds and the statTexts indices 0 to 4.
		statLines = new StatLine[5];
		statTexts = new String[5];
		// Provisional English texts; layoutPanel replaces all five with the resource labels on
		// every refresh.
		statTexts[0] = "Enemy defeated:" + sceneHost.wave;
		statTexts[1] = "Headshot:" + sceneHost.kills;
		statTexts[2] = "Accuracy:" + sceneHost.accuracy + "%";
		statTexts[3] = "Level score:" + sceneHost.score;
		statTexts[4] = "Total score:" + GameProgress.getScore();
		for (int i = 0; i < 5; i++) {
			// Row offsets mix scales: 60 times getCameraHeight() plus 34 times getCameraWidth()
			// per row. With both scales at 1, that gives 60, 94, 128, 162, 196.
			statLines[i] = new StatLine(ResourceManager.getCameraHeight() * 60 + i
					* 34 * ResourceManager.getCameraWidth(),
					this.panel.h() * 0.8f,
					ResourceManager.getCameraWidth() * 30,
					ResourceManager.shopBar, ResourceManager
							.getInstance().gameHost.g(), statTexts[i]);
			statLines[i].b(panel.h() * 0.5f - statLines[i].h() * 0.5f);
			this.panel.b(statLines[i]);
		}

		// panelWidth and panelHeight are passed as pX and pY, which ScoreContinueButton forwards
		// as width and height.
		final PressableSprite continueButton = new ScoreContinueButton(this,
				BaseScene.panelWidth,
				BaseScene.panelHeight, ResourceManager.nextButton, ResourceManager
						.getInstance().activity.m());
		this.panel.b(continueButton);
		this.a(continueButton);
		continueButton.a(panel.h() - 1.5f * BaseScene.panelWidth,
				panel.i()
						- continueButton.i() * 1.2f);

		medal = new org.andengine.entity.sprite.f(panel.h()
				- 120 * ResourceManager.getCameraWidth(), 0,
				80 * ResourceManager.getCameraWidth(),
				120 * ResourceManager.getCameraHeight(),
				ResourceManager.medal, ResourceManager.getInstance().gameHost
						.g());
		medal.a(false);
		this.panel.b(medal);
	}

	@Override
	public void layoutPanel() {
		this.panel.a(ResourceManager.getInstance().screenWidth * 0.5f - panel.h() * 0.5f,
				ResourceManager.getInstance().screenHeight * 0.5f
						- this.panel.i() * 0.5f);
		// Rebuilt on each refresh so the rows show the host's current statistics.
		statTexts[0] = defeatedLabel + sceneHost.wave;
		statTexts[1] = headshotLabel + sceneHost.kills;
		statTexts[2] = accuracyLabel + sceneHost.accuracy + "%";
		statTexts[3] = levelScoreLabel + sceneHost.score;
		statTexts[4] = totalScoreLabel + GameProgress.getScore();
		for (int i = 0; i < 5; i++) {
			statLines[i].a(statTexts[i]);
		}

		// The threshold is inclusive: 95 passes. Sound 10 plays on every refresh that meets it.
		if (sceneHost.accuracy >= 95) {
			medal.a(true);
			SoundManager.playSound(10);
		} else {
			medal.a(false);
		}
	}

}
