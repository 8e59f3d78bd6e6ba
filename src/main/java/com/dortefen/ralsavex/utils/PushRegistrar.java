/*
 * Sets up multi-push. initPush registers PushCallbackImpl with the app context, and initPushConfig
 * requests the push type from the pushconfig path on the transfer host, keyed by the device's
 * unique id.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.multipush.MultiPushManager;

public final class PushRegistrar {
    public static void initPush() {
        MultiPushManager.init(AppUtils.context, new PushCallbackImpl());
    }

    public static void initPushConfig(){
        MultiPushManager.requestPushType(NetworkConfig.transferHostname + "pushconfig", DeviceInfo.getUniqueId());
    }

    static void handleMessage(Context context, String tag, String message) {

    }
}
