/*
 * Turns payment results into game actions. payResult reports every result through
 * GameClient.rechargeLog with the item's MyPayCommons.rmb entry, then posts one Runnable chosen by
 * result code to payInterface.handler, so the Toast and reward work runs on that handler's thread.
 * PayResultSuccessTask reads all four constructor fields back.
 */
package com.jallatro.mypay;

import android.util.Log;

import com.brinonex.overseas.MainActivity;
import com.nortetra.GameClient;
import com.jallatro.moto3d2.PaySdk;
import com.jallatro.pay.PayCallback;
import com.jallatro.tools.Commons;

final class PayCallbackAdapter implements PayCallback {
	final MyPayInterface payInterface;
	final int payIndex;
	final PaySuccessListener listener;
	final int requestId;

	PayCallbackAdapter(MyPayInterface payInterface, int payIndex,
			PaySuccessListener listener, int requestId) {
		this.payInterface = payInterface;
		this.payIndex = payIndex;
		this.listener = listener;
		this.requestId = requestId;
	}

	public final void payCardResult(String cardId,
			String cardInfo, int cardRequestId,
			int cardResultCode, String cardMessage) {
	}

	public final void payResult(int resultRequestId, int resultCode,
			String message, String tradeId,
			String channel) {
		Log.e("ZZZT-o", resultRequestId + ":" + message);

		
		// This logging runs before dispatch, for every result code. PaySdk.getAppid must return a
		// numeric string, or parseInt throws NumberFormatException and no task is posted.
		GameClient.getInstance().rechargeLog(MyPayCommons.rmb[this.payIndex], 
				Integer.parseInt(PaySdk.getAppid(MainActivity.mcontext)),
				Commons.PHONE_GSMTYPE + "", 
				resultCode, null);
		System.out.println("MyPayCommons.rmb[PayIndex]+ Commons.PHONE_GSMTYPE+ RESULT" + MyPayCommons.rmb[this.payIndex] + Commons.PHONE_GSMTYPE + resultCode);
		
		// Codes 0 to 3 each have their own task; any other value, negative ones included, goes to
		// PayResultOtherTask.
		if (resultCode == 0) {
			this.payInterface.handler.post(new PayResultSuccessTask(this));
			return;
		}
		if (resultCode == 1) {
			this.payInterface.handler.post(new PayResultCancelTask(this));
			return;
		}
		if (resultCode == 2) {
			this.payInterface.handler.post(new PayResultFailedTask(this));
			return;
		} 
		if(resultCode == 3){
			this.payInterface.handler.post(new PayResultTooOftenTask(this));
			return;
		}else{
			this.payInterface.handler.post(new PayResultOtherTask(this));
			return;
		}
	}
}
