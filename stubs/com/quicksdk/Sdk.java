/*
 * Stand-in for the QuickSDK sign-in and billing SDK: init succeeds when the product code and key
 * are both non-empty, each lifecycle call writes a log line under TAG, and exit answers success.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.notifier.InitNotifier;

public class Sdk {
    public static final String TAG = "QuickSDK";
    private static final Sdk INSTANCE = new Sdk();
    private boolean initialized;

    public static Sdk getInstance() {
        return INSTANCE;
    }

    boolean isInitialized() {
        return initialized;
    }

    public void init(Activity activity, String productCode, String productKey) {
        InitNotifier notifier = QuickSDK.getInstance().getInitNotifier();
        initialized = !TextUtils.isEmpty(productCode) && !TextUtils.isEmpty(productKey);
        if (initialized) {
            notifier.onSuccess();
        } else {
            notifier.onFailed("empty product code or key", "");
        }
    }

    private static void log(String call, Object argument) {
        Log.d(TAG, call + " " + argument);
    }

    public void onCreate(Activity activity) {
        log("onCreate", activity);
    }

    public void onStart(Activity activity) {
        log("onStart", activity);
    }

    public void onStop(Activity activity) {
        log("onStop", activity);
    }

    public void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public void onPause(Activity activity) {
        log("onPause", activity);
    }

    public void onResume(Activity activity) {
        log("onResume", activity);
    }

    public void onRestart(Activity activity) {
        log("onRestart", activity);
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent", intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode + " " + resultCode + " " + data);
    }

    public void exit(Activity activity) {
        QuickSDK.getInstance().getExitNotifier().onSuccess();
    }
}
