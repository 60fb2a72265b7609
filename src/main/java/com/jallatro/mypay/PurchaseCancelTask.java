/*
 * Cancel task for the PayResultCallback path: it shows a short Toast on MainActivity.instance and
 * changes no game state.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;

final class PurchaseCancelTask implements Runnable {
	final PayResultCallback request;

	PurchaseCancelTask(PayResultCallback request) {
		this.request = request;
	}

	public final void run() {
		Toast.makeText(
				MainActivity.instance,
				"Purchase Cancel", Toast.LENGTH_SHORT).show();
	}
}
