/*
 * Shows a short cancel notice on MainActivity; it keeps the ListenerPayCallback it was given but
 * never reads it.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;

final class PayCancelToastRunnable implements Runnable {
	final ListenerPayCallback wrapper;

	PayCancelToastRunnable(ListenerPayCallback wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public final void run() {
		Toast.makeText(MainActivity.instance, "Purchase Cancel", Toast.LENGTH_SHORT).show();
	}
}
