/*
 * Initialises SdkManager with the application and an app code when the process starts, and logs
 * each result code and message the listener receives.
 */
package com.brinonex.overseas;

import android.app.Application;
import android.util.Log;

import com.sdk.api.Listener;
import com.sdk.impl.SdkManager;

public class MyApplication extends Application{

	public static MyApplication getInstance() {
		return null;
	}

	public void addActivity(MyLogo activity) {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		SdkManager.getInstance().initApplication(this, "YOUR_APP_ID", new Listener() {
			@Override
			public void onResult(int i, String s) {
				Log.e("Snake","i；"+i+"--s："+s);
			}
		});
	}

}
