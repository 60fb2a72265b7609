// Stands in for the jPCT 3D engine (its Logger class): messages go to android.util.Log.
package com.threed.jpct;

import android.util.Log;

public class Logger {
	// 0 only errors, 1 errors and warnings, 2 messages too
	private static int logLevel = 2;

	public static void setLogLevel(int level) {
		logLevel = level;
	}

	public static void log(String msg) {
		if (logLevel >= 2)
			Log.i("Logger", msg);
	}
}
