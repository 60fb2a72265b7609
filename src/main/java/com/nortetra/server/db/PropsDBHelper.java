package com.nortetra.server.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * props.db: how many of each prop (0 Rocket, 1 Thunder, 2 Dash) the player holds.
 */
public class PropsDBHelper extends SQLiteOpenHelper {

	public PropsDBHelper(Context context) {
		super(context, "props.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE props (type_id INTEGER PRIMARY KEY, num INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
