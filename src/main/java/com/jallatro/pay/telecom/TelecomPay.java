/*
 * A PayChannel that packs the price and the pay code into a tools map and passes it to
 * BillingBridge.startPay, together with itself, the request id and the caller's callback.
 * sendNotify posts a comma-joined payment notice through MessageManager.
 */
package com.jallatro.pay.telecom;

import android.app.Activity;

import com.jallatro.client.MessageManager;
import com.jallatro.pay.BillingBridge;
import com.jallatro.pay.PayCallback;
import com.jallatro.pay.PayChannel;
import com.jallatro.pay.Payment;

import java.util.HashMap;

/**
 * The carrier pay channel: hands the purchase to BillingBridge, which runs it through the billing
 * SDK.
 */
public class TelecomPay implements PayChannel {
	/**
	 * This field is static, so it holds the cpSign of the latest pay call on any instance, and
	 * each call overwrites it.
	 */
	public static String cpParams;

	public Activity activity;
	public Payment payment;
	public int price;
	public String channelCode;

	public TelecomPay(Activity activity, Payment payment, String channelCode) {
		this.activity = activity;
		this.payment = payment;
		this.channelCode = channelCode;
	}

	public void pay(int requestid, int rmb, String payCode, String cpSign,
			String appid, PayCallback callback) {
		// Stores the latest call's price and sign before the purchase starts.
		price = rmb;
		cpParams = cpSign;
		HashMap map = new HashMap();
		map.put("toolsPrice", rmb);
		// The pay code is used as both the alias and the name of the item.
		map.put("toolsAlias", payCode);
		map.put("toolsName", payCode);
		BillingBridge.getInstance().startPay(map, this, requestid, callback);
	}

	// the payment notice for the maker's server
	public void sendNotify(String cpSign, String productName, int payType,
			String price, String imei, String orderId, String channel,
			String subChannel, String payChannel) {
		// Nine fields are comma-joined in parameter order under the key pay_notify. A null value
		// appears as the text "null".
		MessageManager.getInstance().postMsg("pay_notify", cpSign + "," + productName
				+ "," + payType + "," + price + "," + imei + "," + orderId + ","
				+ channel + "," + subChannel + "," + payChannel);
	}
}
