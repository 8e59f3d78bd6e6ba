/*
 * Registers vivo push on supported devices. It initializes the shared vivo PushClient, turns push
 * on at once through the resumer, and returns that resumer. Unsupported devices get null, and
 * nothing is initialized.
 */
package com.dortefen.ralsavex.push.vivo;

import android.content.Context;
import android.os.Bundle;

import com.vivo.push.PushClient;
import com.dortefen.ralsavex.push.core.PushResumer;
import com.dortefen.ralsavex.push.core.PushLogger;
import com.dortefen.ralsavex.push.core.PushRegister;
import lib.module.push.platform.vivo.VivoCallback;

/**
 * Vivo在java 上主动注册
 */
public class VIPushClient implements PushRegister {
    @Override
    public PushResumer register(Context context, String appId, String appKey, Bundle metaData) {
        PushResumer pushChannel = null;
        PushClient instance = PushClient.getInstance(context);
        if (instance.isSupport()) {
            instance.initialize();
            pushChannel = this.pushChannel;
            // This runs once here with a null category, so registration turns push on itself
            // instead of waiting for a later resume.
            pushChannel.resumePush(context, null);
        }
        return pushChannel;
    }

    private PushResumer pushChannel = new PushResumer() {
        @Override
        public final void resumePush(Context context, String category) {
            PushLogger.d("vivo resume push , category = " + category);
            // Each resume looks up the client again from the given context and passes a new
            // VivoCallback to turnOnPush.
            PushClient.getInstance(context).turnOnPush(new VivoCallback(context, 6));
        }
    };
}
