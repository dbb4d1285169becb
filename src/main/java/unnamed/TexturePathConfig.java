/*
 * Keeps one process-wide folder setting in a static field that any caller can read or replace.
 */
package unnamed;

/** The asset folder that image file names are read from. */
public final class TexturePathConfig {
	private static String basePath = "";

	public static void setBasePath(String path) { basePath = path; }
	public static String getBasePath() { return basePath; }
}
