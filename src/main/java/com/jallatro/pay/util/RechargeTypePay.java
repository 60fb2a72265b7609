/*
 * A lazily created singleton whose one query posts a recharge_query message through
 * MessageManager. The message holds the request id, order id, pay type and sign, comma-joined. The
 * callback parameter is not invoked in this method.
 */
package com.jallatro.pay.util;

import android.app.Activity;

import com.jallatro.client.MessageManager;
import com.jallatro.pay.PayCallback;

/**
 * Asks the maker's server about a top-up's recharge type.
 */
public class RechargeTypePay {
	private static RechargeTypePay instance;

	public static RechargeTypePay getInstance() {
		if (instance == null)
			instance = new RechargeTypePay();
		return instance;
	}

	public void queryRechargeTypeStatus(Activity activity, int requestId,
			String orderId, int payType, String cpSign, PayCallback callback) {
		MessageManager.getInstance().postMsg("recharge_query", requestId + ","
				+ orderId + "," + payType + "," + cpSign);
	}
}
