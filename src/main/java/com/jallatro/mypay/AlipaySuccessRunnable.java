/*
 * Applies a successful Alipay purchase on the pay handler's thread: it records the spend, grants
 * diamonds, shows a success toast and then sends the shop-success analytics point.
 */
package com.jallatro.mypay;

import android.widget.Toast;

import com.brinonex.overseas.MainActivity;
import com.nortetra.CarClientManager;
import com.jallatro.tools.DuobeiPay;

final class AlipaySuccessRunnable implements Runnable {
	final AlipayPayCallback wrapper;

	AlipaySuccessRunnable(AlipayPayCallback wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public final void run() {
		wrapper.outer.DoPaySuccess(MyPayCommons.rmb[this.wrapper.payIndex]);
		// While the multiplier offer is open, addDuobeiDiamond does the grant and this branch
		// skips the first-purchase doubling and the VIP bonus.
		if (DuobeiPay.GetInstance().GetisIsOpenDuobei()) {
			MyPayInterface.addDuobeiDiamond(this.wrapper.outer,
					this.wrapper.payIndex);
		} else {
			// Outside the offer, the first purchase grants double and sets the first-punch flag,
			// e.g. index 1 gives 660 × 2 = 1320; later ones go through outer.addDiamond.
			if (!CarClientManager.getInstance().isFirstPunch()) {
				CarClientManager.getInstance().addDiamond(
						MyPayCommons.Dialmmod[this.wrapper.payIndex] * 2);
				CarClientManager.getInstance().updateFirstPunch();
			} else {
				this.wrapper.outer
						.addDiamond(MyPayCommons.Dialmmod[this.wrapper.payIndex]);
			}
		}
		Toast.makeText(MainActivity.instance, "Purchase Success", Toast.LENGTH_SHORT).show();

		MyPayInterface.writePointForShopSuccess(this.wrapper.outer,
				this.wrapper.payIndex);
	}
}
