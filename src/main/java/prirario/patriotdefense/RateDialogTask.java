/*
 * Builds and shows the not-cancelable rate prompt, whose positive button opens the store page and
 * whose negative button postpones it. It is posted to the UI thread from onCreateScene on every
 * third launch.
 */
package prirario.patriotdefense;

import android.app.AlertDialog;

final class RateDialogTask implements Runnable {
	final GameActivity activity;

	RateDialogTask(GameActivity _owner) {
		activity = _owner;
	}

	@Override
	public final void run() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setTitle(activity.getString(R.string.rate_title));
		dialog.setMessage(activity.getString(R.string.rate_mess))
				.setPositiveButton(activity.getString(R.string.rate_button), new RateConfirmListener(this))
				.setNegativeButton(activity.getString(R.string.later_button), new LaterClickListener(this))
				.setCancelable(false);
		dialog.create().show();
	}
}
