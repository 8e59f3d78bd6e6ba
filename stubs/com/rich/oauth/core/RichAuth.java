// Stand-in for the carrier one-key-login SDK's entry point (com.rich.oauth.core.RichAuth, not served by any
// registry). There is no carrier SDK here: init and pre-login report failure, so the app falls back to its
// ordinary login screens; the operator type is "0" (none of the carrier codes "1", "2", "3").
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {
    private static final RichAuth INSTANCE = new RichAuth();
    private static final String UNAVAILABLE = "one-key login is not available in this build";

    private boolean debugMode;
    private int overTime = 3000;

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback) {
        if (callback != null) {
            callback.onInitFailure(UNAVAILABLE);
        }
    }

    public void setDebugMode(Boolean debug) {
        debugMode = debug != null && debug;
    }

    public void setOverTime(int millis) {
        overTime = millis;
    }

    public String getOperatorType(Context context) {
        return "0";
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        if (callback != null) {
            callback.onPreLoginFailure(UNAVAILABLE);
        }
    }

    /** Opens the carrier login page; without a carrier SDK the callback is told it failed. */
    public void login(Activity activity, UIConfigBuild config, TokenCallback callback) {
        if (callback != null) {
            callback.onTokenFailureResult(UNAVAILABLE);
        }
    }

    public void closeOauthPage() {
    }
}
