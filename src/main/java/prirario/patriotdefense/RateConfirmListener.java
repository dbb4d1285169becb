/*
 * The rate prompt's positive button. It opens the game's store page through a VIEW intent and
 * saves "rating" as 1 so the prompt stops appearing.
 */
package prirario.patriotdefense;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateConfirmListener implements DialogInterface.OnClickListener {
	final RateDialogTask dialogTask;

	RateConfirmListener(RateDialogTask _owner) {
		dialogTask = _owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri
				.parse("market://details?id=prirario.patriotdefense"));
		// Unlike RateClickListener, this does not cancel the dialog first.
		dialogTask.activity.startActivity(intent);
		GameActivity.saveInt("rating", 1);
	}
}
