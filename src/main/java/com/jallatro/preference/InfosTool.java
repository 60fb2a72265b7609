/*
 * A static wrapper over the "InfosTool" SharedPreferences file. init must run first, because every
 * getter and setter dereferences the preferences field.
 */
package com.jallatro.preference;

import android.content.Context;
import android.content.SharedPreferences;

// The game's settings, kept in SharedPreferences.
public class InfosTool {
	public static boolean vibrate = false;
	static SharedPreferences preferences;

	public static void init(Context context) {
		preferences = context.getSharedPreferences("InfosTool", Context.MODE_PRIVATE);
	}

	public static boolean getBooleanValue(String key, boolean def) {
		return preferences.getBoolean(key, def);
	}

	public static int getIntValue(String key, int def) {
		return preferences.getInt(key, def);
	}

	public static void setValue(String key, boolean value) {
		// commit writes synchronously before returning.
		preferences.edit().putBoolean(key, value).commit();
	}
}
