/*
 * Entry-point contract for an SDK, with application-level and activity-level setup and callbacks
 * that report an integer code and a string, plus cancel and failure in the extended form.
 */
package com.sdk.api;

import android.app.Activity;
import android.app.Application;

public interface SdkLauncher {
    void initActivity(Activity activity, String str, ResultListener resultListener);

    void initApplication(Application application, String str, Listener listener);

    public interface ExtendedResultListener extends ResultListener {
        void onCancel();

        void onFailure(String str);
    }

    public interface ResultListener {
        void onResult(int i, String str);
    }
}
