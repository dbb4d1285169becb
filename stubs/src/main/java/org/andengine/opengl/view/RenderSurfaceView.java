/* Stand-in for the AndEngine library: the render view. Nothing is rendered; it hands its touches to the engine. */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.ui.activity.BaseGameActivity;

import unnamed.BaseEngine;

public class RenderSurfaceView extends View {
	private BaseEngine engine;

	public RenderSurfaceView(Context context) {
		super(context);
	}

	/**
	 * Only keeps the engine for touches and ignores the activity, while AndEngine starts a GL
	 * renderer here.
	 */
	public void setRenderer(BaseEngine engine, BaseGameActivity activity) {
		this.engine = engine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return engine.onTouch(this, event);
	}
}
