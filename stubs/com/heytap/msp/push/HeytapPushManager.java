// Stand-in for the OPPO (HeyTap) push SDK (com.heytap, not served by any registry).
// No HeyTap push service is present: isSupportPush is false, a register answers with an error
// and no registration id, and the other calls do nothing.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    /** The response code a callback gets when the device offers no HeyTap push service. */
    public static final int CODE_NOT_SUPPORTED = -2;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean needLog) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_NOT_SUPPORTED, null);
        }
    }

    public static String getRegisterID() {
        return null;
    }

    public static void pausePush() {
    }

    public static void resumePush() {
    }

    public static void requestNotificationPermission() {
    }
}
