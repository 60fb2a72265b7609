package com.brinonex.overseas;

import android.view.View;

import com.jallatro.mypay.MyPayInterface;

// The pay dialog's OK (the dialog without a listener): closes it and starts the purchase.
public class PayCancelCallback implements View.OnClickListener {
	private final int index;

	public PayCancelCallback(int index) {
		this.index = index;
	}

	public void onClick(View v) {
		MainActivity.payMmDialog.dismiss();
		MyPayInterface.GetIntance().Pay("", index);
	}
}
