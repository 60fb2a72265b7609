/*
 * Static helpers over the Payment singleton: a version log written only in debug mode, and
 * finishing the Payment instance's activity.
 */
package com.jallatro.pay;

import android.util.Log;

public class PaymentHelper {
	private static final String TAG = "ZZZT";

	public static void showLog() {
		if (Payment.isDebug())
			Log.d(TAG, "payment version " + Payment.version);
	}

	public static void exit() {
		Payment.instance.activity.finish();
	}
}
