/*
 * Failure task for the PayResultCallback path: it shows a short Toast on MainActivity.instance and
 * changes no game state.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;

final class PurchaseFailedTask implements Runnable {
	final PayResultCallback request;

	PurchaseFailedTask(PayResultCallback request) {
		this.request = request;
	}

	public final void run() {
		Toast.makeText(
				MainActivity.instance,
				"Purchase Failed!", Toast.LENGTH_SHORT).show();
	}
}
