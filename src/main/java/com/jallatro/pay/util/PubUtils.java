/*
 * Static helpers for manifest meta-data, telephony state, lenient integer parsing, a daily
 * spending total per IMSI kept in SharedPreferences, and a comma-joined purchase notice posted
 * through MessageManager.
 */
package com.jallatro.pay.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.jallatro.client.MessageManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PubUtils {

	// a manifest meta-data value as a string, null when missing
	public static String getMetaData(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = info.metaData;
			// metaData is null when the manifest declares no meta-data at all.
			if (bundle == null)
				return null;
			Object v = bundle.get(name);
			// Uses bundle.get rather than getString, so a numeric meta-data value, which Android
			// stores as a number, still comes back as text.
			return v == null ? null : v.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getAppID(Context context) {
		return getMetaData(context, "APP_ID");
	}

	public static String getGameID(Context context) {
		return getMetaData(context, "GAME_ID");
	}

	// carrier from the SIM's IMSI: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 other or none
	public static int getIMSI(Context context) {
		String imsi = getIMSINUM(context);
		if (imsi == null)
			return 0;
		// Prefixes are checked in order. For example, an id starting "46007" matches the first
		// test and yields 1.
		if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007"))
			return 1;
		if (imsi.startsWith("46001"))
			return 2;
		if (imsi.startsWith("46003"))
			return 3;
		return 0;
	}

	public static String getIMSINUM(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Can be null, and getIMSI turns that into 0.
		return tm.getSubscriberId();
	}

	public static String getImei(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	public static boolean simCardReady(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	// 0 when the text is not a number
	public static int parseInt(String s) {
		try {
			// A null input also throws NumberFormatException, so it yields 0 as well.
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static String toHexString(int i) {
		return Integer.toHexString(i);
	}

	// adds the price to what this IMSI has bought today
	public static void setSaveBuyRecording(Activity activity, String paysdf, int price, String imsi) {
		// The key joins the IMSI with today's date in the given pattern. With UpdateGame.paysdf
		// "yyyyMMdd" this makes one key per IMSI per day, in the default time zone. A null imsi
		// gives the text "null" as the prefix.
		String key = imsi + "_" + new SimpleDateFormat(paysdf).format(new Date());
		SharedPreferences sp = activity.getSharedPreferences("buy_recording", Context.MODE_PRIVATE);
		// Reads, adds and writes back. For example, a stored total of 300 plus a price of 200
		// stores 500, and commit writes it before returning.
		sp.edit().putInt(key, sp.getInt(key, 0) + price).commit();
	}

	// the purchase notice for the maker's server
	public static void Send(Activity activity, String productName, int payType,
			int price, String imei, String result, String toolsName,
			String cpSign, String channel) {
		// Eight fields are comma-joined in parameter order under the key pay_send.
		MessageManager.getInstance().postMsg("pay_send", productName + "," + payType
				+ "," + price + "," + imei + "," + result + "," + toolsName + ","
				+ cpSign + "," + channel);
	}
}
