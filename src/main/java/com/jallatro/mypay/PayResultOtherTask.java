package com.jallatro.mypay;

// Any other result code: as a failed purchase.
final class PayResultOtherTask implements Runnable {
	final PayCallbackAdapter callback;

	PayResultOtherTask(PayCallbackAdapter callback) {
		this.callback = callback;
	}

	public final void run() {
		new PayResultFailedTask(this.callback).run();
	}
}
