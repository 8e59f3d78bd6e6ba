package com.ixlelor.core;

import android.content.Context;
import android.util.Log;

/**
 * Entry point of the pay SDK. It keeps the context and settings given at init. The payment flow
 * itself is not part of this build, so every payment answers failed (never paid).
 */
public class FqlPaySDK {

    private static final String TAG = "FqlPaySDK-Core";

    private static final String SDK_VERSION = "0.0.0-standin";

    private static volatile FqlPaySDK instance;

    private final Context context;
    private String clientId;
    private boolean debug;

    private FqlPaySDK(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Starts the settings chain; init(...) makes them current. */
    public static FqlPaySDK with(Context context) {
        return new FqlPaySDK(context);
    }

    public FqlPaySDK setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public FqlPaySDK setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void init(boolean force) {
        if (instance == null || force) {
            instance = this;
        }
    }

    /** Null until init has run. */
    public static FqlPaySDK getInstance() {
        return instance;
    }

    public static Context getContext() {
        FqlPaySDK sdk = instance;
        return sdk == null ? null : sdk.context;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static String getFqlPayId() {
        FqlPaySDK sdk = instance;
        return sdk == null ? "" : String.valueOf(sdk.clientId);
    }

    public static String getAppVersion() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppChannel() {
        return "";
    }

    public static void reportError(String message, int code) {
        Log.e(TAG, code + ": " + message);
    }

    /** No payment can be made through the stand-in: the callback always receives a failure. */
    public static void doFqlPay(PayRequest request, PayCallback callback) {
        if (callback != null) {
            PayResult result = new PayResult();
            result.setResult(PayResult.CODE_FAIL, "pay SDK not available", null);
            callback.onPayResult(result);
        }
    }
}
