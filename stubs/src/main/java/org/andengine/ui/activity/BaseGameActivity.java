/*
 * Stand-in for the AndEngine library: the game activity. On create it asks for the engine options, the engine and the
 * content view; when first resumed it has the resources, the scene and its population created,
 * then runs a frame on the main looper about every 1/60 s while resumed.
 */
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;

import unnamed.BaseEngine;
import unnamed.PopulateCallback;
import unnamed.ResourcesCallback;
import unnamed.SceneCallback;

public abstract class BaseGameActivity extends Activity {
	/**
	 * Frames run on the main thread here, while AndEngine updates on its own thread.
	 */
	static final long FRAME_MILLIS = 16;
	protected BaseEngine engine;
	protected RenderSurfaceView renderSurfaceView;
	private boolean started, resumed;
	private long lastFrame;
	private SoundPool soundPool;
	private final Handler frames = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (resumed) {
				long now = SystemClock.uptimeMillis();
				engine.a((now - lastFrame) * 1000000L);
				lastFrame = now;
				frames.postDelayed(this, FRAME_MILLIS);
			}
		}
	};

	public abstract EngineOptions onCreateEngineOptions();

	public abstract BaseEngine onCreateEngine(EngineOptions options);

	protected abstract void onSetContentView();

	public abstract void onCreateResources(ResourcesCallback callback);

	public abstract void onCreateScene(SceneCallback callback);

	public abstract void onPopulateScene(PopulateCallback callback);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EngineOptions options = onCreateEngineOptions();
		if (options.orientation == ScreenOrientation.LANDSCAPE_FIXED) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		if (options.wakeLock == WakeLockOptions.SCREEN_ON) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		engine = onCreateEngine(options);
		onSetContentView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resources, scene and population start on the first resume here, while AndEngine starts
		// them once its GL surface is created.
		if (!started) {
			started = true;
			onCreateResources(() -> onCreateScene(scene -> {
				engine.setScene(scene);
				onPopulateScene(this::startFrames);
			}));
		} else {
			startFrames();
		}
	}

	private void startFrames() {
		if (!resumed) {
			resumed = true;
			lastFrame = SystemClock.uptimeMillis();
			frames.postDelayed(frame, FRAME_MILLIS);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
		frames.removeCallbacks(frame);
	}

	public BaseEngine getEngine() { return engine; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return engine.getVertexBufferObjectManager(); }
	public TextureManager getTextureManager() { return engine.getTextureManager(); }

	/**
	 * Returns an Android SoundPool of up to eight streams, built on first use, while AndEngine
	 * returns its engine's SoundManager.
	 */
	public SoundPool getSoundManager() {
		if (soundPool == null) {
			soundPool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_GAME).build()).build();
		}
		return soundPool;
	}

	public static ViewGroup.LayoutParams createSurfaceViewLayoutParams() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
