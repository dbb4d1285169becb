package unnamed;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

import prirario.patriotdefense.BaseScene;
import prirario.patriotdefense.R;

/**
 * The boilerplate for any loading scene in the game.
 *
 */
public abstract class LoadingScene extends BaseScene {
	
	/**
	 * String displayed in loading window while the game loads.
	 */
	private static final String loadingText = ResourceManager.getContext().getString(R.string.loadingText);
	
	/**
	 * These static fields read ResourceManager when the class loads, so its context and fontLarge
	 * must be ready before first use.
	 */
	private static final Font font = ResourceManager.fontLarge;

	/**
	 * Message to be displayed on the loading screen
	 */
	public Text statusText;
	
	/**
	 * Progress bar updated by updateHandler on the loading screen
	 */
	Rectangle progressBar;
	
	/**
	 * Scene all loading screens are rooted on
	 */
	RootScene root;
	
	/**
	 * Runs the queued tasks, updates the progress bar and marks the scene
	 * as running when no tasks remain.
	 */
	public UpdateHandler updateHandler;
	
	/**
	 * All tasks are added to a queue and run one per update cycle.
	 */
	ArrayList tasks = new ArrayList();
	
	/**
	 * Total steps in the loading process.  Used to calibrate the progress bar growth rate.
	 */
	public float totalTasks = 0;
	
	/**
	 * Called when the scene is loaded, after the update loop has been registered.
	 */
	public abstract void onLoad();

	/**
	 * updateHandler is created before disableBackground() and the touch area bindings run.
	 */
	public LoadingScene() {
		super(0.01f);
		updateHandler = new LoadingUpdateHandler(this);
		disableBackground();
		enableTouchAreaBindingOnDown();
		enableTouchAreaBindingOnMove();
	}
	
	/**
	 * Adds a task to the queue and updates the progress bar's max size accordingly
	 */
	public final void addTask(LoadStep ls) {
		tasks.add(ls);
		// totalTasks only grows here; it is the denominator for the progress bar width.
		totalTasks++;
	}

	@Override
	public final RootScene createLoadingScene() {
		root = new RootScene();
		root.setBackgroundEnabled(true);
		root.setBackground(new SolidBackground(.1f, .1f, .1f));
		
		statusText = new Text(0, 0, font, loadingText, 300, ResourceManager.getInstance().gameHost.getVertexBufferObjectManager());
		statusText.setPosition(0, ResourceManager.getInstance().screenHeight-statusText.getHeight());
		statusText.I();
		statusText.setHorizontalAlign(HorizontalAlign.LEFT);
		statusText.L();
		root.attachChild(statusText);
		
		progressBar = new Rectangle(0, 10, ResourceManager.getInstance().gameHost.getVertexBufferObjectManager());
		progressBar.L();
		root.attachChild(progressBar);

		return root;
	}

	/**
	 * Teardown is passed to gameHost.runOnUpdateThread() rather than run inline; it nulls
	 * statusText, progressBar and root.
	 */
	@Override
	public final void onLoadResources() {
		//clear out this loading screen's junk
		ResourceManager.getInstance().gameHost.runOnUpdateThread(new LoadingTeardown(this));
	}

	/**
	 * Loads the game textures, starts the update loop that processes
	 * the task queue and dispatches onLoad.
	 */
	@Override
	public final void onLoadScene() {
		ResourceManager.loadGameTextures();
		// enabled is cleared here, while running is set by LoadingUpdateHandler after the last
		// task.
		this.enabled = false;

		// onLoad() runs after registration, so tasks it adds join the same queue that the handler
		// drains.
		ResourceManager.getInstance().gameHost.registerUpdateHandler(updateHandler);
		
		//dispatch the callback
		onLoad();
	}
	
	@Override
	public final void onUnloadScene() {
		// Unloading schedules LoadingStart through gameHost.
		ResourceManager.getInstance().gameHost
				.runOnUpdateThread(new LoadingStart(this));
	}
	
}
