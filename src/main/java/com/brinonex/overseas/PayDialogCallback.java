package com.brinonex.overseas;

import android.view.View;

// The pay dialog's Cancel: closes it.
public class PayDialogCallback implements View.OnClickListener {
	public void onClick(View v) {
		MainActivity.payMmDialog.dismiss();
	}
}
