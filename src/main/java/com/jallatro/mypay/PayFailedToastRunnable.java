/*
 * Shows a short "Purchase Failed!" toast on the main activity after a failed purchase that has a
 * listener.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;

final class PayFailedToastRunnable implements Runnable {
	final ListenerPayCallback wrapper;

	PayFailedToastRunnable(ListenerPayCallback wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public final void run() {
		Toast.makeText(MainActivity.instance, "Purchase Failed!", Toast.LENGTH_SHORT).show();
	}
}
