package com.brinonex.overseas;

import android.view.View;

import com.jallatro.mypay.MyPayInterface;
import com.jallatro.mypay.PaySuccessListener;

// The pay dialog's OK: closes it and starts the purchase, whose success goes to the listener.
public class PaySuccessCallback implements View.OnClickListener {
	private final int index;
	private final PaySuccessListener listener;
	private final int parId;

	public PaySuccessCallback(int index, PaySuccessListener listener, int parId) {
		this.index = index;
		this.listener = listener;
		this.parId = parId;
	}

	public void onClick(View v) {
		MainActivity.payMmDialog.dismiss();
		MyPayInterface.GetIntance().Pay("", index, listener, parId);
	}
}
