package unnamed;

/** A scale modifier from one value to another. */
public class TwoValueModifier extends hw {
	public TwoValueModifier(float from, float to) {
		super(from, to);
	}
}
