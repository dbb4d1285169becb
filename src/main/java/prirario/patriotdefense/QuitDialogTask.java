/*
 * Builds and shows the quit confirmation dialog with three choices: quit, rate the game, or stay.
 * It runs through runOnUiThread from onBackPressed.
 */
package prirario.patriotdefense;

import android.app.AlertDialog;

import unnamed.ResourceManager;

final class QuitDialogTask implements Runnable {
	final GameActivity activity;

	QuitDialogTask(GameActivity _owner) {
		activity = _owner;
	}

	@Override
	public final void run() {
		// Uses the activity stored in ResourceManager as the dialog context. The string lookups
		// use the owning activity.
		AlertDialog.Builder dialog = new AlertDialog.Builder(ResourceManager.getActivity());
		dialog.setTitle(activity.getString(R.string.AskQuit));
		dialog.setPositiveButton(activity.getString(R.string.yes_button), new QuitConfirmListener(this));
		dialog.setNeutralButton(activity.getString(R.string.rate_button), new RateClickListener(this));
		dialog.setNegativeButton(activity.getString(R.string.no_button), new CancelClickListener(this));
		// Not cancelable, so the back key and outside touches cannot close it. One of the three
		// buttons must be chosen.
		dialog.setCancelable(false);
		dialog.show();
	}
}
