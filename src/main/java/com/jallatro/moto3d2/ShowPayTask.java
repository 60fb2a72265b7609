/*
 * Keeps one purchase's price, name, id and callback so they can be posted as a Runnable and handed
 * on to PaySdk.payment when it runs.
 */
package com.jallatro.moto3d2;

import com.jallatro.pay.PayCallback;

/**
 * Starts the purchase on PaySdk's handler thread.
 */
final class ShowPayTask implements Runnable {
	final int price;
	final String productName;
	final String productId;
	final PayCallback callback;

	ShowPayTask(int price, String productName, String productId, PayCallback callback) {
		this.price = price;
		this.productName = productName;
		this.productId = productId;
		this.callback = callback;
	}

	public final void run() {
		PaySdk.payment.pay(0, price, productName, productId, callback);
	}
}
