/*
 * Applies a code 0 result from PayCallbackAdapter on payInterface.handler's thread. It reports the
 * price through DoPaySuccess, grants the reward chosen by payIndex, then notifies the listener
 * with result 0 and shows a Toast.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;
import com.nortetra.CarClientManager;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.DuobeiPay;

final class PayResultSuccessTask implements Runnable {
	final PayCallbackAdapter callback;

	PayResultSuccessTask(PayCallbackAdapter callback) {
		this.callback = callback;
	}

	public final void run() {
		this.callback.payInterface.DoPaySuccess(MyPayCommons.rmb[this.callback.payIndex]);
		// The branches are tested in order, so the item-specific indexes never reach the diamond
		// branches, even when the Duobei mode is open.
		if (this.callback.payIndex == MyPayCommons.PayMonthVip19) {
			CarClientManager.getInstance().rechargePeck();
			Render_Menu.BuyYuekaSuccess();
		}else if(this.callback.payIndex == MyPayCommons.PayGradeCar6){
			CarClientManager.getInstance().oneKeyToMax(Render_Menu.Car_Index);
			WritePoint.WritePoint_Server("3", WritePoint.ls_buyonekey, "600",
					"0");
		}else if(this.callback.payIndex == MyPayCommons.PayItem2Index || this.callback.payIndex == MyPayCommons.PayGiftIndex10 || 
				this.callback.payIndex == MyPayCommons.PayGiftIndex15 || this.callback.payIndex == MyPayCommons.PayGiftIndex19 ||
				this.callback.payIndex == MyPayCommons.PayGiftIndex29 || this.callback.payIndex == MyPayCommons.PayRevive2){
			// these items grant no diamonds here
		}else if(this.callback.payIndex == MyPayCommons.PayRapidCar6){
			WritePoint.WritePoint_Server("3", WritePoint.ls_jinhua_jiasu, "600",
					"0");
		}else if (DuobeiPay.GetInstance().GetisIsOpenDuobei())
			MyPayInterface.addDuobeiDiamond(this.callback.payInterface ,this.callback.payIndex);
		else {
    		// While isFirstPunch() returns false, the amount is doubled (a Dialmmod entry of 60
    		// adds 120) and goes straight to CarClientManager instead of payInterface.addDiamond.
    		if(!CarClientManager.getInstance().isFirstPunch()){
    			CarClientManager.getInstance().addDiamond(
    					MyPayCommons.Dialmmod[this.callback.payIndex] * 2);
    			CarClientManager.getInstance().updateFirstPunch();
    		}else
    			this.callback.payInterface.addDiamond(
    					MyPayCommons.Dialmmod[this.callback.payIndex]);
    	}
		// Every branch reaches this call, including the ones that grant nothing.
		this.callback.listener.DoPayListener(this.callback.requestId, 0);
		Toast.makeText(
				MainActivity.instance,
				"Purchase Success", Toast.LENGTH_SHORT).show();
	}
}
