/*
 * Receives the result of a purchase started by the two-argument MyPayInterface.Pay, logs the
 * recharge to the game client and to standard output, then posts one task for the result code onto
 * the pay handler. The tasks hold this callback, so they can reach outer and payIndex.
 */
package com.jallatro.mypay;

import android.util.Log;

import com.brinonex.overseas.MainActivity;
import com.nortetra.GameClient;
import com.jallatro.moto3d2.PaySdk;
import com.jallatro.pay.PayCallback;
import com.jallatro.tools.Commons;

final class PayResultCallback implements PayCallback {
	final MyPayInterface outer;
	final int payIndex;

	PayResultCallback(MyPayInterface outer, int payIndex) {
		this.outer = outer;
		this.payIndex = payIndex;
	}

	@Override
	public final void payCardResult(final String s, final String s2,
			final int n, final int n2, final String s3) {
	}

	@Override
	public final void payResult(int n, int n2, String s, String s2, String s3) {
		Log.e("ZZZT-i", n + ":" + s);
		// The price comes from MyPayCommons.rmb at payIndex; a non-numeric app id makes parseInt
		// throw before anything is posted.
		GameClient.getInstance().rechargeLog(
				MyPayCommons.rmb[this.payIndex], Integer
						.parseInt(PaySdk.getAppid(MainActivity.mcontext)),
				Commons.PHONE_GSMTYPE + "", n2, null);
		System.out
				.println("MyPayCommons.rmb[PayIndex]+ Commons.PHONE_GSMTYPE+ RESULT"
						+ MyPayCommons.rmb[this.payIndex]
						+ Commons.PHONE_GSMTYPE + n2);

		// Codes 0 to 3 map to success, cancel, failure and too-often tasks, and any other code to
		// a generic task, so code 3 gets its own handling instead of the failure path the Alipay
		// callbacks use.
		switch (n2) {
		case 0:
			outer.handler.post(new PurchaseSuccessTask(this));
			break;
		case 1:
			outer.handler.post(new PurchaseCancelTask(this));
			break;
		case 2:
			outer.handler.post(new PurchaseFailedTask(this));
			break;
		case 3:
			outer.handler.post(new PayTooOftenTask(this));
			break;
		default:
			outer.handler.post(new PurchaseOtherResultTask(this));
			break;
		}
	}
}
