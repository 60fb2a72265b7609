/*
 * Singleton SdkLauncher that passes application setup to SdkLoader and activity requests to
 * CallbackManager. initActivity forwards a request only when the loader reports ready; otherwise
 * it shows a "Not initialized" toast and drops the request. So initApplication must have run, and
 * the loader must be ready, before any initActivity call.
 */
package com.sdk.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import app.bootstrap.SdkLoader;
import app.sdk.request.CallbackManager;
import com.sdk.api.Listener;
import com.sdk.api.SdkLauncher;

import java.io.Serializable;

public class SdkManager implements SdkLauncher, Serializable {
    /**
     * Created eagerly when the class loads, so getInstance normally returns this same object.
     */
    private static SdkManager instance = new SdkManager();
    private static String state;

    /**
     * Any Throwable thrown during construction is swallowed, so creating the object never fails.
     */
    private SdkManager() {
        try {
            setStateEight();
            setStateThree();
        } catch (Throwable th) {
        }
    }

    /**
     * The synchronized method and the block inside it lock the same class monitor. The lock is
     * reentrant, so the null check and the replacement instance are protected from concurrent
     * callers.
     */
    public static synchronized SdkLauncher getInstance() {
        SdkManager sdkManager;
        synchronized (SdkManager.class) {
            setStateOne();
            if (instance == null) {
                clearState();
                instance = new SdkManager();
                setStateSix();
            }
            setStateEight();
            state = "";
            sdkManager = instance;
        }
        return sdkManager;
    }

    private static void setStateOne() {
        state = "J4jgzagbgN";
    }

    private static void setStateTwo() {
        state = "jw2owjXMRwFDTC7";
    }

    private static void setStateThree() {
        state = "bBbddGLS3DtN8Kult";
    }

    private static void clearState() {
        state = "";
    }

    private static void setStateFive() {
        state = "QH4ObhkTFfRShUVfmKvE";
    }

    private static void setStateSix() {
        state = "v2SmCYYk4g8pdr";
    }

    private static void setStateSeven() {
        state = "eQLOKtdYMCNBO";
    }

    private static void setStateEight() {
        state = "aIGiGzq3E2RHy";
    }

    @Override // com.sdk.api.SdkLauncher
    public void initApplication(Application application, String appCode, Listener listener) {
        setStateSix();
        // The application context is passed on, not the Application object itself.
        Context context = application.getApplicationContext();
        setStateFive();
        setStateSeven();
        SdkLoader loader = SdkLoader.getInstance();
        setStateThree();
        // The loader gets the app code and the caller's listener unchanged, so results reach the
        // listener given in MyApplication.
        loader.init(context, appCode, listener);
        state = "";
    }

    @Override // com.sdk.api.SdkLauncher
    public void initActivity(Activity activity, String flag, SdkLauncher.ResultListener listener) {
        state = "";
        SdkLoader loader = SdkLoader.getInstance();
        setStateTwo();
        state = "";
        // When the loader is ready, the request goes to CallbackManager with the activity, flag
        // and listener, and the method returns before the toast.
        if (loader.isReady()) {
            state = "";
            CallbackManager manager = CallbackManager.getInstance();
            state = null;
            state = "";
            manager.request(activity, flag, listener);
            clearState();
            setStateOne();
            setStateTwo();
            return;
        }
        setStateFive();
        setStateSeven();
        // The listener is not called on this path, so the caller gets no result for the request.
        Toast.makeText(activity, "Not initialized", Toast.LENGTH_LONG).show();
        state = null;
    }
}
