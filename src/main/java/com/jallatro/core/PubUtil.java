package com.jallatro.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jallatro.pay.util.PubUtils;

public class PubUtil {
	// The carrier of the SIM: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none or other.
	public static int getPhoneNumberType(Context ctx) {
		return PubUtils.getIMSI(ctx);
	}

	// The manifest's versionCode.
	public static int getVserionCode(Context ctx) {
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
