package unnamed;

import android.content.DialogInterface;

/**
 * Responds to a positive reply: hides the free money button, grants
 * the money and opens the studio's Facebook page.
 *
 */
final class FacebookClickListener implements
        android.content.DialogInterface.OnClickListener {
    final FreeMoneyDialog owner;

    FacebookClickListener(FreeMoneyDialog freeMoneyDialog) {
        owner = freeMoneyDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Hides the button at once; the flag set below makes layoutPanel keep it hidden on later
        // opens.
        owner.owner.grenadeButton.setX(-500);
        // Money is granted before the page opens, and refreshLabels() shows the extra 5000 at
        // once.
        GameProgress.setMoney(GameProgress.getMoney()+5000);
        owner.owner.refreshLabels();
        GameProgress.markFacebookVisited();
        GameProgress.openUrl("https://www.facebook.com/ExampleStudio");
    }
}
