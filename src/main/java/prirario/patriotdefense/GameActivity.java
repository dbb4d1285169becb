/*
 * The Android activity that sizes the render surface from the physical screen, creates the engine,
 * lays the game view under a banner ad, and wires up menus, ads, rating prompts and online
 * leaderboards. The engine callbacks run in order. onCreateEngineOptions computes surfaceWidth and
 * surfaceHeight, onCreateResources passes them to ResourceManager, and onCreateScene starts the
 * splash scene. Sign-in completion reaches h(), which sets up the leaderboard queries once, and
 * loaded scores are merged into scoreEntries. Dialogs, ads and leaderboard screens are posted to
 * the UI thread as small Runnable tasks.
 */
package prirario.patriotdefense;

import Menu.MainMenu;
import Menu.MenuScene;
import Menu.SplashScene;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

import unnamed.BaseEngine;
import unnamed.GameProgress;
import unnamed.GameScene;
import unnamed.LeaderboardScore;
import unnamed.PlayerScoresListener;
import unnamed.PopulateCallback;
import unnamed.ResourceManager;
import unnamed.ResourcesCallback;
import unnamed.SceneCallback;
import unnamed.SceneManager;
import unnamed.ScoreBuffer;
import unnamed.ScoresLoadedListener;
import unnamed.ScreenFillPolicy;

