// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk, not served by any registry).
// No ad service is present: init only records that it was called.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {

    private static volatile boolean initialized;

    public static void init(Context context) {
        initialized = context != null;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
