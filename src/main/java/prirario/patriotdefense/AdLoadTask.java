/*
 * A UI-thread runnable that passes a prepared ad request to the activity's interstitial.
 */
package prirario.patriotdefense;

final class AdLoadTask implements Runnable{
	final GameActivity activity;
	private final com.google.android.gms.ads.b adRequest;
	AdLoadTask(GameActivity activity, com.google.android.gms.ads.b adRequest) {
		this.activity = activity;
		this.adRequest = adRequest;
	}
	@Override
	public final void run() {
		// Posted by GameActivity.loadInterstitialAd through runOnUiThread.
		activity.interstitialAd.a(adRequest);
	}
}
