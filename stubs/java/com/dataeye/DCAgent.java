// Stand-in for the DataEye analytics SDK's agent (com.dataeye.DCAgent): logs the calls.
package com.dataeye;

import android.app.Activity;
import android.util.Log;

public class DCAgent {
	private static final String TAG = "DCAgent";
	private static int reportMode;

	/**
	 * Unlike the SDK, the mode here only tags log lines; nothing is reported.
	 */
	public static void setReportMode(int mode) {
		reportMode = mode;
		Log.i(TAG, "report mode " + mode);
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause " + activity.getClass().getSimpleName() + " mode " + reportMode);
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume " + activity.getClass().getSimpleName() + " mode " + reportMode);
	}
}
