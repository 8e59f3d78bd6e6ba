package com.ralsavex.module.live.liveroom.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Passes screen broadcasts (the actions its receiver is registered for, e.g. SCREEN_OFF) on to
 * one listener. The owner registers {@link #receiver} and sets {@link #listener}; clearing the
 * listener stops the callbacks.
 */
public class ScreenStatusHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public OnScreenStateListener listener;
    public ScreenBroadcastReceiver receiver;

    public interface OnScreenStateListener {
        void onScreenChangeAction(String action);
    }

    public class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            OnScreenStateListener current = listener;
            if (current != null && intent != null) {
                current.onScreenChangeAction(intent.getAction());
            }
        }
    }
}
