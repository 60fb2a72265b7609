/*
 * A single payment route: pay starts a purchase and reports its outcome through the given
 * PayCallback.
 */
package com.jallatro.pay;

public interface PayChannel {
	void pay(int requestid, int rmb, String payCode, String cpSign, String appid, PayCallback callback);
}
