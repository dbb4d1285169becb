/*
 * UI-thread runnable that calls the interstitial's b() only when its a() returns true.
 */
package prirario.patriotdefense;

final class InterstitialShowTask implements Runnable {
	final GameActivity activity;

	InterstitialShowTask(GameActivity _owner) {
		activity = _owner;
	}
	@Override
	public final void run() {
		if (activity.interstitialAd.a())
			activity.interstitialAd.b();
	}
}
