/*
 * Runnable posted by PayCallbackAdapter for result code 1; it only shows a short cancel Toast on
 * MainActivity.instance.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;

final class PayResultCancelTask implements Runnable {
	final PayCallbackAdapter callback;

	PayResultCancelTask(PayCallbackAdapter callback) {
		this.callback = callback;
	}

	public final void run() {
		Toast.makeText(
				MainActivity.instance,
				"Purchase Cancel", Toast.LENGTH_SHORT).show();
	}
}
