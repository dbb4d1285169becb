/*
 * Stores a folder prefix, given through setAssetBasePath, in a static field.
 */
package unnamed;

/** The asset folder music is read from (the game loads no music). */
public final class MusicLoader {
	static String basePath = "";

	public static void setAssetBasePath(String path) {
		basePath = path;
	}
}
