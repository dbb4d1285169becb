/*
 * Owns the camera taken from the options, the current scene, the runnable queue and the
 * engine-wide update handlers, plus one manager each for vertex buffers, textures and fonts. Other
 * code hands work to the frame through runOnUpdateThread and registerUpdateHandler, and all of it
 * runs inside a(). A touch is converted once from view pixels into camera units for the HUD, then
 * into scene units through the camera's corner and zoom.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import prirario.patriotdefense.Camera;

/**
 * The engine: runs a frame when a(nanoseconds) is called (queued runnables, update handlers, the
 * scene, then the camera and its HUD) and hands touches to the HUD first, then to the scene.
 */
public class BaseEngine {
	private final Camera camera;
	private final ArrayList<Runnable> queue = new ArrayList<Runnable>();
	private final ArrayList<UpdateHandler> updateHandlers = new ArrayList<UpdateHandler>();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private Scene scene;

	public BaseEngine(EngineOptions options) {
		camera = options.getCamera();
	}

	public void a(long nanosecondsElapsed) {
		// Nanoseconds to seconds: 16,000,000 ns gives 0.016 s.
		float seconds = nanosecondsElapsed / 1e9f;
		// The queue is copied and cleared before running, so a runnable queued by another runnable
		// runs on the next frame, not this one.
		ArrayList<Runnable> runnables = new ArrayList<Runnable>(queue);
		queue.clear();
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		// Iterating a copy lets a handler register or unregister during the loop; the contains
		// check skips a handler removed earlier in the same frame.
		for (UpdateHandler handler : new ArrayList<UpdateHandler>(updateHandlers)) {
			if (updateHandlers.contains(handler)) {
				handler.onUpdate(seconds);
			}
		}
		if (scene != null) {
			scene.onUpdate(seconds);
		}
		// The camera runs last, so the HUD sees the scene's state for this frame.
		camera.onUpdate(seconds);
	}

	/** A touch on the render view, in the view's pixels. */
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// View pixels scaled to camera units: a 1600-pixel view, a camera 800 wide and a touch at
		// 400 give 200.
		float hudX = motionEvent.getX() * camera.getWidth() / view.getWidth();
		float hudY = motionEvent.getY() * camera.getHeight() / view.getHeight();
		int action = motionEvent.getActionMasked();
		// A touch the HUD accepts never reaches the scene.
		if (camera.hasHud() && camera.getHud().onTouch(new TouchEvent(action, hudX, hudY, motionEvent))) {
			return true;
		}
		// Undoes the zoom and adds the visible corner: xMin 200, zoom 2 and hudX 200 give scene x
		// 300.
		float zoom = camera.getZoomFactor();
		return scene != null && scene.onTouch(new TouchEvent(action, camera.getXMin() + hudX / zoom,
				camera.getYMin() + hudY / zoom, motionEvent));
	}

	public void runOnUpdateThread(Runnable runnable) { queue.add(runnable); }
	public void registerUpdateHandler(UpdateHandler handler) { updateHandlers.add(handler); }
	public void unregisterUpdateHandler(UpdateHandler handler) { updateHandlers.remove(handler); }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return vertexBufferObjectManager; }
	public TextureManager getTextureManager() { return textureManager; }
	public FontManager getFontManager() { return fontManager; }
	public Camera getCamera() { return camera; }
	public Scene getScene() { return scene; }
	public void setScene(Scene scene) { this.scene = scene; }
}
