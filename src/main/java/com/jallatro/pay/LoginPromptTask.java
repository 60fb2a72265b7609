package com.jallatro.pay;

import android.widget.Toast;

/**
 * No user id is set: asks the player to log in. The purchase goes on.
 */
final class LoginPromptTask implements Runnable {
	final Payment payment;

	LoginPromptTask(Payment payment) {
		this.payment = payment;
	}

	public final void run() {
		Toast.makeText(payment.activity, "Please log in first", Toast.LENGTH_SHORT).show();
	}
}
