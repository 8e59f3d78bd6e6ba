// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk, not served by any registry).
// No Xiaomi push service is present: registering does nothing and no reg id is ever delivered.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static String getRegId(Context context) {
        return null;
    }
}
