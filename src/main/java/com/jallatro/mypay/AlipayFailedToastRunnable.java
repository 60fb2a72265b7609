/*
 * Shows a short "Purchase Failed!" toast on the main activity when posted after an Alipay result
 * other than success or cancel.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;

final class AlipayFailedToastRunnable implements Runnable {
	final AlipayPayCallback wrapper;

	AlipayFailedToastRunnable(AlipayPayCallback wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public final void run() {
		Toast.makeText(MainActivity.instance, "Purchase Failed!", Toast.LENGTH_SHORT).show();
	}
}
