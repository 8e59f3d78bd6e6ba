// Stand-in for the Honor push SDK (com.hihonor.push.sdk, not served by any registry).
// No Honor push service is present: init does nothing and no token is ever delivered.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean isAutoInitEnabled) {
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }
}
