/*
 * Runnable posted by PayCallbackAdapter for result code 3, which is the code Payment uses for
 * purchases refused inside its minimum interval; it only shows a Toast.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;

final class PayResultTooOftenTask implements Runnable {
	final PayCallbackAdapter callback;

	PayResultTooOftenTask(PayCallbackAdapter callback) {
		this.callback = callback;
	}

	public final void run() {
		Toast.makeText(
				MainActivity.instance,
				"Pay too often! Time is not enough for two seconds", Toast.LENGTH_SHORT).show();
	}
}
