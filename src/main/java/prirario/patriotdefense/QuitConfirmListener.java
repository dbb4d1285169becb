/*
 * The quit dialog's confirm button, which asks for a garbage collection and then ends the process
 * with System.exit(0).
 */
package prirario.patriotdefense;

import android.content.DialogInterface;

final class QuitConfirmListener implements DialogInterface.OnClickListener {
	final QuitDialogTask dialogTask;

	QuitConfirmListener(QuitDialogTask _owner) {
		dialogTask = _owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		System.gc();
		System.exit(0);
	}
}
