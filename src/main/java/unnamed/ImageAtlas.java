/*
 * Keeps the image sources added to it, in order, and names itself by the first one.
 */
package unnamed;

import java.util.ArrayList;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;

/** A texture atlas holding the images added to it; load() hands it to the texture manager. */
public class ImageAtlas extends Texture {
	/**
	 * Sources in the order added; toString reads only the first.
	 */
	private final ArrayList<AssetImageSource> sources = new ArrayList<AssetImageSource>();

	public ImageAtlas(TextureManager textureManager, int width, int height, org.andengine.opengl.texture.e options) {
		super(textureManager, width, height, options);
	}

	public void addSource(AssetImageSource source) {
		sources.add(source);
	}

	@Override
	public String toString() {
		// With no source added yet, Texture's own string is used.
		return sources.isEmpty() ? super.toString() : sources.get(0).path;
	}
}
