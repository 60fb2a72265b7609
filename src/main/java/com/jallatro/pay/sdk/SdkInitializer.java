/*
 * Starts billing SDK setup for the activity's Application, passing the manifest APP_ID, but only
 * when SdkLoader reports it is not ready. The init result is only logged, so the caller gets no
 * signal of success or failure.
 */
package com.jallatro.pay.sdk;

import android.app.Activity;
import android.util.Log;

import app.bootstrap.SdkLoader;
import com.jallatro.pay.util.PubUtils;
import com.sdk.api.Listener;
import com.sdk.impl.SdkManager;

/**
 * Initialises the billing SDK when the application has not done it yet.
 */
public class SdkInitializer {
	private static final String TAG = "SdkInitializer";

	public static void init(Activity activity) {
		if (!SdkLoader.getInstance().isReady()) {
			SdkManager.getInstance().initApplication(activity.getApplication(),
					PubUtils.getAppID(activity), new Listener() {
						public void onResult(int code, String msg) {
							Log.i(TAG, "init result " + code + ": " + msg);
						}
					});
		}
	}
}
