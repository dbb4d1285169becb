/* Stand-in for the AndEngine library: a font that measures text. */
package org.andengine.opengl.font;

public interface IFont {
	float measureWidth(CharSequence text);

	float getLineHeight();
}
