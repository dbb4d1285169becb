/*
 * The rate prompt's negative button. It saves nothing, so the prompt returns on the next launch
 * that is a multiple of three.
 */
package prirario.patriotdefense;

import android.content.DialogInterface;

final class LaterClickListener implements DialogInterface.OnClickListener{
	final RateDialogTask dialogTask;

	LaterClickListener(RateDialogTask _owner) {
		dialogTask = _owner;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
