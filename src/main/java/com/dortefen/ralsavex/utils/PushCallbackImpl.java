/*
 * Reports push-service callbacks to LegoUtils tracking, each event tagged with the device brand
 * from Build.BRAND. Registration also maps the numeric push type to a display name and passes that
 * name and the registration id on to PushRegistrar.handleMessage.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.os.Build;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.multipush.PushCallback;

final class PushCallbackImpl implements PushCallback {
    PushCallbackImpl() {
        // 引用Hack类，供hackdex使用
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRequestBody(String requestBody) {
        LegoUtils.trackEventWithTwoParams("PUSH", "PARAMS", "v0", requestBody, "v1", Build.BRAND);
    }

    @Override
    public void onPushTypeReceived(String pushType) {
        LegoUtils.trackEventWithTwoParams("PUSH", "RESPON", "v0", pushType, "v1", Build.BRAND);
    }

    @Override
    public void onPushEvent(String action, String status) {
        // Action and status go in as v0 and v1, and the brand as v2.
        LegoUtils.trackEventWithThreeParams("PUSH", "KEYID", "v0", action, "v1", status, "v2", Build.BRAND);
    }

    @Override
    public void onPushRegistered(Context context, int pushType, String regId) {
        String pushName;
        // Types 1 to 4 each get a display name and a tracking label; any other type returns here
        // without tracking or handing off.
        switch (pushType) {
            case 1:
                pushName = "小米";
                LegoUtils.trackEventWithThreeParams("PUSH", "MESSAGE", "v0", "MI", "v1", regId, "v2", Build.BRAND);
                break;
            case 2:
                pushName = "GCM";
                LegoUtils.trackEventWithThreeParams("PUSH", "MESSAGE", "v0", "GCM", "v1", regId, "v2", Build.BRAND);
                break;
            case 3:
                pushName = "华为";
                LegoUtils.trackEventWithThreeParams("PUSH", "MESSAGE", "v0", "HAWEI", "v1", regId, "v2", Build.BRAND);
                break;
            case 4:
                pushName = "个推";
                LegoUtils.trackEventWithThreeParams("PUSH", "MESSAGE", "v0", "GETUI", "v1", regId, "v2", Build.BRAND);
                break;
            default:
                return;
        }
        PushRegistrar.handleMessage(context, pushName, regId);
    }
}
