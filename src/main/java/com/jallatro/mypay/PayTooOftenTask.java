/*
 * Shows the same too-often Toast as PayResultTooOftenTask, but is built from a PayResultCallback
 * instead of a PayCallbackAdapter.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;

final class PayTooOftenTask implements Runnable {
	final PayResultCallback request;

	PayTooOftenTask(PayResultCallback request) {
		this.request = request;
	}

	public final void run() {
		Toast.makeText(
				MainActivity.instance,
				"Pay too often! Time is not enough for two seconds", Toast.LENGTH_SHORT).show();
	}
}
