/*
 * Base receiver for push broadcasts that hands its work to MessageHandleService: onReceive queues
 * itself with the intent and starts the service, which later calls the hook methods below on its
 * worker thread. Only onMessage must be implemented; onEvent, onMessageClick, onCustomMessage and
 * onPassThrough do nothing by default. onMediaMessage shows a notification, through
 * NotificationUtil when the message holds a network URL and through a layout filled by
 * DialogBuilder otherwise. It then reports the arrival to the push callback URL on a new thread.
 */
package com.dortefen.ralsavex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.push.core.MediaMessage;
import im.login.push.DialogBuilder;
import com.dortefen.ralsavex.push.core.PushConstants;
import com.dortefen.ralsavex.push.core.PushLogger;
import com.dortefen.ralsavex.push.core.CommonsUtil;
import com.dortefen.ralsavex.push.core.ZZPushEvent;
import com.dortefen.ralsavex.push.core.ZZPushMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class ZZPushReceiver extends BroadcastReceiver {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 17782, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Queued before startService, so the entry is present when onHandleIntent polls.
        MessageHandleService.enqueue(new MessageHandleService.PendingMessage(this, intent));

        // The start intent carries no extras; the service reads the queued intent instead.
        Intent i = new Intent(context, MessageHandleService.class);
        try {
            context.startService(i);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void onEvent(Context context, ZZPushEvent event) {}

    /**
     * Called for push_action 4 clicks; the message may be null.
     */
    public abstract void onMessage(Context context, ZZPushMessage message);

    public void onMediaMessage(Context context, MediaMessage message) {
        if (PatchProxy.proxy(new Object[]{context, message}, this, changeQuickRedirect, false, 17783, new Class[]{Context.class, MediaMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != message) {
            PushLogger.d(PushConstants.TAG, "receive media message " + message.toString());
            // The id is the hash of the message's text form, so a repeat with identical text
            // replaces the earlier notification instead of adding a new one.
            message.setNotificationId(message.toString().hashCode());
            if (message.containNetworkUrl()) {
                NotificationUtil.notify(context, message);
            } else {
                String template = message.getLayoutName();
                int notifyId = 0, layoutId = 0, channel = 0;
                boolean isSound = false, isVibrate = false, isLights = false;
                String content = null, bizCode = null, token = null;
                Map<String, String> textFields = null, imageFields = null;
                // With no layout name, the default banner layout is used, filled with the title,
                // the description and a small icon looked up by name.
                if (TextUtils.isEmpty(template)) {
                    textFields = new HashMap<>();
                    textFields.put("title", message.getTitle());
                    textFields.put("description", message.getDescription());
                    imageFields = new HashMap<>();
                    imageFields.put("image", "icon_small_notification");
                    notifyId = message.getNotificationId();
                    layoutId = R.layout.notification_template_base_banner;
                    channel = message.getChannel();
                    isSound = message.isSound();
                    isVibrate = message.isVibrate();
                    isLights = message.isLights();
                    content = message.getContent();
                    bizCode = message.getBusinessCode();
                    token = message.getToken();
                } else {
                    notifyId = message.getNotificationId();
                    // getIdentifier returns 0 when the package has no layout of that name, and
                    // that 0 is passed on unchanged.
                    layoutId = context.getResources().getIdentifier(template, "layout", context.getPackageName());
                    channel = message.getChannel();
                    isSound = message.isSound();
                    isVibrate = message.isVibrate();
                    isLights = message.isLights();
                    content = message.getContent();
                    bizCode = message.getBusinessCode();
                    token = message.getToken();
                    // A named layout takes its text and image values from the message itself.
                    textFields = message.getTextValue();
                    imageFields = message.getDrawableValue();
                }
                DialogBuilder.showCustomNotification(context, notifyId, layoutId, channel, isSound, isVibrate, isLights, content, bizCode, token, textFields, imageFields);
            }
            // Reported after both display paths, using the message's own channel, business code
            // and token.
            reportArrival(context, message.getChannel(), message.getBusinessCode(), message.getToken());
        }
    }

    /**
     * Posts the report from a new thread, so the caller does not wait for the network.
     */
    private void reportArrival(final Context context, final int channel, final String bizCode, final String token) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(channel), bizCode, token}, this, changeQuickRedirect, false, 17784, new Class[]{Context.class, Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        new Thread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17785, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                PushLogger.d(PushConstants.TAG, "arrived media message callback to server");
                try {
                    String fmTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(new Date());
                    Map<String, String> params = new HashMap<>();

                    // Same appId fallback as the click report: the stored push_id, or else the
                    // package name mapped to a fixed id for three known packages.
                    String appId = CommonsUtil.getString(context, "push_id", null);
                    if (TextUtils.isEmpty(appId)) {
                        appId = context.getPackageName();
                        if ("com.dortefen".equals(appId)) {
                            appId = "1";
                        } else if ("com.dortefen.ralsavex".equals(appId)) {
                            appId = "7";
                        } else if ("com.dortefen.bangjob".equals(appId)) {
                            appId = "5";
                        }
                    }

                    // Named token0 because the captured parameter is already called token. An
                    // empty token falls back to the stored alias, or to "".
                    String token0 = TextUtils.isEmpty(token) ? CommonsUtil.getString(context, "alias", "") : token;

                    params.put("appid", appId);
                    // Type 1 marks an arrival; MessageHandleService sends type 2 for a click.
                    params.put("type", "1");
                    params.put("biz", TextUtils.isEmpty(bizCode) ? "" : bizCode);
                    params.put("channel", Integer.toString(channel));
                    params.put("token", token0);
                    params.put("time", fmTime);

                    PushNetHelper.post(PushConstants.PUSH_URL_CALLBACK, params);
                } catch (Exception ex) {
                    PushLogger.w(PushConstants.TAG, ex.toString());
                }
            }
        }).start();
    }

    /**
     * Called for push_action 3 before onMediaMessage, with the message already marked as media.
     */
    public void onMessageClick(Context context, ZZPushMessage message) {}

    /**
     * Called for push_action 5 with the parsed push_value message.
     */
    public void onCustomMessage(Context context, ZZPushMessage message) {}

    /**
     * Called for push_type 2 with the push_value string and the intent's full extras; channel is
     * -1 when the extra is missing.
     */
    public void onPassThrough(int channel, Context context, String value, Bundle extras) {}
}
