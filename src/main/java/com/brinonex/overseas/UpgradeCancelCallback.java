package com.brinonex.overseas;

import android.view.View;

// The update dialog's other button: a forced update ends the game, else the dialog closes.
public class UpgradeCancelCallback implements View.OnClickListener {
	public void onClick(View v) {
		if (MainActivity.forcedUpgrade)
			MainActivity.exit_All();
		else
			MainActivity.versionUpgradeDialog.dismiss();
	}
}
