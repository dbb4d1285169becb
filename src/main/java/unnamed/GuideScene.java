package unnamed;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import prirario.patriotdefense.R;

/**
 * Guide that presents tutorial information.
 *
 */
public final class GuideScene extends PopupScene {
	
	/**
	 * singleton implementation.
	 */
	private final static GuideScene instance = new GuideScene();

	/**
	 * The GameScene that should be revealed when the guide is closed.
	 */
	GameScene game;
	
	/**
	 * If set (and opening is not), the game returns to the menu
	 * once the guide has slid away.
	 */
	boolean closing = false;
	
	/**
	 * Set again whenever the guide is shown or closed.
	 */
	boolean opening = true;
	
	/**
	 * The onscreen guide
	 */
	Sprite guideText;
	
	/**
	 * Handler that slides the guideText up to the top edge
	 */
	UpdateHandler slideOutHandler;
	
	/**
	 * Handler that slides the guideText down and closes the scene
	 */
	UpdateHandler slideInHandler;
	
	/**
	 * Returns GuideScenes singleton instance
	 */
	public static GuideScene getInstance(GameScene g) {
			// There is one shared instance; each call replaces game, so the latest caller is the
			// one used for returnToMenu().
			instance.game = g;
			return instance;
	}

	public GuideScene() {
		super();
		slideOutHandler = new SlideOutHandler(this);
		slideInHandler = new SlideInHandler(this);
	}

	@Override
	public final void onEnter() {
		// Registers the slide-down, which ends by clearing the scene.
		ResourceManager.getInstance().gameHost.registerUpdateHandler(slideInHandler);
	}

	@Override
	public final void buildScene() {
		enableTouchAreaBindingOnDown();
		enableTouchAreaBindingOnMove();
		Rectangle scrim = new Rectangle(
				ResourceManager.getInstance().screenWidth,
				ResourceManager.getInstance().screenHeight,
				ResourceManager.getInstance().activity.getVertexBufferObjectManager());
		scrim.M();
		this.attachChild(scrim);
				
		guideText = new Sprite(0, 0, 0.7f
				* ResourceManager.getInstance().screenWidth,
				0.6f * ResourceManager.getInstance().screenHeight,
				ResourceManager.pauseBackground, ResourceManager
						.getInstance().activity.getVertexBufferObjectManager());
		this.attachChild(guideText);
		
		final Text pauseLabel = new Text(0f, 0f,
				ResourceManager.fontSmall, ResourceManager.getContext().getString(R.string.Guide1), ResourceManager
						.getInstance().gameHost.getVertexBufferObjectManager());
		// Centered horizontally on guideText, 20 camera-height units from its top.
		pauseLabel.setPosition(guideText.getWidth() * 0.5f - pauseLabel.getWidth()
				* 0.5f, 20f * ResourceManager.getCameraHeight());
		guideText.attachChild(pauseLabel);
		
		// x is guideText.getWidth()*0.5 minus 200 camera-width units; y is 60 camera-height units above
		// guideText.getHeight().
		final PressableSprite closeGuide = new GuideButton(this, guideText
				.getWidth()
				* 0.5f
				- 200f
				* ResourceManager.getCameraWidth(), guideText.getHeight()
				- 60f * ResourceManager.getCameraHeight(),
				ResourceManager.getCameraWidth() * 170f,
				ResourceManager.getCameraHeight() * 45.f,
				ResourceManager.resumeButton, ResourceManager
						.getInstance().gameHost.getVertexBufferObjectManager());
		// Registered as a touch area on the scene but attached to guideText, so it moves with the
		// guide.
		this.registerTouchArea(closeGuide);
		guideText.attachChild(closeGuide);
	}
	
	/**
	 * Centers the guide and resets its flags.
	 */
	@Override
	public final void layoutPanel() {
		guideText.setPosition(ResourceManager.getInstance().screenWidth * 0.5f
				- guideText.getWidth() * 0.5f,
				ResourceManager.getInstance().screenHeight * 0.5f
						- guideText.getHeight() * 0.5f);
		// Both flags are reset on every layout, so closing must be set afterwards for
		// SlideInHandler to return to the menu.
		opening = true;
		closing = false;
	}
}
