/*
 * Creating an UpdateGame registers it as the static instance. setShowUpgrade fetches the
 * UPDATE_URL document on a background thread and parses it as JSON. Only when its versionCode is
 * above the installed one does it post the notice's fields to the callback on the main thread.
 * setNoNotworkState clears the static chinaMobile flag to 0 when no network is connected.
 */
package com.jallatro.pay.util.update;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.jallatro.core.PubUtil;
import com.jallatro.pay.util.PubUtils;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks the update notice at the manifest's UPDATE_URL and keeps the network state for payment.
 */
public class UpdateGame {
	private static final String TAG = "UpdateGame";

	public static UpdateGame instance;
	/**
	 * Within this class, the only write to this flag is clearing it to 0.
	 */
	public static int chinaMobile;
	// day format of the purchase records (PubUtils.setSaveBuyRecording)
	public static String paysdf = "yyyyMMdd";

	private Activity activity;

	public interface ShowUpgradeCallback {
		void showUpgrade(String updateType, String title, String apkName, String apkUrl, String content);
	}

	public UpdateGame(Activity activity) {
		this.activity = activity;
		// Each new UpdateGame replaces the static instance.
		instance = this;
	}

	public void setNoNotworkState() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A null active network means no network is up. A connected network leaves chinaMobile
		// unchanged.
		if (info == null || !info.isConnected())
			chinaMobile = 0;
	}

	public void setShowUpgrade(final ShowUpgradeCallback callback) {
		final String address = PubUtils.getMetaData(activity, "UPDATE_URL");
		// If the manifest has no URL, no check runs and the callback is never called.
		if (TextUtils.isEmpty(address))
			return;
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
					// Connecting and each read wait up to 10000 ms. A timeout throws and is logged
					// below.
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					StringBuilder sb = new StringBuilder();
					BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
					String line;
					// Lines are joined without separators, which the JSON parser accepts.
					while ((line = reader.readLine()) != null)
						sb.append(line);
					reader.close();
					conn.disconnect();

					JSONObject json = new JSONObject(sb.toString());
					// getInt throws when versionCode is missing, which ends the check in the
					// catch. An equal version shows nothing: remote 12 against installed 12
					// returns here.
					if (json.getInt("versionCode") <= PubUtil.getVserionCode(activity))
						return;
					// optString gives empty strings for missing keys instead of failing.
					final String type = json.optString("type");
					final String title = json.optString("title");
					final String apkName = json.optString("apkName");
					final String url = json.optString("url");
					final String content = json.optString("content");
					// The callback runs on the main looper, so it can show UI.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						public void run() {
							callback.showUpgrade(type, title, apkName, url, content);
						}
					});
				} catch (Exception e) {
					// Network, parse and JSON failures all end here with only a warning, and the
					// caller is not told.
					Log.w(TAG, "update check failed: " + e);
				}
			}
		}, "UpdateGame").start();
	}
}
