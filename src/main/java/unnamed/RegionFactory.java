/*
 * Reads an image's size from the assets, adds the image to the atlas and returns a region of that
 * size.
 */
package unnamed;

import android.content.Context;

/** Adds an image from the current asset folder to an atlas and returns its region. */
public final class RegionFactory {
	public static SpriteRegion createFromAsset(BitmapAtlas atlas, Context context, String fileName) {
		// The path is TexturePathConfig's base path followed by the file name.
		AssetImageSource source = AssetImageSourceFactory.create(context.getAssets(), TexturePathConfig.getBasePath() + fileName);
		atlas.addSource(source);
		// Each region starts at 0,0 of the atlas.
		return new BasicImageRegion(atlas, 0, 0, source.getWidth(), source.getHeight());
	}
}
