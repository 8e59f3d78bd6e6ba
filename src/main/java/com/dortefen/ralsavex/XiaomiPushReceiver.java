/*
 * Handles callbacks from the Xiaomi push channel. When a notification is clicked, it builds an
 * explicit Intent to DoPushAndWebStartActivity and tries to attach a PushVoV2 parsed from the
 * message JSON, then starts the activity; if parsing fails, the activity is still started, just
 * without that extra. Pass-through messages and token results are only reported through
 * TraceUtils. Media messages go straight to the base receiver.
 */
package com.dortefen.ralsavex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.ralsavex.base.bean.PushVoV2;
import com.ralsavex.module.push.ZZPushReceiver;
import com.ralsavex.module.push.core.ZZPushMessage;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import common.module.base.push.channel.PushChannelManager;
import common.module.base.push.channel.PushRegistration;
import im.login.push.common.DetailViewBinder;
import common.module.base.pushcore.message.PushConstants;

/**
 * Marks the class for the NBS instrumentation agent, which matches the NBSGsonInstrumentation call
 * used for parsing below.
 */
@NBSInstrumented
public class XiaomiPushReceiver extends ZZPushReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The shared push log prefix plus this class name, used for both debug logs and the launch
     * error log.
     */
    public final String logTag = PushConstants.LOG_PREFIX + "[XiaomiPushReceiver]";

    /**
     * 通知点击回调，打开指定页面
     */
    @Override
    public void onNotificationMessageClicked(final Context context, final ZZPushMessage message) {
        if (PatchProxy.proxy(new Object[]{context, message}, this, changeQuickRedirect, false, 115, new Class[]{Context.class, ZZPushMessage.class}, Void.TYPE).isSupported) {
            return;
        }

        // The component and the package are both set explicitly, so the intent resolves only to
        // the app's own start activity. NEW_TASK is set because a receiver context, unlike an
        // activity, has no task to start the activity into.
        final Intent clickIntent = new Intent();
        clickIntent.setComponent(new ComponentName("com.dortefen.ralsavex", DoPushAndWebStartActivity.class.getCanonicalName()));
        clickIntent.setPackage("com.dortefen.ralsavex");
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (message != null && !TextUtils.isEmpty(message.content)) {
            String content = message.content;
            String biz = message.biz;
            Logger.d(logTag, "MessageContent:" + content + ", biz = " + biz);
            try {
                // The message content must be a JSON object with an inner "content" object. A root
                // without it leaves the intent without PUSH_VO_KEY.
                JsonObject rootObj = new JsonParser().parse(content).getAsJsonObject();
                if (rootObj.has("content")) {
                    PushVoV2 pushVo;
                    Gson gson = GsonUtils.getGson();
                    JsonElement contentElement = rootObj.get("content");
                    pushVo = (!(gson instanceof Gson) ? gson.fromJson(contentElement, PushVoV2.class)
                            : NBSGsonInstrumentation.fromJson(gson, contentElement, PushVoV2.class));
                    // The push source and channel come from the message envelope, not from the
                    // JSON, so the page that opens knows which channel delivered the push.
                    pushVo.setPushSource(biz);
                    pushVo.setChannel(message.channel);

                    clickIntent.putExtra("PUSH_VO_KEY", pushVo);
                    TraceUtils.trace("PAGEPUSH", "PUSHCLICK",
                            "k", pushVo.getK(), "v", pushVo.getV(), "url", pushVo.getUrl(), "biz"
                            , biz, "pushid", pushVo.getPushId(), "channel", String.valueOf(message.channel));
                }
            } catch (Exception e) {
                // Any parse or conversion failure is only printed; the activity still starts,
                // without the extra.
                e.printStackTrace();
            }
        }
        String intentStr = null;
        try {
            // The URI form of the intent is only used as text when describing the launch, so a
            // failure here leaves it null and does not stop the start.
            intentStr = clickIntent.toUri(Intent.URI_INTENT_SCHEME);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            context.startActivity(clickIntent);
            String message1 = "push 启动页面 启动成功，" +
                    "appViewIsShow = " + ZZApplication.appViewIsShow + "，" +
                    "intent = " + intentStr + "，" +
                    "context = " + context;
        } catch (Exception e) {
            // A failed start is logged with the exception and also reported under the
            // "NotifyClicked" key.
            Log.e(logTag, "push 启动页面 启动异常", e);
            ErrorReporter.report("NotifyClicked", e);
        }
    }

    @Override
    public void onMediaMessage(Context context, DetailViewBinder mediaMessage) {
        if (PatchProxy.proxy(new Object[]{context, mediaMessage}, this, changeQuickRedirect, false, 116, new Class[]{Context.class, DetailViewBinder.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onMediaMessage(context, mediaMessage);
    }

    /**
     * 透传消息回调
     */
    @Override
    public void onReceivePassThroughMessage(Context context, ZZPushMessage message) {
        if (PatchProxy.proxy(new Object[]{context, message}, this, changeQuickRedirect, false, 117, new Class[]{Context.class, ZZPushMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base receiver handles the message first; the trace is sent after it returns.
        super.onReceivePassThroughMessage(context, message);
        //透传消息时上报埋点
        String messageContent = message.content;
        PushChannelManager pushHelper = PushChannelManager.INSTANCE;
        // "MI" marks this channel in the trace, and the current registration state goes with the
        // raw message content.
        TraceUtils.trace("PUSH", "MESSAGE", "v0", "MI"
                , "v1", messageContent, "v2", PushRegistration.INSTANCE.getState());
    }

    /**
     * 获取token回调
     */
    @Override
    public void onToken(int errCode, Context context, String token, Bundle extra) {
        // The error code is boxed because the patch hook takes an Object array.
        if (PatchProxy.proxy(new Object[]{new Integer(errCode), context, token, extra}, this, changeQuickRedirect, false, 114, new Class[]{Integer.TYPE, Context.class, String.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The error code and the token are traced together, so a failed request can still be seen
        // with whatever token came back.
        TraceUtils.trace("PUSH", "KEYID", "v0", "" + errCode, "v1", token);
    }
}
