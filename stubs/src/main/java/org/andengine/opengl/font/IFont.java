package org.andengine.opengl.font;

/** Stand-in for the AndEngine library: a font that measures text. */
public interface IFont {
	float measureWidth(CharSequence text);

	float getLineHeight();
}
