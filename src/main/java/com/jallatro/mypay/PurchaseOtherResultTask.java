package com.jallatro.mypay;

// Any other result code: as a failed purchase.
final class PurchaseOtherResultTask implements Runnable {
	final PayResultCallback request;

	PurchaseOtherResultTask(PayResultCallback request) {
		this.request = request;
	}

	public final void run() {
		new PurchaseFailedTask(this.request).run();
	}
}
