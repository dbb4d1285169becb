package unnamed;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A class to deal with getting input events relative to sprite objects.
 */
public abstract class PressableSprite extends Sprite {
			
	/**
	 * Usually true; when false the button is drawn translucent
	 * and can't be pressed.
	 */
	public boolean active = true;
	
	/**
	 * Base scale of button while not pressed.
	 */
	private float normalScaleFactor = 1.0f;

	/**
	 * Scale of button while being pressed.
	 */
	private float pressedScaleFactor = 1.4f;
	
	/**
	 * Whether or not the button should scale up.
	 */
	private boolean pressed = false;
	
	/**
	 * Set true when button is scaling up, avoids button having to
	 * scale up every update cycle.
	 */
	boolean scaling = false;
	
	/**
	 * True if button was pressed and then released.  Indicates that
	 * onClick() should be called.
	 */
	boolean clicked = false;
	
	/**
	 * Whether the current press started inside the button.
	 */
	private boolean insidePressed = false;

	/**
	 * Creates a pressable sprite with a given position, size, image, and VBO Manager
	 */
	public PressableSprite(float x, float y, float w, float h, SpriteRegion r, VertexBufferObjectManager m) {
		super(x, y, w, h, r, m);
		
	}
	
	/**
	 * Per-frame update: starts the scale transition for a press or release, then keeps
	 * getAlpha() in step with active.
	 */
	@Override
	protected final void onManagedUpdate(final float pSecondsElapsed) {
		//standard sprite updates
		super.onManagedUpdate(pSecondsElapsed);
		
		if(!scaling && pressed) {
			//if pressed but not in scaling process, scale up
			ButtonPressListener scaleUp = new ButtonPressListener(this, normalScaleFactor, this.pressedScaleFactor);
			// The scale-up is attached whenever pressed is true and scaling is false; this method
			// never sets scaling to true.
			this.registerEntityModifier(scaleUp);
		} else if( scaling && !pressed) {
			//if scaling and released, scale back down
			TransitionCallback scaleDown = new TransitionCallback(this, this.pressedScaleFactor, normalScaleFactor);
			this.registerEntityModifier(scaleDown);
			// Cleared once the scale-down starts, so the next press starts a fresh scale-up.
			scaling = false;
		}
		
		if(active) {
			// setAlpha(...) is only called when getAlpha() differs, so a steady state makes no change
			// per update.
			if(this.getAlpha() != 1) {
				//active, make fully opaque
				this.setAlpha(1);
			}
		} else {
			if(this.getAlpha() != 0.5f) {
				//inactive, make translucent
				this.setAlpha(0.5f);
			}
		}
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		
		// Action codes handled here: 0 is press, 2 is move, 1 is release; any other action is
		// ignored.
		if(pSceneTouchEvent.getAction() == 0) {
			//if pointer pressed, check if pressed in button
			if(pTouchAreaLocalX > this.getWidth() || pTouchAreaLocalX < 0 || pTouchAreaLocalY > this.getHeight() || pTouchAreaLocalY < 0) {
				// Points exactly on 0 or on the getWidth() and getHeight() bounds count as inside.
				insidePressed = false;
			} else {
				insidePressed = true;
			}
			// An inactive button still records where the press began, but it never becomes
			// pressed.
			if(active) { pressed = true; }
		} else if(pSceneTouchEvent.getAction() == 2) {
			//if moving onscreen
			if(pTouchAreaLocalX > this.getWidth() || pTouchAreaLocalX < 0 || pTouchAreaLocalY > this.getHeight() || pTouchAreaLocalY < 0) {
				//if moving outside of button, cancel
				if(pressed) { pressed = false; }
			} else if(insidePressed && !pressed && active) {
				//if moving inside of button and the press was started inside
				pressed = true;
			}
		} else if(pSceneTouchEvent.getAction() == 1) {
			//if released
			if(pressed && insidePressed) {
				//if pressed and released inside, then this functions as a button click
				pressed = false;
				// A release outside, or after dragging out, leaves clicked unset; insidePressed
				// stays true until the next press resets it.
				clicked = true;
				insidePressed = false;
			}
		}
		// Always consumes the event, even when it is outside the bounds or the button is inactive.
		return true;
	}
	
	/**
	 * Called when this button is clicked.
	 */
	public abstract void onClick();
}
