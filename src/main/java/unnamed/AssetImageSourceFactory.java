/*
 * Builds an AssetImageSource for an asset path, which reads the image's size at once.
 */
package unnamed;

import android.content.res.AssetManager;

/** Makes image sources from asset paths. */
public final class AssetImageSourceFactory {
	public static AssetImageSource create(AssetManager assets, String path) {
		return new AssetImageSource(assets, path);
	}
}
