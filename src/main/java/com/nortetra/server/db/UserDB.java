/*
 * Reads and changes the single row of user.db. getUser builds a User from it, and saveUser writes
 * back only the flags and guide. The add methods apply a delta inside SQL, so currencies never
 * round-trip through a User. recharge and success_lottery are only accumulated here, never read.
 */
package com.nortetra.server.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.brinonex.overseas.MainActivity;
import com.nortetra.pojo.User;

/**
 * The player's row: currencies (added in place) and flags.
 */
public class UserDB {

	private static UserDB instance = null;

	private UserDBHelper helper = new UserDBHelper(MainActivity.mcontext.getApplicationContext());

	public static UserDB getInstance() {
		if (instance == null)
			instance = new UserDB();
		return instance;
	}

	public User getUser() {
		Cursor cursor = helper.getReadableDatabase().query("user", new String[] {"gold", "diamond",
				"component", "tickets", "vip", "first_punch", "more_charge", "month_card",
				"unlock_all_track", "guide"}, null, null, null, null, null);
		try {
			// Its result is not checked; getUser relies on the row that UserDBHelper.onCreate
			// inserts.
			cursor.moveToFirst();
			User user = new User(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3));
			// Flags are INTEGER columns; any value but 1 reads as false.
			user.setVip(cursor.getInt(4) == 1);
			user.setFirstPunch(cursor.getInt(5) == 1);
			user.setMoreCharge(cursor.getInt(6) == 1);
			user.setMonthCard(cursor.getInt(7) == 1);
			user.setUnlockAllTrack(cursor.getInt(8) == 1);
			user.setGuide(cursor.getString(9));
			return user;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Writes the user's flags; the currencies are only changed through the add methods.
	 */
	public void saveUser(User user) {
		ContentValues values = new ContentValues();
		// The boolean is stored as 1 or 0, which matches getUser's test for 1.
		values.put("vip", user.isVip());
		values.put("first_punch", user.isFirstPunch());
		values.put("more_charge", user.isMoreCharge());
		values.put("month_card", user.isMonthCard());
		values.put("unlock_all_track", user.isUnlockAllTrack());
		values.put("guide", user.getGuide());
		helper.getWritableDatabase().update("user", values, null, null);
	}

	public void addGold(int num) {
		add("gold", num);
	}

	public void addDiamond(int num) {
		add("diamond", num);
	}

	public void addComponent(int num) {
		add("component", num);
	}

	public void addTickets(int num) {
		add("tickets", num);
	}

	public void addRecharge(int rmb) {
		add("recharge", rmb);
	}

	public void addSuccessLottery() {
		add("success_lottery", 1);
	}

	private void add(String column, int num) {
		// Only the fixed column names from the methods above are spliced into the SQL; the delta
		// is bound and may be negative.
		helper.getWritableDatabase().execSQL(
				"UPDATE user SET " + column + " = " + column + " + ?", new Object[] {num});
	}
}
