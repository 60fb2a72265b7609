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
		if (this.callback.payIndex == 12) {
			CarClientManager.getInstance().rechargePeck();
			Render_Menu.BuyYuekaSuccess();
		}else if(this.callback.payIndex == 10){
			CarClientManager.getInstance().oneKeyToMax(Render_Menu.Car_Index);
			WritePoint.WritePoint_Server("3", WritePoint.ls_buyonekey, "600",
					"0");
		}else if(this.callback.payIndex==13 || this.callback.payIndex ==6 || 
				this.callback.payIndex ==7 || this.callback.payIndex ==8 ||
				this.callback.payIndex==9 || this.callback.payIndex ==11){
			// these items grant no diamonds here
		}else if(this.callback.payIndex == 19){
			WritePoint.WritePoint_Server("3", WritePoint.ls_jinhua_jiasu, "600",
					"0");
		}else if (DuobeiPay.GetInstance().GetisIsOpenDuobei())
			MyPayInterface.addDuobeiDiamond(this.callback.payInterface ,this.callback.payIndex);
		else {
    		if(!CarClientManager.getInstance().isFirstPunch()){
    			CarClientManager.getInstance().addDiamond(
    					MyPayCommons.Dialmmod[this.callback.payIndex] * 2);
    			CarClientManager.getInstance().updateFirstPunch();
    		}else
    			this.callback.payInterface.addDiamond(
    					MyPayCommons.Dialmmod[this.callback.payIndex]);
    	}
		this.callback.listener.DoPayListener(this.callback.requestId, 0);
		MyPayInterface.emptyHook();
		Toast.makeText(
				MainActivity.instance,
				"Purchase Success", Toast.LENGTH_SHORT).show();
	}
}
