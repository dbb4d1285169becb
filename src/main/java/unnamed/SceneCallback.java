/*
 * A callback the activity runs with a scene it created.
 */
package unnamed;

/** Called by the activity when a start-up step is done. */
public interface SceneCallback {
	void onSceneCreated(Scene scene);
}
