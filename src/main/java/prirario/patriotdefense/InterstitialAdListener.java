/*
 * An ad listener that holds the activity and overrides no callbacks.
 */
package prirario.patriotdefense;

final class InterstitialAdListener extends com.google.android.gms.ads.a {
	final GameActivity activity;

	InterstitialAdListener(GameActivity _owner) {
		activity = _owner;
	}
}
