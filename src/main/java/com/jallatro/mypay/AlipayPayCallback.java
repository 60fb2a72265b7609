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
	public final void payCardResult(final String cardId, final String cardInfo,
			final int requestId, final int resultCode, final String message) {
	}

	@Override
	public final void payResult(int requestId, int resultCode, String message,
			final String orderId, final String channel) {
		Log.e("ZZZT-e", requestId + ":" + message);
		GameClient.getInstance().rechargeLog(
				MyPayCommons.rmb[this.payIndex], Integer
						.parseInt(PaySdk.getAppid(MainActivity.mcontext)),
				Commons.PHONE_GSMTYPE + "", resultCode, null);

		if (resultCode == 0) {
			outer.handler.post(new AlipaySuccessRunnable(this));
		} else if (resultCode == 1) {
			outer.handler.post(new AlipayCancelToastRunnable(this));
		} else {
			outer.handler.post(new AlipayFailedToastRunnable(this));
		}
	}
}
