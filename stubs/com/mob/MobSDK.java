// Stand-in for the MobTech push SDK (com.mob, not served by any registry).
// Keeps the privacy grant and the app key; there is no service to start.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static volatile boolean policyGranted;
    private static volatile String appKey;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }

    public static void init(Context context, String key, String secret) {
        appKey = key;
    }

    public static String getAppkey() {
        return appKey;
    }
}
