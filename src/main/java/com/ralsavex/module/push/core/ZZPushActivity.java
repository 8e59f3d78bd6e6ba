/*
 * A short-lived activity that turns a push click into an in-app broadcast. onCreate sends the
 * launch intent down one of two paths. If the intent has a "payload" extra, handlePayload builds a
 * new ZZPushMessage from that string. Otherwise forwardPush passes on the message already stored
 * in the intent. Both paths send a broadcast that only receivers in this package holding the
 * ZZPUSH_RECEIVE permission can get. The activity then closes itself: at once on one ROM brand, or
 * on the first onPause everywhere else, and the finished flag keeps those two paths from both
 * calling finish.
 */
package com.ralsavex.module.push.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.brand.RomBrand;

import app.log.ZLog;
import device.rom.RomBrandDetector;
import lib.base.module.push.util.PushReporter;
import lib.base.module.push.util.AppLog;
import lib.base.module.push.util.PushPreferences;

/**
 * 推送点击跳转交互Activity
 */
@NBSInstrumented
public final class ZZPushActivity extends Activity {
    /**
     * Robust patch hook checked by each method of this activity before it runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 是否已在onCreate中finish
    public boolean finished = false;

    /**
     * Rebroadcasts the push message, type and action taken from the launch intent, with
     * push_ext_channel set to 1.
     */
    public final void forwardPush(@NonNull final Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 68955, new Class[]{Intent.class},
                void.class).isSupported) {
            return;
        }
        // These calls change the caller's intent in place; the broadcast below is built on a fresh
        // intent.
        intent.setAction("com.dortefen.ralsavex.push.common");
        intent.setPackage(getPackageName());
        // Null when the intent has no "push_value" extra; the null is forwarded as is.
        ZZPushMessage pushMessage = intent.getParcelableExtra("push_value");
        int pushType = intent.getIntExtra("push_type", 0);
        // A missing push_action defaults to 4, the same action that handlePayload always sends.
        int pushAction = intent.getIntExtra("push_action", 4);
        new StringBuilder().append("ZZPushActivity，pushName = ").append(pushType).append(",pushAction = ")
                .append(pushAction).append(",pushMessage = ").append(pushMessage).toString();
        ZLog.traceMessage(AppLog.TAG + "pushName = " + pushType + ",pushAction = " + pushAction + ",pushMessage = " + pushMessage);
        Intent broadIntent = new Intent();
        broadIntent.setAction("com.dortefen.ralsavex.push.common");
        broadIntent.setPackage(getPackageName());
        broadIntent.putExtra("push_type", pushType);
        broadIntent.putExtra("push_action", pushAction);
        broadIntent.putExtra("push_value", pushMessage);
        broadIntent.putExtra("push_ext_channel", 1);
        // The receiver permission limits delivery to receivers that hold this package's
        // ZZPUSH_RECEIVE permission, and setPackage keeps the broadcast inside the app.
        sendBroadcast(broadIntent, getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    /**
     * Builds a message from a raw payload string and broadcasts it with fixed type 0 and action 4,
     * using the channel parsed from "action_channel".
     */
    public void handlePayload(@NonNull final Intent intent, @Nullable String payload) {
        if (PatchProxy.proxy(new Object[]{intent, payload}, this, changeQuickRedirect, false, 68956,
                new Class[]{Intent.class, String.class}, void.class).isSupported) {
            return;
        }
        ZLog.info(AppLog.TAG + "payload = " + payload);
        // A null or empty payload ends the method, so no broadcast is sent.
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        String actionChannel = intent.getStringExtra("action_channel");
        int channel = getActionChannelInt(actionChannel);
        ZLog.traceMessage(AppLog.TAG + "actionChannel = " + actionChannel + ",channel = " + channel);
        final ZZPushMessage pushMessage = new ZZPushMessage(channel);
        pushMessage.content = payload;
        // The notification id is the payload's hash, so an identical payload sent twice gets the
        // same id.
        pushMessage.notifyId = payload.hashCode();
        String userAccount = PushPreferences.getString(this, "alias", null);
        // alias is left unset when no alias (the user account) is stored.
        if (!TextUtils.isEmpty(userAccount)) {
            pushMessage.alias = userAccount;
        }

        Intent broadIntent = new Intent("com.dortefen.ralsavex.push.common");
        broadIntent.setPackage(getPackageName());
        broadIntent.putExtra("push_type", 0);
        broadIntent.putExtra("push_action", 4);
        broadIntent.putExtra("push_value", pushMessage);
        // Unlike forwardPush, which always uses 1, the channel here is the parsed value, and it is
        // 0 when the extra is missing or bad.
        broadIntent.putExtra("push_ext_channel", channel);
        sendBroadcast(broadIntent, getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    /**
     * Parses the channel string: "3" gives 3, while null, "" or "abc" give 0, and the
     * NumberFormatException from "abc" is logged.
     */
    private int getActionChannelInt(String actionChannel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{actionChannel}, this, changeQuickRedirect, false, 68957,
                new Class[]{String.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (!TextUtils.isEmpty(actionChannel)) {
            try {
                return (Integer.parseInt(actionChannel));
            } catch (Exception e) {
                ZLog.infoError(AppLog.TAG, e);
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 68953,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With no intent, nothing is broadcast, but the finish logic below still runs.
        if (intent != null) {
            try {
                // The "payload" extra decides the path, even when its value is null; handlePayload
                // then returns early for a null or empty value.
                if (intent.hasExtra("payload")) {
                    String payload = intent.getStringExtra("payload");
                    handlePayload(intent, payload);
                } else {
                    forwardPush(intent);
                }
            } catch (Throwable throwable) {
                // Any throwable from either path is reported instead of crashing the activity, and
                // the finish logic below runs as usual.
                PushReporter.reportError(ZZPushActivity.class.getSimpleName(), throwable);
            }
        }

        // On this ROM brand the activity finishes during onCreate rather than waiting for onPause.
        if (RomBrandDetector.getBrand() == RomBrand.OPPO) {
            finish();
            // Setting the flag stops onPause from posting a second finish for an activity that is
            // already finishing.
            finished = true;
        }
        new StringBuilder().append("ZZPushActivity，intent = ").append(intent).append("，bundle = ")
                .append(intent == null ? null : intent.getExtras()).toString();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68959, new Class[0], void.class).isSupported) {
            return;
        }
        super.onPause();
        // On other brands the activity closes as soon as it loses the foreground; finish is posted
        // to the UI thread, so it runs after onPause returns.
        if (!finished) {
            runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68961, new Class[0],
                            void.class).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ZZPushActivity.this.finish();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68958, new Class[0], void.class).isSupported) {
            return;
        }
        // The NBS begin and end hooks bracket the superclass call so that its time is measured;
        // the other lifecycle overrides follow the same pattern.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 68949,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Touch events are reported to the NBS gesture hook before normal dispatch, and the result
        // from the superclass is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect,
                false, 68951, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Key presses are recorded by NBS before the default handling decides the return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68952, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68950, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68948, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
