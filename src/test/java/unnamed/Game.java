/*
 * Test harness that builds the real activity under Robolectric after seeding shared preferences,
 * then finds the engine's render view so that touches go through normal view dispatch. Each action
 * advances the main looper by a fixed span of simulated time, which lets the engine's frames and
 * timers run, and returns this for chaining. screen() renders the scene tree, the HUD, the banner
 * ad, any open dialog and the started intents as indented text that tests search. Static helpers
 * read singletons and private fields, so they see the state of whatever launched last.
 */
package unnamed;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdView;

import org.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import prirario.patriotdefense.GameActivity;

/** Launches the game and plays it as a player would: waits, taps, drags, Back, dialog buttons. */
public class Game {
	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	final View view;
	final long started = SystemClock.uptimeMillis();

	/** Launches with the given saved preferences, "FILE:KEY=VALUE" each. */
	public Game(String... saved) {
		for (String entry : saved) {
			// Splitting on ':' and '=' gives file, key and value. Only integers are stored, so a
			// non-number throws NumberFormatException. The writes happen before the build, so the
			// activity's onCreate sees them.
			String[] fileKeyValue = entry.trim().split("[:=]");
			RuntimeEnvironment.getApplication().getSharedPreferences(fileKeyValue[0], 0).edit()
					.putInt(fileKeyValue[1], Integer.parseInt(fileKeyValue[2])).commit();
		}
		// setup() runs create, start, resume and visible, so the activity is fully up when the
		// constructor returns.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		// Without a render view this field would be null, and every touch would throw.
		view = find(activity.getWindow().getDecorView());
	}

