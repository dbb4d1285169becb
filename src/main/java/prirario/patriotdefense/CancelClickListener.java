/*
 * The quit dialog's negative button, which cancels the dialog and leaves the game running.
 */
package prirario.patriotdefense;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final QuitDialogTask dialogTask;

	CancelClickListener(QuitDialogTask _owner) {
		dialogTask = _owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Cancelling works even though the dialog is set not cancelable, because that flag only
		// blocks back-key and outside-touch dismissal.
		dialog.cancel();
	}
}
