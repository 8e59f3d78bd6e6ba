/*
 * Defines the base broadcast receiver for push messages, which subclasses extend and which keeps
 * the platform callback thin. onReceive wraps each intent in a task, puts it on
 * MessageHandleService's shared static queue, then starts that service, so the actual work happens
 * there rather than on the broadcast thread. The other callbacks only log by default, except
 * onNotificationMessageClicked, which every subclass must implement. onMediaMessage is the one
 * with real work: it shows a media message as a custom notification, downloading network images
 * first if needed, and then always reports arrival to the server on a background thread. Every
 * method opens with a Robust PatchProxy guard; when a patch handles the call, the patch's result
 * replaces the method body.
 */
package com.ralsavex.module.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.push.core.ZZPushEvent;
import com.ralsavex.module.push.core.ZZPushMessage;

import app.log.ZLog;
import im.login.push.ContactsDbManager;
import im.login.push.DialogBuilder;
import im.login.push.ImSyncManager;
import im.login.push.ImageDownloadTask;
import im.login.push.QrShareInfo;
import lib.base.module.push.util.PushPreferences;
import lib.base.module.push.util.AppLog;
import im.login.push.common.DetailViewBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * 推送消息接收器，收到的广播交由{@link MessageHandleService}处理
 */
public abstract class ZZPushReceiver extends BroadcastReceiver{
    /**
     * Hook read by each PatchProxy.proxy guard in this class; while no patch is loaded into it,
     * the guards report unsupported and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 当有透传消息到达时的回调
     */
    public void onReceivePassThroughMessage(Context context, ZZPushMessage pushMessage){
        // If a patch handles this call, it replaces the default body and the method returns at
        // once; the other methods use the same guard, each with its own method number.
        if (PatchProxy.proxy(new Object[]{context, pushMessage}, this, changeQuickRedirect, false, 68909,
                new Class[]{Context.class, ZZPushMessage.class}, void.class).isSupported) {
            return;
        }
        // The default only traces the message, so a subclass that needs the pass-through content
        // has to override this method.
        ZLog.traceFormat(AppLog.TAG + "context = %s,pushMessage = %s",context,pushMessage);
    }

