/*
 * Runnable posted by PayCallbackAdapter for result code 2; it only shows a short failure Toast and
 * grants nothing.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;

final class PayResultFailedTask implements Runnable {
	final PayCallbackAdapter callback;

	PayResultFailedTask(PayCallbackAdapter callback) {
		this.callback = callback;
	}

	public final void run() {
		Toast.makeText(
				MainActivity.instance,
				"Purchase Failed", Toast.LENGTH_SHORT).show();
	}
}
