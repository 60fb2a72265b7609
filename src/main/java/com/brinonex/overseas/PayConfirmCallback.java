package com.brinonex.overseas;

import android.view.View;

// The pay dialog's Cancel (the dialog without a listener): closes it.
public class PayConfirmCallback implements View.OnClickListener {
	public void onClick(View v) {
		MainActivity.payMmDialog.dismiss();
	}
}
