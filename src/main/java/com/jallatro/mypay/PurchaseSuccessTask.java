/*
 * Success handler for the PayResultCallback path, reading request.outer and request.payIndex. Like
 * PayResultSuccessTask, it reports the price, grants a reward by index and shows a Toast. Unlike
 * it, this handler records a shop write point first and calls no listener.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;
import com.nortetra.CarClientManager;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.DuobeiPay;

final class PurchaseSuccessTask implements Runnable {
	final PayResultCallback request;

	PurchaseSuccessTask(PayResultCallback request) {
		this.request = request;
	}

	public final void run() {

		this.request.outer.DoPaySuccess(MyPayCommons.rmb[this.request.payIndex]);

		MyPayInterface.writePointForShopSuccess(this.request.outer, this.request.payIndex);
		// Only these three indexes get item rewards here. Any other index, including those
		// PayResultSuccessTask treats as granting no diamonds, falls through to the diamond
		// branches.
		if (this.request.payIndex == MyPayCommons.PayMonthVip19) {
			CarClientManager.getInstance().rechargePeck();
			WritePoint.WritePoint_Server("3", WritePoint.ls_shopd_vip, "1900", "0");
			Render_Menu.BuyYuekaSuccess();

		} else if (this.request.payIndex == MyPayCommons.PayGiftHairIndex) {
			CarClientManager.getInstance().rechargeGiftPeck();
			WritePoint.WritePoint_Server("3", WritePoint.ls_hair, "10", "0");
			// While Render_Game.isLottery is set, the window is hidden; otherwise windowId is set
			// to 3.
			if (Render_Game.isLottery)
				Render_Game.isShowWindow = false;
			else
				Render_Game.windowId=3;
		}else if (this.request.payIndex == MyPayCommons.PayGradeCar6) {
			CarClientManager.getInstance().oneKeyToMax(Render_Menu.Car_Index);
			WritePoint.WritePoint_Server("3", WritePoint.ls_buyonekey, "600",
					"0");
		}
		else if (DuobeiPay.GetInstance().GetisIsOpenDuobei())
			MyPayInterface.addDuobeiDiamond(this.request.outer ,this.request.payIndex);
		else{
			// As in PayResultSuccessTask, the amount is doubled through CarClientManager while
			// isFirstPunch() is false, and the plain amount goes through outer.addDiamond
			// otherwise.
			if(!CarClientManager.getInstance().isFirstPunch()){
    			CarClientManager.getInstance().addDiamond(
    					MyPayCommons.Dialmmod[this.request.payIndex] * 2);
    			CarClientManager.getInstance().updateFirstPunch();
    		}else
    			this.request.outer.addDiamond(MyPayCommons.Dialmmod[this.request.payIndex]);
		}
		Toast.makeText(
				MainActivity.instance,
				"Purchase Success", Toast.LENGTH_SHORT).show();
	}
}
