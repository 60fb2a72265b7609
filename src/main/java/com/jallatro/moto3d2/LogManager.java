package com.jallatro.moto3d2;

import com.jallatro.log.MyLog;

public class LogManager {

	// turns MyLog output off
	public static void init() {
		MyLog.systemLog = false;
	}
}
