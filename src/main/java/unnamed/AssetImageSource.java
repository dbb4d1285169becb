/*
 * Opens the asset at the given path and decodes it only to read its width and height. It keeps the
 * path and the size and releases the pixels at once.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** An image in the app's assets, decoded once to learn its size. */
public class AssetImageSource {
	final String path;
	private final int width, height;

	AssetImageSource(AssetManager assets, String path) {
		this.path = path;
		// The stream is closed by try-with-resources; a missing or unreadable asset becomes an
		// unchecked IllegalArgumentException that names the path.
		try (InputStream in = assets.open(path)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			bitmap.recycle();
		} catch (IOException e) {
			throw new IllegalArgumentException("No image asset " + path, e);
		}
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
}
