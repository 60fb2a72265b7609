/*
 * Stores the owned cars in car.db and mirrors them in UserCarManager. initUserCar hands the
 * manager every row, getFreeCar inserts a level-0 car in both places, and updateUserCar writes a
 * level to the table alone.
 */
package com.nortetra.server.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.brinonex.overseas.MainActivity;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.UserCar;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's cars; UserCarManager holds them in memory.
 */
public class CarDB {

	private static CarDB instance = null;

	/**
	 * MainActivity.mcontext must be set before the first getInstance call builds this helper.
	 */
	private CarDBHelper helper = new CarDBHelper(MainActivity.mcontext.getApplicationContext());

	public static CarDB getInstance() {
		if (instance == null)
			instance = new CarDB();
		return instance;
	}

	/**
	 * Loads the owned cars into UserCarManager.
	 */
	public void initUserCar() {
		List list = new ArrayList();
		// Ordered by car_id, so the manager receives the cars in ascending id order.
		Cursor cursor = helper.getReadableDatabase().query("user_car",
				new String[] {"car_id", "level"}, null, null, null, null, "car_id");
		try {
			while (cursor.moveToNext())
				list.add(new UserCar(cursor.getInt(0), cursor.getInt(1)));
		} finally {
			cursor.close();
		}
		UserCarManager.getInstance().initialize(list);
	}

	/**
	 * Gives the player the car at level 0. Callers check first that it is not owned.
	 */
	public void getFreeCar(int carId) {
		ContentValues values = new ContentValues();
		values.put("car_id", carId);
		values.put("level", 0);
		helper.getWritableDatabase().insert("user_car", null, values);
		UserCarManager.getInstance().addUserCar(new UserCar(carId, 0));
	}

	public void updateUserCar(UserCar car) {
		ContentValues values = new ContentValues();
		values.put("level", car.getLevel());
		// car_id is the primary key, so at most one row changes; an unowned car changes none.
		helper.getWritableDatabase().update("user_car", values, "car_id = ?",
				new String[] {String.valueOf(car.getCarId())});
	}
}
