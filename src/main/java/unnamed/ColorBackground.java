/*
 * Holds a background's red, green and blue as three fixed floats.
 */
package unnamed;

/** A scene background of one colour. */
public class ColorBackground {
	public final float red, green, blue;

	public ColorBackground(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
