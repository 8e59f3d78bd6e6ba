/*
 * Registers with Heytap push when the device supports it and returns a PushResumer that resumes
 * that push later. An unsupported device gets null, and the support check is logged in both cases.
 */
package com.dortefen.ralsavex.push.oppo;

import android.content.Context;
import android.os.Bundle;

import com.dortefen.ralsavex.push.core.PushResumer;
import com.dortefen.ralsavex.push.core.PushLogger;
import com.dortefen.ralsavex.push.core.PushRegister;
import com.heytap.msp.push.HeytapPushManager;
import lib.module.push.platform.oppo.OppoRegisterCallback;

/**
 * 将oppo推送和PushProvider关联起来
 */
public class OPPushClient implements PushRegister {
    @Override
    public PushResumer register(Context context, String appId, String appKey, Bundle metaData) {
        PushResumer pushChannel = null;
        boolean support = HeytapPushManager.isSupportPush(context);
        PushLogger.d("support oppo push = " + support);
        if (support) {
            // Registration is started before the resumer is returned, and the callback gets the
            // same context.
            HeytapPushManager.register(context, appId, appKey, new OppoRegisterCallback(context));
            pushChannel = this.pushChannel;
        } else {
            this.pushChannel = null;
        }
        return pushChannel;
    }

    /**
     * Every supported register call on this instance returns this same resumer. It ignores its
     * context and only logs the category after calling HeytapPushManager.resumePush.
     */
    private PushResumer pushChannel = new PushResumer() {
        @Override
        public final void resumePush(Context context, String category) {
            HeytapPushManager.resumePush();
            PushLogger.d("oppo resume push , category = " + category);
        }
    };
}
