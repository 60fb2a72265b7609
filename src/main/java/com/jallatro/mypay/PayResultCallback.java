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
	public final void payCardResult(final String cardId, final String cardInfo,
			final int requestId, final int resultCode, final String message) {
	}

	@Override
	public final void payResult(int requestId, int resultCode, String message, String orderId, String channel) {
		Log.e("ZZZT-i", requestId + ":" + message);
		GameClient.getInstance().rechargeLog(
				MyPayCommons.rmb[this.payIndex], Integer
						.parseInt(PaySdk.getAppid(MainActivity.mcontext)),
				Commons.PHONE_GSMTYPE + "", resultCode, null);
		System.out
				.println("MyPayCommons.rmb[PayIndex]+ Commons.PHONE_GSMTYPE+ RESULT"
						+ MyPayCommons.rmb[this.payIndex]
						+ Commons.PHONE_GSMTYPE + resultCode);

		switch (resultCode) {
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
