/*
 * Runs push callbacks off the broadcast thread: ZZPushReceiver.onReceive puts itself and its
 * intent into the static pendingMessages queue and then starts this service. Each onHandleIntent
 * call takes one entry from that queue and dispatches it to the receiver's hooks by the queued
 * intent's push_type and push_action extras. The intent handed to onHandleIntent is only checked
 * for null, and all data comes from the queued intent. IntentService runs intents one at a time on
 * a single worker thread, so entries are handled in queue order. Clicks on media messages are also
 * reported to the push callback URL on a separate thread.
 */
package com.dortefen.ralsavex.push;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.push.core.PushConstants;
import com.dortefen.ralsavex.push.core.PushHelper;
import com.dortefen.ralsavex.push.core.PushLogger;
import com.dortefen.ralsavex.push.core.PushMessageHandler;
import com.dortefen.ralsavex.push.core.CommonsUtil;
import com.dortefen.ralsavex.push.core.ZZPushEvent;
import com.dortefen.ralsavex.push.core.ZZPushMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MessageHandleService extends IntentService {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = "MessageHandleService";

    /**
     * Shared by every receiver and the service. One entry is polled per start intent, so if a
     * start fails after enqueue, its entry stays queued and a later start handles it first.
     */
    private static ConcurrentLinkedQueue<PendingMessage> pendingMessages = new ConcurrentLinkedQueue<>();

    /**
     * The name is given to IntentService's worker thread.
     */
    public MessageHandleService() {
        super("MessageHandleService");
    }

    /**
     * Called by ZZPushReceiver.onReceive before it starts the service, so the entry is already
     * queued when onHandleIntent polls.
     */
    public static void enqueue(PendingMessage pendingMessage) {
        if (PatchProxy.proxy(new Object[]{pendingMessage}, null, changeQuickRedirect, true, 17760, new Class[]{PendingMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        pendingMessages.offer(pendingMessage);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 17761, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null intent returns before polling, which leaves the queue untouched.
        if (null == intent) return;

        PendingMessage pendingMessage = pendingMessages.poll();
        if (null == pendingMessage) return;

        ZZPushReceiver receiver = pendingMessage.receiver;
        Intent i = pendingMessage.intent;

        // An entry without a receiver or intent has already been removed from the queue at this
        // point, so it is dropped.
        if (null == receiver || null == i) return;

        // A missing push_type yields -1, which falls to the default branch and is ignored.
        int type = i.getIntExtra("push_type", -1);

        PushLogger.d(TAG, "type = " + type);

        switch (type) {
            case 2:
                String value = i.getStringExtra("push_value");
                // A missing channel extra is passed on as -1, together with the whole extras
                // bundle.
                int channel = i.getIntExtra("push_ext_channel", -1);
                receiver.onPassThrough(channel, this, value, i.getExtras());
                break;

            case 1:
                ZZPushEvent event = i.getParcelableExtra("push_value");
                receiver.onEvent(this, event);
                break;

            case 0:
                // Inside type 0, action 5 goes to onCustomMessage, action 4 to onMessage with
                // click handling, and action 3 to onMessageClick and onMediaMessage; other values
                // are logged as errors.
                int childType = i.getIntExtra("push_action", -1);
                PushLogger.d(TAG, "child type = " + childType);

                final ZZPushMessage message = i.getParcelableExtra("push_value");
                PushLogger.d(TAG, "child message = " + message);

                switch (childType) {
                    case 5:
                        receiver.onCustomMessage(this, message);
                        break;

                    case 4:
                        if (null != message && message.isMedia()) {
                            // Copied into final locals so the anonymous Runnable below can read
                            // them after this method has returned.
                            final int clickedMessageChannel = message.getPushChannel();
                            final String clickedMessageBizCode = message.getBizCode();
                            final String clickedMessageToken = message.getToken();
                            // reports the click of a media message to the server
                            new Thread(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17762, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    PushLogger.d(PushConstants.TAG, "click media message callback to server");
                                    try {
                                        // Current local time in the pattern yyyy-MM-dd HH:mm:ss,
                                        // sent as the time field.
                                        String fmTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(new Date());
                                        Map<String, String> params = new HashMap<>();

                                        // The stored push_id wins. When it is null or empty, the
                                        // package name is used, replaced by a fixed id for three
                                        // known package names and sent unchanged otherwise.
                                        String appId = CommonsUtil.getString(MessageHandleService.this, "push_id", null);
                                        if (TextUtils.isEmpty(appId)) {
                                            appId = MessageHandleService.this.getPackageName();
                                            if ("com.dortefen".equals(appId)) {
                                                appId = "1";
                                            } else if ("com.dortefen.ralsavex".equals(appId)) {
                                                appId = "7";
                                            } else if ("com.dortefen.bangjob".equals(appId)) {
                                                appId = "5";
                                            }
                                        }

                                        // An empty message token falls back to the stored alias,
                                        // or to an empty string when no alias is stored.
                                        String token = TextUtils.isEmpty(clickedMessageToken) ? CommonsUtil.getString(MessageHandleService.this, "alias", "") : clickedMessageToken;

                                        params.put("appid", appId);
                                        // Type 2 marks a click; ZZPushReceiver.reportArrival sends
                                        // the same fields with type 1 for an arrival.
                                        params.put("type", "2");
                                        params.put("biz", TextUtils.isEmpty(clickedMessageBizCode) ? "" : clickedMessageBizCode);
                                        params.put("channel", Integer.toString(clickedMessageChannel));
                                        params.put("token", token);
                                        params.put("time", fmTime);

                                        PushNetHelper.post(PushConstants.PUSH_URL_CALLBACK, params);
                                    } catch (Exception ex) {
                                        PushLogger.w(PushConstants.TAG, ex.toString());
                                    }
                                }
                            }).start();
                        }
                        // Only messages without a biz code go to PushHelper.handleClickedMessage.
                        // onMessage below is called in every case, even when the message is null.
                        if (null != message && TextUtils.isEmpty(message.getBizCode())) {
                            PushHelper.handleClickedMessage(message);
                        }
                        receiver.onMessage(this, message);
                        break;

                    case 3:
                        // The message is marked as media before onMessageClick sees it. Its
                        // content and push channel are then parsed into a MediaMessage for
                        // onMediaMessage.
                        message.setMedia(true);
                        receiver.onMessageClick(this, message);
                        receiver.onMediaMessage(this, PushMessageHandler.parse(message.getContent(), message.getPushChannel()));
                        break;

                    default:
                        // The Exception carries the unknown child type into the error log.
                        PushLogger.e(PushConstants.TAG, TAG, new Exception("child type is " + childType));
                        break;
                }

                break;

            default:
                break;
        }
    }

    /**
     * Pairs the receiver that got a broadcast with its intent. The service reads both fields
     * directly and stops if either is null.
     */
    public static final class PendingMessage {

        ZZPushReceiver receiver;
        Intent intent;

        public PendingMessage(ZZPushReceiver receiver, @NonNull Intent intent) {
            this.receiver = receiver;
            this.intent = intent;
        }
    }
}
