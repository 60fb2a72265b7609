/*
 * Static readers of device and environment facts: telephony ids through PubUtils, Build fields,
 * the ANDROID_ID setting, screen size, SIM operator, locale and a network MAC. Each method reads
 * its value again on every call, and nothing is cached.
 */
package com.jallatro.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.jallatro.pay.util.PubUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

/**
 * The device facts BillingBridge.init reports.
 */
public class Tool {

	public static String imei(Context context) {
		return PubUtils.getImei(context);
	}

	public static String imsi(Context context) {
		return PubUtils.getIMSINUM(context);
	}

	public static String android_id(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getBoard() {
		return Build.BOARD;
	}

	public static String getBrand() {
		return Build.BRAND;
	}

	public static String getFingerPrint() {
		return Build.FINGERPRINT;
	}

	public static String getMANUFACTURER() {
		return Build.MANUFACTURER;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getProduct() {
		return Build.PRODUCT;
	}

	public static int getSDK() {
		return Build.VERSION.SDK_INT;
	}

	public static String getSDKVersion() {
		return Build.VERSION.RELEASE;
	}

	@SuppressWarnings("deprecation")
	public static String getSerial() {
		return Build.SERIAL;
	}

	/**
	 * Gives the default display's size as "width*height", for example "720*1280". The metrics come
	 * from the activity's window manager, so this needs an Activity and not just a Context.
	 */
	public static String getPixels(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	public static String getSimOperator(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Gives the SIM operator's numeric code as a string, read straight from TelephonyManager.
		return tm.getSimOperator();
	}

	public static String getLocale() {
		// Gives Locale.toString of the default locale, such as "en_US".
		return Locale.getDefault().toString();
	}

	// MAC of the interface that holds a non-loopback address, "" when there is none
	public static String getLocalMacAddressFromIp() {
		try {
			Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
			// getNetworkInterfaces returns null when no interfaces are found, so the loop ends at
			// once and the method returns "".
			while (nis != null && nis.hasMoreElements()) {
				NetworkInterface ni = nis.nextElement();
				byte[] mac = ni.getHardwareAddress();
				// Interfaces without a hardware address are skipped. Among the rest, the first
				// interface in enumeration order that has any non-loopback address is the one
				// used.
				if (mac == null || mac.length == 0)
					continue;
				Enumeration<InetAddress> addrs = ni.getInetAddresses();
				while (addrs.hasMoreElements()) {
					if (!addrs.nextElement().isLoopbackAddress()) {
						StringBuilder sb = new StringBuilder();
						for (int i = 0; i < mac.length; i++) {
							if (i > 0)
								sb.append(':');
							// Each byte is masked to 0-255 and printed as two lowercase hex digits
							// joined by colons. For example, byte -1 becomes "ff" and byte 10
							// becomes "0a".
							sb.append(String.format("%02x", mac[i] & 0xff));
						}
						return sb.toString();
					}
				}
			}
		} catch (Exception e) {
			// Any failure is printed and then falls through to the empty result.
			e.printStackTrace();
		}
		return "";
	}
}
