/*
 * Shows a centered logo on a white background, then hands over to the main menu after a series of
 * timer ticks. onLoadScene resets the camera, loads the logo texture, attaches the sprite and
 * registers a one-second DelayTimer whose SplashTimerListener counts the ticks. When the scene is
 * unloaded, MenuUpdateTask clears it and calls buildContent, which frees the logo texture. The
 * static fields read ResourceManager when the class loads, so the splash screen may only be
 * created after ResourceManager.init.
 */
package Menu;

import org.andengine.entity.sprite.Sprite;
import prirario.patriotdefense.SmoothCamera;
import unnamed.BitmapAtlas;
import unnamed.ColorBackground;
import unnamed.DelayTimer;
import unnamed.RegionFactory;
import unnamed.ResourceManager;
import unnamed.Scene;
import unnamed.SpriteRegion;

public class SplashScene extends BaseMenuScene {
	/**
	 * A 330x110 atlas that holds only the logo image. It is loaded in onLoadScene and unloaded in
	 * buildContent.
	 */
	private static final BitmapAtlas logoTextureAtlas = new BitmapAtlas(ResourceManager
			.getInstance().gameHost.getTextureManager(), 330, 110,
			org.andengine.opengl.texture.e.b);
	private static final SpriteRegion logoTextureRegion = RegionFactory.createFromAsset(
			logoTextureAtlas, ResourceManager.getContext(),
			"PrirarioLogo.png");
	/**
	 * The sprite is 300x80 units and centered horizontally. Example with a width scale of 1 on an
	 * 800-wide screen: x = 400 - 150 = 250. Its y is half the screen height minus one logo height.
	 */
	private static final Sprite logoSprite = new Sprite(
			ResourceManager.getInstance().screenWidth * 0.5f
					- ResourceManager.getInstance().cameraWidth * 300f
					* 0.5f,
			ResourceManager.getInstance().screenHeight * 0.5f
					- ResourceManager.getInstance().cameraHeight * 80f,
			ResourceManager.getInstance().cameraWidth * 300f,
			ResourceManager.getInstance().cameraHeight * 80f,
			logoTextureRegion, ResourceManager.getInstance().gameHost
					.getVertexBufferObjectManager());
	/**
	 * Static so that SplashTimerListener can restart this timer without a reference to the scene.
	 */
	static DelayTimer pendingTask;

	@Override
	public final void buildContent() {
		logoTextureAtlas.unloadTexture();
	}

	@Override
	public final Scene createLoadingScene() {
		return null;
	}

	@Override
	public final void onLoadResources() {
	}

	@Override
	public final void onLoadScene() {
		ResourceManager.getGameSession();
		// Puts the camera back to zoom 1 and the screen center, so the logo appears where it is
		// placed.
		SmoothCamera.resetCamera();
		logoTextureAtlas.loadTexture();
		setBackgroundEnabled(true);
		setBackground(new ColorBackground(1, 1, 1));
		attachChild(logoSprite);
		// A fresh listener is created each time the scene loads, so its tick count starts again at
		// zero.
		pendingTask = new DelayTimer(1f, new SplashTimerListener(this));
		registerUpdateHandler(pendingTask);
	}
}
