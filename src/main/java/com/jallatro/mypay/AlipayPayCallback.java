/*
 * Receives the result of an Alipay purchase started by the two-argument
 * MyPayInterface.Pay_ForAlipay, logs the recharge to the game client, and hands the outcome to the
 * pay handler as a runnable.
 */
package com.jallatro.mypay;

import android.util.Log;

import com.brinonex.overseas.MainActivity;
import com.nortetra.GameClient;
import com.jallatro.moto3d2.PaySdk;
import com.jallatro.pay.PayCallback;
import com.jallatro.tools.Commons;

final class AlipayPayCallback implements PayCallback {
	final MyPayInterface outer;
	final int payIndex;

	AlipayPayCallback(MyPayInterface outer, int payIndex) {
		this.outer = outer;
		this.payIndex = payIndex;
	}

	@Override
	public final void payCardResult(final String s, final String s2,
			final int n, final int n2, final String s3) {
	}

	@Override
	public final void payResult(int requestCode, int resultCode, String result,
			final String orderId, final String price) {
		Log.e("ZZZT-e", requestCode + ":" + result);
		// The logged price comes from MyPayCommons.rmb at this payIndex; the app id must parse as
		// an integer, or parseInt throws NumberFormatException before any runnable is posted.
		GameClient.getInstance().rechargeLog(
				MyPayCommons.rmb[this.payIndex], Integer
						.parseInt(PaySdk.getAppid(MainActivity.mcontext)),
				Commons.PHONE_GSMTYPE + "", resultCode, null);

		// Code 0 grants the purchase through AlipaySuccessRunnable, 1 shows the cancel toast, and
		// any other code shows the failure toast; posting to outer.handler runs these on the
		// thread whose looper the handler was built on.
		if (resultCode == 0) {
			outer.handler.post(new AlipaySuccessRunnable(this));
		} else if (resultCode == 1) {
			outer.handler.post(new AlipayCancelToastRunnable(this));
		} else {
			outer.handler.post(new AlipayFailedToastRunnable(this));
		}
	}
}
