// Stand-in for the billing SDK's purchase request (app.sdk.request.CallbackManager): answers unpaid unless a test calls setPaid(true).
package app.sdk.request;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sdk.api.SdkLauncher;

public class CallbackManager {
	private static final String TAG = "CallbackManager";
	private static CallbackManager instance;

	// only a test sets this; main code never does
	private boolean paid = false;

	private CallbackManager() {
	}

	public static synchronized CallbackManager getInstance() {
		if (instance == null)
			instance = new CallbackManager();
		return instance;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void request(Activity activity, final String itemId,
			final SdkLauncher.ResultListener listener) {
		final boolean pay = paid;
		Log.i(TAG, "request item " + itemId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (pay)
					listener.onResult(0, "Payment success: " + itemId);
				else
					listener.onResult(1, "Not paid: " + itemId);
			}
		});
	}
}
