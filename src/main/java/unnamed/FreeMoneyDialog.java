package unnamed;

import prirario.patriotdefense.R;

import android.app.AlertDialog;

final class FreeMoneyDialog implements Runnable {

    final UpgradeScene owner;

	FreeMoneyDialog(UpgradeScene upgradeScene) {
		owner = upgradeScene;
	}

	@Override
	public final void run() {
	    // Runs on the UI thread; both listeners receive this object to reach the shop scene.
	    AlertDialog.Builder buyDialog = new AlertDialog.Builder
	    		(ResourceManager.getActivity());
	    buyDialog.setTitle(ResourceManager.getContext().getString
	    		(R.string.freeMoneyTitle));
	    //If the user accepts, grant the money and open the page
	    buyDialog.setPositiveButton(ResourceManager.getContext().
	    		getString(R.string.facebook),
	    		new FacebookClickListener(this));
	    
	    //If the user presses "no", nothing happens
	    buyDialog.setNegativeButton(
	    		ResourceManager.getContext().getString(R.string.no_button),
	    		new DialogCancelListener(this));
	    
	    // Not cancelable, so only the two buttons can close it.
	    buyDialog.setCancelable(false);
	    buyDialog.show();
	}
}
