/*
 * Keeps a count per prop type in props.db; getPropsNum gives 0 for a type that has no row yet.
 */
package com.nortetra.server.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brinonex.overseas.MainActivity;

public class PropsDB {

	private static PropsDB instance = null;

	private PropsDBHelper helper = new PropsDBHelper(MainActivity.mcontext.getApplicationContext());

	public static PropsDB getInstance() {
		if (instance == null)
			instance = new PropsDB();
		return instance;
	}

	/**
	 * num may be negative.
	 */
	public void addProps(int typeId, int num) {
		SQLiteDatabase db = helper.getWritableDatabase();
		// INSERT OR IGNORE adds a zero row only when none exists, so the UPDATE always hits one
		// row: a first addProps(1, 3) goes from 0 to 3.
		db.execSQL("INSERT OR IGNORE INTO props (type_id, num) VALUES (?, 0)", new Object[] {typeId});
		db.execSQL("UPDATE props SET num = num + ? WHERE type_id = ?", new Object[] {num, typeId});
	}

	public int getPropsNum(int typeId) {
		Cursor cursor = helper.getReadableDatabase().query("props", new String[] {"num"},
				"type_id = ?", new String[] {String.valueOf(typeId)}, null, null, null);
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}
}
