package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;

final class PurchaseOtherResultTask implements Runnable {
	final PayResultCallback request;

	PurchaseOtherResultTask(PayResultCallback request) {
		this.request = request;
	}

	public final void run() {
		MyPayInterface.emptyHook();
		Toast.makeText(
				MainActivity.instance,
				"Purchase Failed!", 0).show();
	}
}
