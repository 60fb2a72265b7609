// Stand-in for the billing SDK's loader (app.bootstrap.SdkLoader): init marks it ready and answers success.
package app.bootstrap;

import android.content.Context;
import android.util.Log;

import com.sdk.api.Listener;

public class SdkLoader {
	private static final String TAG = "SdkLoader";
	private static SdkLoader instance;

	private boolean ready = false;

	private SdkLoader() {
	}

	public static synchronized SdkLoader getInstance() {
		if (instance == null)
			instance = new SdkLoader();
		return instance;
	}

	public void init(Context context, String appCode, Listener listener) {
		ready = true;
		Log.i(TAG, "init appCode=" + appCode);
		listener.onResult(0, "init success");
	}

	public boolean isReady() {
		return ready;
	}
}