	/**
	 * Searches the view tree depth-first in child order and returns the first RenderSurfaceView it
	 * meets, or null when none is found.
	 */
	static RenderSurfaceView find(View view) {
		if (view instanceof RenderSurfaceView) {
			return (RenderSurfaceView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			RenderSurfaceView found = find(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Lets the game run. */
	public Game idle(float seconds) {
		// Rounds to whole milliseconds, so 0.02 s becomes 20 ms. idleFor advances the clock and
		// runs everything posted within that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
		return this;
	}

	void touch(int action, float x, float y) {
		// Down time and event time are both now, so a gesture's down time is not carried across
		// its moves. The event is recycled once dispatch returns.
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Presses, releases 0.1 s later, then runs 0.2 s. */
	public Game tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		idle(0.1f);
		touch(MotionEvent.ACTION_UP, x, y);
		return idle(0.2f);
	}

	/** Presses, moves over 0.2 s, releases. */
	public Game drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		// Makes ten equal steps 0.02 s apart. From x 800 to 850 the steps are 805, 810 and so on
		// up to 850, so the last move already sits at the release point.
		for (int i = 1; i <= 10; i++) {
			idle(0.02f);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		return idle(0.1f);
	}

	public Game back() {
		// Calls onBackPressed directly rather than dispatching a key event.
		activity.onBackPressed();
		return idle(0.1f);
	}

	/** Presses a button of the open dialog: AlertDialog.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL. */
	public Game dialog(int which) {
		// Acts on the latest dialog created, without checking that it still shows, and throws
		// NullPointerException when no dialog was ever created.
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		return idle(0.1f);
	}

	/** Taps the centre of an entity on the screen. */
	public Game tap(SceneEntity entity) {
		// Converts the centre from the entity's own coordinates into scene coordinates before
		// tapping.
		float[] centre = entity.toScene(entity.width / 2, entity.height / 2);
		return tap(centre[0], centre[1]);
	}

	/**
	 * Reads the activity's private interstitialAd field; a missing or renamed field surfaces as
	 * IllegalStateException.
	 */
	com.google.android.gms.ads.e interstitial() {
		try {
			Field field = GameActivity.class.getDeclaredField("interstitialAd");
			field.setAccessible(true);
			return (com.google.android.gms.ads.e) field.get(activity);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** What the screen shows. */
	public String screen() {
		StringBuilder out = new StringBuilder();
		// Scene and camera come from the shared resource manager rather than from this object's
		// activity.
		BaseEngine engine = ResourceManager.getInstance().gameHost;
		entity(out, "scene ", engine.getScene(), 1);
		if (engine.getCamera().hasHud()) {
			entity(out, "hud ", engine.getCamera().getHud(), 1);
		}
		// Takes the render view's parent to hold the banner ad as its second child; any other
		// layout makes this cast throw.
		AdView banner = (AdView) ((ViewGroup) view.getParent()).getChildAt(1);
		out.append(String.format("  banner ad %s at (%d, %d) size %dx%d; interstitial ad %s, shown %d times%n", banner.adUnitId,
				banner.getLeft(), banner.getTop(), banner.getWidth(), banner.getHeight(), interstitial().a() ? "loaded" : "not loaded",
				interstitial().shown));
		// Only the latest dialog is listed, with its visible buttons in positive, neutral,
		// negative order, so the quit dialog prints [Yes] [Rate] [No].
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			out.append("  dialog \"").append(shadowOf(dialog).getTitle()).append("\" buttons:");
			for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE }) {
				Button button = dialog.getButton(which);
				if (button != null && button.getVisibility() == View.VISIBLE) {
					out.append(" [").append(button.getText()).append("]");
				}
			}
			out.append('\n');
		}
		// Draining the queue means each started intent appears in one screen() result only. The
		// data URI is printed when present, and otherwise the extras.
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null;) {
			out.append("  started activity ").append(intent.getAction()).append(' ')
					.append(intent.getData() != null ? intent.getData() : intent.getExtras()).append('\n');
		}
		return out.toString();
	}

	/**
	 * Prints an entity and then, recursively, its children one level deeper; an invisible entity
	 * is skipped along with everything beneath it.
	 */
	static void entity(StringBuilder out, String label, SceneEntity entity, int depth) {
		if (!entity.visible) {
			return;
		}
		out.append("  ".repeat(depth)).append(label).append(name(entity));
		if (entity instanceof SceneLayer) {
			SceneLayer scene = (SceneLayer) entity;
			// A Backdrop prints its entity's description, and any other background prints its
			// colour components to one decimal place.
			if (scene.backgroundEnabled && scene.background != null) {
				ColorBackground b = scene.background;
				out.append(b instanceof Backdrop ? " background" + describe(((Backdrop) b).entity)
						: String.format(" background rgb(%.1f,%.1f,%.1f)", b.red, b.green, b.blue));
			}
			out.append('\n');
			// A child scene that hides its parent is printed in place of the parent's children;
			// any other child scene is printed after them.
			if (scene.childScene != null && scene.childHidesParent) {
				entity(out, "child scene (hides its parent) ", scene.childScene, depth + 1);
				return;
			}
		} else {
			// Position is the local origin mapped into the scene. Size is width and height times
			// scale, so a 200-wide entity at scale 0.5 prints as 100.
			float[] at = entity.toScene(0, 0);
			out.append(String.format(" at (%.0f, %.0f) size %.0fx%.0f", at[0], at[1], entity.width * entity.scale,
					entity.height * entity.scale)).append(describe(entity)).append('\n');
		}
		for (SceneEntity child : entity.children) {
			entity(out, "", child, depth + 1);
		}
		if (entity instanceof SceneLayer && ((SceneLayer) entity).childScene != null && !((SceneLayer) entity).childHidesParent) {
			entity(out, "child scene ", ((SceneLayer) entity).childScene, depth + 1);
		}
	}

	static String name(Object entity) {
		// Anonymous classes print as their superclass. A simple name of one or two letters is
		// printed fully qualified, so class c in package x prints as x.c.
		Class<?> type = entity.getClass().isAnonymousClass() ? entity.getClass().getSuperclass() : entity.getClass();
		return type.getSimpleName().length() <= 2 ? type.getName() : type.getSimpleName();
	}

	static String describe(SceneEntity entity) {
		// Each matching type adds its part in turn, so an entity that is both Sprite and
		// AnimatedSprite gets image and then tile; newlines inside text print as \n.
		String text = "";
		if (entity instanceof Text) {
			text += " text \"" + ((Text) entity).getText().replace("\n", "\\n") + "\"";
		}
		if (entity instanceof Sprite) {
			text += " image " + ((Sprite) entity).region;
		}
		if (entity instanceof AnimatedSprite) {
			text += " tile " + ((AnimatedSprite) entity).tile;
		}
		if (entity instanceof Paddle) {
			text += " lives " + ((Paddle) entity).getLives();
		}
		return text;
	}

	/** The scene the game shows now. */
	static SceneLayer scene() {
		// Overlays are held apart from this, in pendingScene, which overlay() reads.
		return SceneManager.getInstance().currentScene;
	}

	/** The overlay shown now, if any. */
	public static OverlayScene overlay() {
		return SceneManager.getInstance().pendingScene;
	}

	/** From the launch: past the splash, Play, and the first mission loaded (its guide shows). */
	public GameScene startMission() {
		// Waits 5 s to pass the splash, taps Play at (1240, 425) and gives the mission 1 s to
		// load; the cast throws if any other scene is showing.
		idle(5).tap(1240, 425).idle(1);
		return (GameScene) scene();
	}

	/** Closes the first mission's guide with its button and lets it slide away. */
	public Game closeGuide() {
		// Throws NullPointerException when no overlay is open or it holds no GuideButton.
		return tap(find(overlay(), GuideButton.class)).idle(0.5f);
	}

	/** Brings down every soldier as soon as it enters, until the mission ends with its score or victory panel. */
	public Game clearWaves(GameScene mission) {
		// Stops after 150 simulated seconds or as soon as a score or victory overlay appears. Each
		// second it destroys every soldier present, so a new soldier lives at most about a second.
		for (int second = 0; second < 150 && !(overlay() instanceof ScoreScene || overlay() instanceof VictoryScene); second++) {
			for (Enemy enemy : mission.enemies) {
				if (enemy != null) {
					enemy.destroy();
				}
			}
			idle(1);
		}
		return this;
	}

	/** The first entity of a type below the given one. */
	static <T> T find(SceneEntity parent, Class<T> type) {
		// Searches depth-first in child order, testing each child before its descendants. It does
		// not follow child-scene links and returns null when nothing matches.
		for (SceneEntity child : parent.children) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			T found = find(child, type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Records the names of the clips played from now on. */
	public static List<String> recordSounds() throws ReflectiveOperationException {
		// Swaps every static SoundClip field of SoundManager for a wrapper that logs the field's
		// name and then plays the captured clip; calling this twice wraps the clips twice, so each
		// play is logged in both lists.
		List<String> played = new ArrayList<String>();
		for (Field field : SoundManager.class.getDeclaredFields()) {
			if (field.getType() == SoundClip.class) {
				field.setAccessible(true);
				SoundClip clip = (SoundClip) field.get(null);
				// The wrapper's own sound id 0 is never played, because play is overridden and
				// hands off to the captured original.
				field.set(null, new SoundClip(ResourceManager.getInstance().activity.getSoundManager(), 0) {
					@Override
					public void play() {
						played.add(field.getName());
						clip.play();
					}
				});
			}
		}
		return played;
	}
}
