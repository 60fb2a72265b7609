/*
 * Interface through which a pay channel reports the outcome of a purchase, or of a card purchase,
 * with the caller's request id.
 */
package com.jallatro.pay;

public interface PayCallback {
	void payResult(int requestId, int resultCode, String message, String orderId, String channel);

	/**
	 * Unlike payResult, the card fields come first and requestId comes third.
	 */
	void payCardResult(String cardId, String cardInfo, int requestId, int resultCode, String message);
}
