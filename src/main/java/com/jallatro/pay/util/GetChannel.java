/*
 * Reads the CHANNEL manifest meta-data value through PubUtils. The result is null when the value
 * is absent.
 */
package com.jallatro.pay.util;

import android.app.Activity;

public class GetChannel {

	public String GetChannelCode(Activity activity) {
		return PubUtils.getMetaData(activity, "CHANNEL");
	}
}
