package com.nortetra.server.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * car.db: the cars the player owns and their upgrade levels. A new player owns car 0.
 */
public class CarDBHelper extends SQLiteOpenHelper {

	public CarDBHelper(Context context) {
		super(context, "car.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE user_car (car_id INTEGER PRIMARY KEY, level INTEGER)");
		db.execSQL("INSERT INTO user_car (car_id, level) VALUES (0, 0)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