    /**
     * channel token 的回调
     */
    public void onToken(int channel, Context context, String token, Bundle extras){
        if (PatchProxy.proxy(new Object[]{channel, context, token, extras}, this, changeQuickRedirect, false, 68913,
                new Class[]{int.class, Context.class, String.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        // By default the token is only logged; keeping or uploading it is left to an override.
        ZLog.traceFormat(AppLog.TAG + "channel = %s, token = %s",channel,token);
    }

    /**
     * 通知消息点击时的回调
     */
    public abstract void onNotificationMessageClicked(Context context, ZZPushMessage pushMessage);

    /**
     * 当通知栏消息到达时的回调
     */
    public void onNotificationMessageArrived(Context context, ZZPushMessage pushMessage) {
        if (PatchProxy.proxy(new Object[]{context, pushMessage}, this, changeQuickRedirect, false, 68912,
                new Class[]{Context.class, ZZPushMessage.class}, void.class).isSupported) {
            return;
        }
        // The default only logs the arrived notification.
        ZLog.traceFormat(AppLog.TAG + "pushMessage = %s",pushMessage);
    }

    /**
     * 收到媒体消息时展示通知并上报消息到达
     */
    public void onMediaMessage(Context context, DetailViewBinder pushMessage){
        if (PatchProxy.proxy(new Object[]{context, pushMessage}, this, changeQuickRedirect, false, 68910,
                new Class[]{Context.class, DetailViewBinder.class}, void.class).isSupported) {
            return;
        }
        // A null message produces no notification and no arrival receipt.
        if (pushMessage != null) {
            ZLog.traceFormat(AppLog.TAG + "receive media message = %s", pushMessage.toString());
            // The notification id comes from the message's string form, so two messages whose
            // toString output is identical get the same id; the value may be negative.
            pushMessage.notifyId = pushMessage.toString().hashCode();
            // Unless the DialogBuilder hook takes over display, the message is shown by the inline
            // code below; the arrival receipt after this block is sent in both cases.
            if (!PatchProxy.proxy(new Object[]{context, pushMessage}, null, DialogBuilder.changeQuickRedirect, true, 68841,
                    new Class[]{Context.class, DetailViewBinder.class}, void.class).isSupported) {
                // 图片或drawable资源为网络地址时需要先下载
                PatchProxyResult remoteResult = PatchProxy.proxy(new Object[0], pushMessage,
                        DetailViewBinder.changeQuickRedirect, false, 68932, new Class[0], boolean.class);
                // Cases traced: no imageUrl and no resources gives false; an imageUrl that
                // isNetworkUrl accepts gives true; otherwise the result is true only if some value
                // in the "drawable" resource map is a network address, for example a map whose
                // single entry points to a network address gives true.
                boolean needDownload;
                if (remoteResult.isSupported) {
                    needDownload = (Boolean) remoteResult.result;
                } else if (TextUtils.isEmpty(pushMessage.imageUrl)
                        && (pushMessage.resources == null || pushMessage.resources.isEmpty())) {
                    needDownload = false;
                } else if (DetailViewBinder.isNetworkUrl(pushMessage.imageUrl)) {
                    needDownload = true;
                } else {
                    needDownload = false;
                    Map<String, String> drawableMap = pushMessage.resources != null
                            ? pushMessage.resources.get("drawable") : null;
                    // When there is no "drawable" map, an empty iterator is used, so the loop does
                    // nothing and needDownload stays false.
                    Iterator<Map.Entry<String, String>> iterator = drawableMap != null
                            ? drawableMap.entrySet().iterator()
                            : new HashMap<String, String>().entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (DetailViewBinder.isNetworkUrl(iterator.next().getValue())) {
                            needDownload = true;
                            break;
                        }
                    }
                }
                if (needDownload) {
                    // The download path picks its task by layoutName; the notification is then
                    // left to that task instead of being shown here.
                    if (!PatchProxy.proxy(new Object[]{context, pushMessage}, null, DialogBuilder.changeQuickRedirect, true,
                            68843, new Class[]{Context.class, DetailViewBinder.class}, void.class).isSupported) {
                        String layoutName = pushMessage.layoutName;
                        if (TextUtils.isEmpty(layoutName)) {
                            // With no custom layout, only imageUrl is handed to the download task;
                            // drawable resources are not passed as arguments.
                            new ImageDownloadTask(context, pushMessage).execute(new String[]{pushMessage.imageUrl});
                        } else {
                            // With a custom layout, the layout name and the whole message go to
                            // ContactsDbManager, so all of its resources are available to that
                            // task.
                            new ContactsDbManager(context, layoutName, pushMessage)
                                    .execute(new DetailViewBinder[]{pushMessage});
                        }
                    }
                } else if (!PatchProxy.proxy(new Object[]{context, pushMessage}, null, DialogBuilder.changeQuickRedirect,
                        true, 68844, new Class[]{Context.class, DetailViewBinder.class}, void.class).isSupported) {
                    // Nothing needs downloading, so the notification is built and shown right
                    // away.
                    String layoutName = pushMessage.layoutName;
                    if (TextUtils.isEmpty(layoutName)) {
                        // The default banner template gets the title and description under the
                        // keys "title" and "description", and a fixed small icon resource name
                        // under "image".
                        HashMap<String, String> textMap = new HashMap<>();
                        textMap.put("title", pushMessage.title);
                        textMap.put("description", pushMessage.description);
                        HashMap<String, String> imageMap = new HashMap<>();
                        imageMap.put("image", "icon_small_notification");
                        DialogBuilder.showCustomNotification(context, pushMessage.notifyId,
                                ImSyncManager.notification_template_base_banner, pushMessage.channel,
                                pushMessage.playSound, pushMessage.vibrate, pushMessage.lights, pushMessage.extra,
                                pushMessage.biz, pushMessage.token, textMap, imageMap);
                    } else {
                        // getIdentifier returns 0 when the app package has no layout with this
                        // name; that 0 is passed on unchanged to showCustomNotification.
                        int layoutId = context.getResources().getIdentifier(layoutName, "layout",
                                context.getPackageName());
                        int notifyId = pushMessage.notifyId;
                        int channel = pushMessage.channel;
                        boolean playSound = pushMessage.playSound;
                        boolean vibrate = pushMessage.vibrate;
                        boolean lights = pushMessage.lights;
                        String extra = pushMessage.extra;
                        String biz = pushMessage.biz;
                        String token = pushMessage.token;
                        // The text map comes from the patch hook if it handles the call; otherwise
                        // it is the "TEXT" entry of resources, which is null when resources is
                        // null, empty or has no such key.
                        PatchProxyResult textResult = PatchProxy.proxy(new Object[0], pushMessage,
                                DetailViewBinder.changeQuickRedirect, false, 68930, new Class[0], Map.class);
                        Map<String, String> textMap;
                        if (textResult.isSupported) {
                            textMap = (Map) textResult.result;
                        } else {
                            Map<String, Map<String, String>> resources = pushMessage.resources;
                            textMap = resources != null && !resources.isEmpty() ? pushMessage.resources.get("TEXT") : null;
                        }
                        // Drawables come from getDrawableMap, while the default-banner branch
                        // above uses its own one-entry image map.
                        DialogBuilder.showCustomNotification(context, notifyId, layoutId, channel, playSound, vibrate,
                                lights, extra, biz, token, textMap, pushMessage.getDrawableMap());
                    }
                }
            }
            //发送消息到达回执
            messageArrivedCallback(context,pushMessage.channel,pushMessage.biz,pushMessage.token);
        }
    }

    /**
     * 推送状态的回调
     */
    public void onCommandResult(Context context, ZZPushEvent event) {
    }

    /**
     * 向服务端报告消息已到达
     */
    private void messageArrivedCallback(final Context context, final int channel, final String biz, final String tk) {
        if (PatchProxy.proxy(new Object[]{context, channel, biz, tk}, this, changeQuickRedirect, false, 68911,
                new Class[]{Context.class, int.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // The report runs on a new thread for each message, so the network request never blocks
        // the caller; the thread is neither kept nor joined, and its outcome is not observed.
        new Thread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68914, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                new StringBuilder().append(AppLog.TAG).append("arrived media message callback to server").toString();
                try {
                    HashMap<String, String> params = new HashMap<String, String>();

                    // The app id is chosen in this order: the stored "push_id" preference, then a
                    // fixed id for a known package name, then the raw package name.
                    String appId = PushPreferences.getString(context, "push_id", null);
                    if (TextUtils.isEmpty(appId)) {
                        appId = context.getPackageName();
                        // Three known package names map to fixed numeric ids; any other package
                        // keeps its own name as the appid value.
                        if ("com.dortefen".equals(appId)) {
                            appId = "1";
                        } else if ("com.dortefen.ralsavex".equals(appId)) {
                            appId = "7";
                        } else if ("com.dortefen.bangjob".equals(appId)) {
                            appId = "5";
                        }
                    }
                    // The token falls back to the stored "alias" preference, and to an empty
                    // string if that is missing too, so the "token" parameter is never null.
                    String token = !TextUtils.isEmpty(tk) ? tk : PushPreferences.getString(context, "alias", "");

                    params.put("appid", appId);
                    params.put("type", "1");
                    params.put("biz", !TextUtils.isEmpty(biz) ? biz : "");
                    params.put("channel", Integer.toString(channel));
                    params.put("token", token);
                    // The timestamp uses the device's default time zone, with one-second
                    // precision.
                    params.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(new Date()));
                    QrShareInfo.sendRequest("https://push.example/push/callback",
                            params);
                } catch (Exception e) {
                    // Any failure while building or sending the request is logged and dropped;
                    // there is no retry, and the arrival is not reported again.
                    ZLog.infoError(AppLog.TAG, e);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).start();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // onReceive is final so that subclasses cannot bypass the queue-and-service path; they
        // receive messages only through the callbacks above.
        if (PatchProxy.proxy(new Object[]{context, intent}, this, ZZPushReceiver.changeQuickRedirect, false, 68908,
                new Class[]{Context.class, Intent.class}, void.class).isSupported) {
            return;
        }
        ZLog.traceFormat(AppLog.TAG + "context = %s,intent = %s",context,intent.toString());
        // The task carries this receiver and the intent, and it is queued before the service is
        // started so that the service finds it when it runs.
        MessageHandleService.ReceiverTask task = new MessageHandleService.ReceiverTask(this, intent);
        if (!PatchProxy.proxy(new Object[]{task}, null, MessageHandleService.changeQuickRedirect, true, 68835,
                new Class[]{MessageHandleService.ReceiverTask.class}, void.class).isSupported) {
            // The queue is a static field of MessageHandleService, so tasks from every receiver
            // instance end up in one place.
            MessageHandleService.queue.offer(task);
        }

        try {
            //启动Service进行消息处理
            Intent i = new Intent(context, MessageHandleService.class);
            // startService can throw, for example an IllegalStateException when the app may not
            // start services from the background; the error is only logged, and the task stays in
            // the queue.
            context.startService(i);
        } catch (Throwable e) {
            ZLog.infoError(AppLog.TAG,e);
        }
    }

}
