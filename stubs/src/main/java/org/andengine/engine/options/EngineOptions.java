/* Stand-in for the AndEngine library: the engine's options: orientation, fill policy, camera, option groups and wake lock. */
package org.andengine.engine.options;

import prirario.patriotdefense.Camera;
import unnamed.ScreenFillPolicy;

public final class EngineOptions {
	public final ScreenOrientation orientation;
	private final Camera camera;
	private final a audio = new a(), touch = new a(), rendering = new a();
	public WakeLockOptions wakeLock;

	/**
	 * The fill policy is dropped here, while AndEngine's options keep their resolution policy.
	 */
	public EngineOptions(ScreenOrientation orientation, ScreenFillPolicy policy, Camera camera) {
		this.orientation = orientation;
		this.camera = camera;
	}

	public Camera getCamera() { return camera; }
	public a d() { return audio; }
	public a e() { return touch; }
	public a c() { return rendering; }
	public void a(WakeLockOptions wakeLock) { this.wakeLock = wakeLock; }
}
