package com.jallatro.pay;

/**
 * Readies the pay channel for the SIM's carrier.
 */
final class PaymentInitTask implements Runnable {
	final Payment payment;

	PaymentInitTask(Payment payment) {
		this.payment = payment;
	}

	public final void run() {
		switch (payment.imsi) {
		case 1:
			payment.initMM();
			break;
		case 2:
			payment.initUnionComWO();
			break;
		case 3:
			payment.initCt189();
			break;
		default:
			break;
		}
	}
}
