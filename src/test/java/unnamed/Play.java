package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import prirario.patriotdefense.GameActivity;

/**
 * The start: launches the game and plays the steps in -Dplay (separated by ';'), printing what the
 * screen shows after each. Steps: wait SECONDS | tap X Y | drag X1 Y1 X2 Y2 | back | positive |
 * negative | neutral. -Dsaved="FILE:KEY=VALUE,..." writes saved preferences before the launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	GameActivity activity;
	View view;
	long started = SystemClock.uptimeMillis();

	@Test
	public void play() {
		for (String entry : System.getProperty("saved", "").split(",")) {
			if (entry.contains(":")) {
				String[] fileKeyValue = entry.trim().split("[:=]");
				RuntimeEnvironment.getApplication().getSharedPreferences(fileKeyValue[0], 0).edit()
						.putInt(fileKeyValue[1], Integer.parseInt(fileKeyValue[2])).commit();
			}
		}
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("the game ended (System.exit " + status + ")");
			}

			@Override
			public void checkPermission(java.security.Permission permission) {
			}
		});
		try {
			activity = Robolectric.buildActivity(GameActivity.class).setup().get();
			view = find(activity.getWindow().getDecorView());
			show("launch");
			for (String step : System.getProperty("play", "wait 5").split(";")) {
				if (!step.isBlank()) {
					run(step.trim().split("\\s+"));
					show(step.trim());
				}
			}
		} catch (SecurityException ended) {
			System.out.println("== " + ended.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}

	static RenderSurfaceView find(View view) {
		if (view instanceof RenderSurfaceView) {
			return (RenderSurfaceView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				RenderSurfaceView found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	void run(String[] step) {
		switch (step[0]) {
		case "wait":
			idle(Float.parseFloat(step[1]));
			break;
		case "tap":
			touch(MotionEvent.ACTION_DOWN, f(step[1]), f(step[2]));
			idle(0.1f);
			touch(MotionEvent.ACTION_UP, f(step[1]), f(step[2]));
			idle(0.2f);
			break;
		case "drag":
			touch(MotionEvent.ACTION_DOWN, f(step[1]), f(step[2]));
			for (int i = 1; i <= 10; i++) {
				idle(0.02f);
				touch(MotionEvent.ACTION_MOVE, f(step[1]) + (f(step[3]) - f(step[1])) * i / 10,
						f(step[2]) + (f(step[4]) - f(step[2])) * i / 10);
			}
			touch(MotionEvent.ACTION_UP, f(step[3]), f(step[4]));
			idle(0.1f);
			break;
		case "back":
			activity.onBackPressed();
			idle(0.1f);
			break;
		default:
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			int which = step[0].equals("positive") ? AlertDialog.BUTTON_POSITIVE
					: step[0].equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
			dialog.getButton(which).performClick();
			idle(0.1f);
		}
	}

	static float f(String number) {
		return Float.parseFloat(number);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static void idle(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	void show(String step) {
		StringBuilder out = new StringBuilder();
		out.append(String.format("== %s  (game time %.2f s)%n", step, (SystemClock.uptimeMillis() - started) / 1000f));
		BaseEngine engine = ResourceManager.getInstance().gameHost;
		if (engine != null) {
			entity(out, "scene ", engine.getScene(), 1);
			if (engine.getCamera().hasHud()) {
				entity(out, "hud ", engine.getCamera().getHud(), 1);
			}
		}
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
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null;) {
			out.append("  started activity ").append(intent.getAction()).append(' ')
					.append(intent.getData() != null ? intent.getData() : intent.getExtras()).append('\n');
		}
		System.out.print(out);
	}

	static void entity(StringBuilder out, String label, SceneEntity entity, int depth) {
		if (!entity.visible) {
			return;
		}
		float[] at = entity.toScene(0, 0);
		out.append("  ".repeat(depth)).append(label).append(name(entity));
		if (entity instanceof SceneLayer) {
			SceneLayer scene = (SceneLayer) entity;
			if (scene.backgroundEnabled && scene.background != null) {
				ColorBackground b = scene.background;
				out.append(b instanceof Backdrop ? " background " + describe(((Backdrop) b).entity)
						: String.format(" background rgb(%.1f,%.1f,%.1f)", b.red, b.green, b.blue));
			}
			out.append('\n');
			if (scene.childScene != null && scene.childHidesParent) {
				entity(out, "child scene (hides its parent) ", scene.childScene, depth + 1);
				return;
			}
		} else {
			out.append(String.format(" at (%.0f, %.0f) size %.0fx%.0f", at[0], at[1], entity.width * entity.scale, entity.height * entity.scale))
					.append(describe(entity)).append('\n');
		}
		for (SceneEntity child : entity.children) {
			entity(out, "", child, depth + 1);
		}
		if (entity instanceof SceneLayer && ((SceneLayer) entity).childScene != null) {
			entity(out, "child scene ", ((SceneLayer) entity).childScene, depth + 1);
		}
	}

	static String name(Object entity) {
		String name = entity.getClass().getSimpleName();
		return name.isEmpty() ? entity.getClass().getSuperclass().getName() : name.length() <= 2 ? entity.getClass().getName() : name;
	}

	static String describe(SceneEntity entity) {
		String text = "";
		if (entity instanceof org.andengine.entity.text.a) {
			text += " text \"" + ((org.andengine.entity.text.a) entity).d().replace("\n", "\\n") + "\"";
		}
		if (entity instanceof org.andengine.entity.sprite.f) {
			text += " image " + ((org.andengine.entity.sprite.f) entity).region;
		}
		if (entity instanceof org.andengine.entity.sprite.a) {
			text += " tile " + ((org.andengine.entity.sprite.a) entity).tile;
		}
		if (entity instanceof Paddle) {
			text += " lives " + ((Paddle) entity).getLives();
		}
		return text;
	}
}
