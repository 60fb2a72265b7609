/*
 * Appends one row to log.db's log table per logAction call, holding the action name, its value and
 * System.currentTimeMillis at the call; rows are only inserted here.
 */
package com.nortetra.server.db;

import android.content.ContentValues;

import com.brinonex.overseas.MainActivity;

public class LogDB {

	private static LogDB instance = null;

	private LogDBHelper helper = new LogDBHelper(MainActivity.mcontext.getApplicationContext());

	public static LogDB getInstance() {
		if (instance == null)
			instance = new LogDB();
		return instance;
	}

	public void logAction(String action, int value) {
		ContentValues values = new ContentValues();
		values.put("action", action);
		values.put("value", value);
		values.put("time", System.currentTimeMillis());
		helper.getWritableDatabase().insert("log", null, values);
	}
}
