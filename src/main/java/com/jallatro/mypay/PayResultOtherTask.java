package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;

final class PayResultOtherTask implements Runnable {
	final PayCallbackAdapter callback;

	PayResultOtherTask(PayCallbackAdapter callback) {
		this.callback = callback;
	}

	public final void run() {
		MyPayInterface.emptyHook();
		Toast.makeText(
				MainActivity.instance,
				"Purchase Failed", 0).show();
	}
}
