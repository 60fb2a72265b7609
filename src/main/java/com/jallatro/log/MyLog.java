/*
 * Warnings go to android.util.Log only while systemLog is true.
 */
package com.jallatro.log;

import android.util.Log;

public class MyLog {
	public static boolean systemLog = true;

	public static void LogW(String tag, String msg) {
		if (systemLog)
			Log.w(tag, msg);
	}
}
