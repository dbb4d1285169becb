/*
 * The quit dialog's rate button. It closes the dialog, opens the game's store page and records
 * that the player has rated.
 */
package prirario.patriotdefense;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateClickListener implements DialogInterface.OnClickListener {
	final QuitDialogTask dialogTask;

	RateClickListener(QuitDialogTask _owner) {
		dialogTask = _owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		Intent goToMarket = new Intent("android.intent.action.VIEW");
		goToMarket.setData(Uri
				.parse("market://details?id=prirario.patriotdefense"));
		dialogTask.activity.startActivity(goToMarket);
		// Saving "rating" as 1 stops onCreateScene from showing the rate prompt again.
		GameActivity.saveInt("rating", 1);
	}
}
