/*
 * Opens an asset's file descriptor under a static path prefix and loads it into the given pool as
 * a SoundClip.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

/** Loads sounds from the app's assets into a SoundPool. */
public final class SoundLoader {
	private static String basePath = "";

	public static void setAssetBasePath(String path) {
		basePath = path;
	}

	public static SoundClip createFromAsset(SoundPool pool, Context context, String fileName) throws IOException {
		// The descriptor is closed once load returns; a failure to open passes on as an
		// IOException.
		try (AssetFileDescriptor file = context.getAssets().openFd(basePath + fileName)) {
			return new SoundClip(pool, pool.load(file, 1));
		}
	}
}
