/*
 * Negative-button listener of the free money dialog that just cancels the dialog and grants
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogCancelListener implements
        android.content.DialogInterface.OnClickListener {
    final FreeMoneyDialog owner;

    DialogCancelListener(FreeMoneyDialog freeMoneyDialog) {
        owner = freeMoneyDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
