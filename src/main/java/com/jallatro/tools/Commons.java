package com.jallatro.tools;

import android.os.SystemClock;

import com.jallatro.preference.InfosTool;
import com.threed.jpct.Virtualizer;

public class Commons {
	// SIM carrier from the IMSI: 0 China Mobile, 1 China Unicom, 2 China Telecom, 3 other or none
	public static int PHONE_GSMTYPE = 3;
	public static String IMEI;
	public static String IMSI;
	public static String PHONE_MODEL;
	public static int PayMoney = 0;// 已充值的金额(分)
	public static boolean payPopIsShow = false;
	public static boolean musicOn = true;
	public static boolean soundOn = true;
	public static int Control_Mode = 0;// 0 按键, 1 重力感应
	public static int UI_Width;
	public static int UI_Height;
	public static float Radio_X = 1f;
	public static float Radio_Y = 1f;
	public static Virtualizer mVirtualizer;
	public static boolean isFirstPlay = false;

	private static long lastClickTime = -1;// -1: no click yet

	// Sets isFirstPlay on the first start, and keeps in the preferences that the game was played.
	public static void checkFirstPlay() {
		isFirstPlay = !InfosTool.getBooleanValue("hasPlayed", false);
		if (isFirstPlay)
			InfosTool.setValue("hasPlayed", true);
	}

	// False when the last accepted click is less than ms ago.
	public static boolean isCanClick(long ms) {
		long now = SystemClock.uptimeMillis();
		if (lastClickTime >= 0 && now - lastClickTime < ms)
			return false;
		lastClickTime = now;
		return true;
	}
}
