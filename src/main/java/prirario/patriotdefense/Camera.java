/*
 * Keeps the view's fixed size, a movable centre and a zoom, and derives the visible area's
 * top-left corner from them. BaseEngine uses that corner and the zoom to turn HUD touches into
 * scene coordinates. The HUD is the one GameLayer held here, reachable as either hud or layer, and
 * it is updated each frame through onUpdate.
 */
package prirario.patriotdefense;

import unnamed.GameLayer;

/**
 * The engine's camera: the part of the scene shown (a centre, a size and a zoom) and the HUD drawn
 * over it, updated once a frame.
 */
public class Camera {
	private final float width, height;
	private float centerX, centerY, zoom = 1;
	private GameLayer hud;

	public Camera(float width, float height) {
		this.width = width;
		this.height = height;
		// The centre starts at the middle of the view, so with zoom 1 getXMin and getYMin begin at
		// 0.
		centerX = width / 2;
		centerY = height / 2;
	}

	public void onUpdate(float secondsElapsed) {
		if (hud != null) {
			hud.onUpdate(secondsElapsed);
		}
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }
	/**
	 * Half the view divided by the zoom, taken from the centre: width 800, centre 400 and zoom 2
	 * give 400 - 200 = 200.
	 */
	public float getXMin() { return centerX - width / 2 / zoom; }
	public float getYMin() { return centerY - height / 2 / zoom; }
	public float getCenterX() { return centerX; }
	public float getCenterY() { return centerY; }
	public void setCenter(float x, float y) { centerX = x; centerY = y; }
	public void setCenterDirect(float x, float y) { centerX = x; centerY = y; }
	public float getZoomFactor() { return zoom; }
	public void setZoomFactor(float zoom) { this.zoom = zoom; }
	public void setZoomFactorDirect(float zoom) { setZoomFactor(zoom); }
	/** No bounds or motion state are kept, so there is nothing to reset. */
	public void resetState() { }
	public void resetBounds() { }
	public void refresh() { }

	public boolean hasHud() { return hud != null; }
	public GameLayer getHud() { return hud; }
	public void setHud(GameLayer hud) { this.hud = hud; }
	public GameLayer getLayer() { return hud; }
	public void setLayer(GameLayer layer) { hud = layer; }

	/** Takes any overlay off the HUD. */
	public void clear() {
		if (hud != null) {
			hud.clearChildScene();
		}
	}
}
