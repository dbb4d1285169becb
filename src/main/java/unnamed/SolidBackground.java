/*
 * A ColorBackground built from the same three colour values.
 */
package unnamed;

/** A background of one colour. */
public class SolidBackground extends ColorBackground {
	public SolidBackground(float red, float green, float blue) {
		super(red, green, blue);
	}
}
