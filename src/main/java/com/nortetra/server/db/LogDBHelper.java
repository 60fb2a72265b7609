/*
 * Creates log.db at version 1 with one table of actions; AUTOINCREMENT gives each insert a new,
 * increasing _id.
 */
package com.nortetra.server.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * log.db: the statistics the game records.
 */
public class LogDBHelper extends SQLiteOpenHelper {

	public LogDBHelper(Context context) {
		super(context, "log.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE log (_id INTEGER PRIMARY KEY AUTOINCREMENT, action TEXT,"
				+ " value INTEGER, time INTEGER)");
	}

	/**
	 * Empty, so the version never moves past 1.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