public class GameActivity extends BaseGameActivity implements
		com.google.example.games.basegameutils.b, ScoresLoadedListener, PlayerScoresListener {
	
	/**
	 * The layout size that menus are designed for. ResourceManager receives the surface size
	 * divided by these values as scale factors.
	 */
	static float designWidth = 800f;
	static float designHeight = 480f;
	// Reference screen height and width in inches
	static float minAspect = 2.805118f;
	static float maxAspect = 4.472441f;
	
	/**
	 * Pixel limits for the computed surface width and height.
	 */
	static float minWidth = 320f;
	static float minHeight = 240f;
	static float maxWidth = 1600f;
	static float maxHeight = 960f;
	
	/**
	 * The physical screen size in inches, set in onCreateEngineOptions from pixel counts and dpi.
	 */
	public float screenInchWidth;
	public float screenInchHeight;
	
	/**
	 * The render surface size in pixels after scaling and clamping.
	 */
	public float surfaceWidth;
	public float surfaceHeight;
	
	public SmoothCamera engineCamera;
	
	// ===========================================================
	// Fields
	// ===========================================================
	public com.google.example.games.basegameutils.a gameHelper;

	/**
	 * The launch count including this one, stored under the key "count". It drives the rate
	 * prompt.
	 */
	public int launchCount;
	/**
	 * Starts true in onCreate. GameHelperListener.g() clears it on its first run, so its reset
	 * happens at most once per activity.
	 */
	public boolean signedIn;
	com.google.android.gms.ads.e	interstitialAd;
	/**
	 * Score entries at or below this value are marked unlocked. With 0, only scores of 0 or less
	 * qualify.
	 */
	int ratingThreshold = 0;

	/**
	 * The id of the signed-in player, set once in h(). onScoresLoaded skips scores from this id.
	 */
	private String currentPlayerId = null;
	private boolean leaderboardsInitialized = false;
	/**
	 * Holds one SaveScoreEntry per other player, sorted by ascending score after each load.
	 */
	private ArrayList scoreEntries = new ArrayList();

	/**
	 * Reads from the private SatthatSetting preferences and returns 0 for a key that was never
	 * written.
	 */
	private static int getSavedInt(String key) {
		return ResourceManager.getActivity()
				.getSharedPreferences("SatthatSetting", 0).getInt(key, 0);
	}

	/**
	 * apply() returns before the data reaches disk. The value is returned so that a caller can
	 * save and assign in one step.
	 */
	static int saveInt(String key, int value) {
		ResourceManager.getActivity()
				.getSharedPreferences("SatthatSetting", 0).edit()
				.putInt(key, value).apply();
		return value;
	}
	
	@Override
	public final BaseEngine onCreateEngine(EngineOptions options) {
		return new FixedStepGame(options);
	}

	@Override
	public final EngineOptions onCreateEngineOptions() {
		
		// Pixels divided by dots per inch gives inches. For example, 1280 px at 320 xdpi is 4
		// inches.
		screenInchWidth = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().xdpi;
		screenInchHeight = getResources().getDisplayMetrics().heightPixels / getResources().getDisplayMetrics().ydpi;
		
		// Scales the design size by the screen's inches over the reference inches, then clamps the
		// result. A 4-inch-wide screen gives 800 * 4 / 4.472441 ≈ 715.5, which rounds to 715. A
		// 1-inch-tall screen gives 480 / 2.805118 ≈ 171, which is raised to the 240 minimum.
		surfaceWidth = Math.round(Math.max(Math.min(designWidth * (screenInchWidth / maxAspect), maxWidth), minWidth));
		surfaceHeight = Math.round(Math.max(Math.min(designHeight * (screenInchHeight / minAspect), maxHeight), minHeight));
		
		engineCamera = new SmoothCamera(surfaceWidth, surfaceHeight);
		
		EngineOptions result = new EngineOptions(
				ScreenOrientation.LANDSCAPE_FIXED, new ScreenFillPolicy(),
				engineCamera);
		result.d().c();
		result.d().e();
		result.e().c();
		result.c().b();
		result.e().c();
		result.d().a().d();
		// Keeps the screen awake while the game runs.
		result.a(WakeLockOptions.SCREEN_ON);
		return result;
	}

	@Override
	public final void onScoresLoaded(int statusCode, ScoreBuffer scores) {
		// Only status codes 0 and 3 are processed, so any other code leaves scoreEntries
		// unchanged. Each score either adds an entry for an unseen player or raises an existing
		// entry's score. It never lowers a score.
		if (statusCode == 0 || statusCode == 3) {
			for (int i = 0; i < scores.getCount(); i++) {
				LeaderboardScore playerScore = scores.get(i);
				String playerId = playerScore.getScoreHolder().getPlayerId();
				SaveScoreEntry entry = null;
				// A linear search by id. The id is stored in an entry's playerName field, because
				// it is passed as the constructor's second argument.
				for (int j = 0; j < scoreEntries.size(); j++) {
					if (((SaveScoreEntry) scoreEntries.get(j)).playerName
							.equals(playerId)) {
						entry = (SaveScoreEntry) scoreEntries.get(j);
						break;
					}
				}
				int score = (int) playerScore.getRawScore();
				String playerDisplayName = playerScore.getScoreHolderDisplayName();
				if (!playerId.equals(currentPlayerId)) {
					if (entry == null)
						scoreEntries.add(new SaveScoreEntry(this, playerId,
								playerDisplayName, score));
					else if (entry.score < score) {
						entry.updateScore(score);
					}
				}
			}
			// compareTo subtracts scores, so the list ends up lowest score first.
			Collections.sort(scoreEntries);

		}
	}

	@Override
	public final void onCreateResources(ResourcesCallback pCallback) {
		// The scale factors are surface size over design size. For example, a 715-wide surface
		// gives 715 / 800 ≈ 0.894.
		ResourceManager.init(this, getApplicationContext(),
				(FixedStepGame) getEngine(), 
				surfaceWidth, surfaceHeight,
				surfaceWidth / designWidth, surfaceHeight / designHeight);
		// The count is increased and saved here, so onCreateScene sees this launch's number.
		launchCount = getSavedInt("count") + 1;
		saveInt("count", launchCount);
		ResourceManager.getActivity().getSharedPreferences("SatthatSetting", 0).getBoolean("quality", false);
		pCallback.onResourcesCreated();
	}

	@Override
	public final void onCreateScene(SceneCallback pCallback) {
		// Shows the rate prompt on launches 3, 6, 9 and so on, until a rate button saves a
		// positive "rating".
		if ((launchCount % 3 == 0) && (getSavedInt("rating") <= 0)) {
			runOnUiThread(new RateDialogTask(this));
		}
		ResourceManager.loadMenuTextures();
		// Progress is reset on every launch before the splash scene takes over.
		GameProgress.resetProgress();
		SceneManager.getInstance().switchScene(new SplashScene());
		pCallback.onSceneCreated(engine.getScene());
	}

	@Override
	public final void onPopulateScene(PopulateCallback pCallback) {
		pCallback.onPopulated();
	}

	@Override
	protected final void onSetContentView() {
		
		// A FrameLayout stacks its children, so views added later draw over earlier ones.
		FrameLayout layout = new FrameLayout(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, 
				FrameLayout.LayoutParams.FILL_PARENT);

		this.bannerAdView = new AdView(this);
		this.bannerAdView.a(getString(R.string.banner_id));
		this.bannerAdView.a(com.google.android.gms.ads.d.f);

		this.bannerAdView.refreshDrawableState();
		this.bannerAdView.setVisibility(View.VISIBLE);
		FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP
						| Gravity.CENTER_HORIZONTAL);
		com.google.android.gms.ads.b adRequest = new com.google.android.gms.ads.c().a();
		// The banner requests its ad before it is attached to the layout.
		this.bannerAdView.a(adRequest);

		this.renderSurfaceView = new RenderSurfaceView(this);
		this.renderSurfaceView.setRenderer(this.engine, this);
		FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				(ViewGroup.MarginLayoutParams) BaseGameActivity.createSurfaceViewLayoutParams());
		layout.addView(this.renderSurfaceView, surfaceViewLayoutParams);
		
		// Added after the render surface, so the banner sits on top at the top center.
		layout.addView(this.bannerAdView, adParams);
		this.setContentView(layout, params);
	}
	
	public final void loadInterstitialAd() {
		// A new request is built on each call and loaded on the UI thread through AdLoadTask.
		com.google.android.gms.ads.b adRequest = new com.google.android.gms.ads.c().a();
		runOnUiThread(new AdLoadTask(this, adRequest));
	}

	public final void showInterstitialAd() {
		runOnUiThread(new InterstitialShowTask(this));
	}

	public final void showLeaderboard() {
		int bestScore = GameProgress.loadSavedScore();
		// Submits the saved best score only when it is above 1, then always opens the leaderboard.
		// Both tasks are posted in this order, so submission is queued first.
		if (bestScore > 1) {
			final String currentLeaderboard = getString(R.string.leaderboard_easy);
			runOnUiThread(new SubmitScoreTask(this,
					currentLeaderboard, bestScore));
		}
		final String currentLeaderboard = getString(R.string.leaderboard_easy);
		runOnUiThread(new ShowLeaderboardTask(this, currentLeaderboard));
	}

	public final void showLeaderboardOrSignIn() {
		// If the level-completed flag is set, the leaderboard opens at once. Otherwise the
		// helper's f() is called and the music flag is set, which GameHelperListener.h() treats as
		// a request to show the leaderboard afterwards.
		if (GameProgress.isLevelCompleted()) {
			showLeaderboard();
		} else {
			gameHelper.f();
			GameProgress.setMusicOn(true);
		}
	}

	@Override
	public final void g() {
	}
	@Override
	public final void h() {
		// The flag makes the player-id lookup and the four leaderboard queries run once per
		// activity, even if sign-in completes several times.
		if (!leaderboardsInitialized) {
			leaderboardsInitialized = true;
			com.google.android.gms.games.c client = gameHelper.b();
			currentPlayerId = client.d();
			
			client.b(this, getString(R.string.leaderboard_easy), 0);
			client.b(this, getString(R.string.leaderboard_easy), 1);
			client.a(this, getString(R.string.leaderboard_easy), 0);
			client.a(this, getString(R.string.leaderboard_easy), 1);
			gameHelper.c().a(this);
		}
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		// Forwards every result to the game helper, including the one from the leaderboard screen
		// started with request code 11999.
		gameHelper.a(request, response);
	}
	// for ads

	private AdView bannerAdView;

	@Override
	public void onBackPressed() {
		// Does nothing until the engine host exists. A loaded pending scene is hidden first.
		// Otherwise a GameScene shows its pause menu and any other scene gets the quit dialog.
		// Exact class equality is used, so subclasses of GameScene take the quit path.
		if (ResourceManager.getInstance().gameHost != null) {
			if(SceneManager.getInstance().sceneLoaded) {
				SceneManager.getInstance().pendingScene.hide();
			}
			else {
			
			if (SceneManager.getInstance().currentScene.getClass().equals(
					GameScene.class))
				((GameScene) SceneManager.getInstance().currentScene).showPauseMenu();
			else {
				boolean isMenuScene = SceneManager.getInstance().currentScene
						.getClass().getGenericSuperclass()
						.equals(MenuScene.class);
				boolean isMainMenu = SceneManager.getInstance().currentScene
						.getClass().equals(MainMenu.class);
				if (!isMenuScene || isMainMenu) {
					SceneManager.getInstance().currentScene
							.getClass().equals(SplashScene.class);
				}
				runOnUiThread(new QuitDialogTask(
						this));
			}
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		
		// The interstitial is created once, with its unit id and a listener. AdLoadTask and
		// InterstitialShowTask use it later.
		interstitialAd = new com.google.android.gms.ads.e(this);
		interstitialAd.a(getString(R.string.interstital_id));
		interstitialAd.a(new InterstitialAdListener(this));

		// Arms the one-time reset in GameHelperListener.g().
		signedIn = true;

		// The helper is built and given its listener here, before onStart hands the activity to
		// it.
		gameHelper = new com.google.example.games.basegameutils.a(this);
		gameHelper.a(true, "GameHelper");

		GameHelperListener gameHelperListener = new GameHelperListener(this);
		gameHelper.a(gameHelperListener);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the process after the activity is destroyed, so static state such as
		// MainMenu.INSTANCE is rebuilt on the next start.
		System.exit(0);
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected synchronized void onResume() {
		super.onResume();
		System.gc();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart passes this activity to the helper, and onStop calls the helper's e().
		gameHelper.a((Activity) this);

	}

	@Override
	protected void onStop() {
		super.onStop();
		gameHelper.e();
	}
}
