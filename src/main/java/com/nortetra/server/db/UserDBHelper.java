/*
 * Creates user.db at version 1: the user table, where every column but gold and diamond has a
 * default (0, or a single comma for guide), and one row holding CarConstants' starting gold and
 * diamonds.
 */
package com.nortetra.server.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nortetra.server.common.CarConstants;

/**
 * user.db: one row, the player. Made on the first run with the starting coins and diamonds.
 */
public class UserDBHelper extends SQLiteOpenHelper {

	public UserDBHelper(Context context) {
		super(context, "user.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE user (_id INTEGER PRIMARY KEY, gold INTEGER, diamond INTEGER,"
				+ " component INTEGER DEFAULT 0, tickets INTEGER DEFAULT 0, vip INTEGER DEFAULT 0,"
				+ " first_punch INTEGER DEFAULT 0, more_charge INTEGER DEFAULT 0,"
				+ " recharge INTEGER DEFAULT 0, success_lottery INTEGER DEFAULT 0,"
				+ " month_card INTEGER DEFAULT 0, unlock_all_track INTEGER DEFAULT 0,"
				+ " guide TEXT DEFAULT ',')");
		ContentValues values = new ContentValues();
		values.put("gold", CarConstants.USER_GOLD);
		values.put("diamond", CarConstants.USER_DIAMOND);
		// _id is left for SQLite to assign; UserDB's updates without a where clause rely on this
		// being the only row.
		db.insert("user", null, values);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
