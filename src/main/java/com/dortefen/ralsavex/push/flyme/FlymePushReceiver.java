/*
 * Receives Meizu (Flyme) push SDK callbacks and relays them inside the app as broadcasts with
 * action "com.dortefen.ralsavex.push.common", kept to this package and to receivers holding its
 * ZZPUSH_RECEIVE permission. Payloads travel under "push_value": a ZZPushMessage for messages and
 * notifications (push_type 0), a ZZPushEvent for alias and tag results (push_type 1), and the push
 * id string after registration (push_type 2). A successful registration requests an alias
 * subscription. Its result in onSubAliasStatus saves the token and counts down the shared
 * CommonsUtil.countDownLatch at most once per process. Notification clicks open ZZPushActivity
 * directly, with a broadcast as fallback.
 */
package com.dortefen.ralsavex.push.flyme;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.dortefen.ralsavex.push.core.PushConstants;
import com.dortefen.ralsavex.push.core.PushLogger;
import com.dortefen.ralsavex.push.core.CommonsUtil;
import com.ralsavex.module.push.core.ZZPushActivity;
import com.dortefen.ralsavex.push.core.ZZPushEvent;
import com.dortefen.ralsavex.push.core.ZZPushMessage;

import java.util.List;

public class FlymePushReceiver extends MzPushMessageReceiver {
    /**
     * Set by the first successful alias result that finds a latch. It is static, so the guard
     * spans every receiver instance in the process, and nothing here resets it. Later successful
     * alias results therefore neither save the token again nor count down.
     */
    private static transient volatile boolean countedDown = false;
    /**
     * Robust hot-patch hook: when PatchProxy reports that a patch supports a call, the guarded
     * handler returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onMessage(Context context, Intent intent) {
        if(PatchProxy.proxy(new Object[]{context,intent},this,changeQuickRedirect,false,17873,new Class[]{Context.class,Intent.class},Void.TYPE).isSupported){
            return;
        }
        // The whole extras Bundle is flattened with toString, so listeners get its text form
        // rather than separate keys.
        String content = intent.getExtras().toString();
        // The channel value 65536 given to the message matches the push_ext_channel extra sent
        // with it.
        ZZPushMessage zzPushMessage = new ZZPushMessage(65536);
        zzPushMessage.setContent(content);

        Intent pIntent = new Intent();
        pIntent.setAction("com.dortefen.ralsavex.push.common");
        pIntent.setPackage(context.getPackageName());
        pIntent.putExtra("push_type", 0);
        pIntent.putExtra("push_ext_channel", 65536);
        pIntent.putExtra("push_action", 3);
        pIntent.putExtra("push_value", zzPushMessage);
        // With setPackage the broadcast stays in this app, and the permission, e.g.
        // "com.x.permission.ZZPUSH_RECEIVE" for package com.x, further limits it to receivers that
        // hold it.
        context.sendBroadcast(pIntent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Override
    public void onMessage(Context context, String s) {
        if (PatchProxy.proxy(new Object[]{context, s}, this, changeQuickRedirect, false, 17872, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The extras match the Intent overload exactly, so listeners cannot tell which overload
        // produced the message.
        PushLogger.d(PushConstants.TAG, "mz_onMessage:" + s);
        ZZPushMessage zzPushMessage = new ZZPushMessage(65536);
        Intent intent = new Intent();
        zzPushMessage.setContent(s);
        intent.setAction("com.dortefen.ralsavex.push.common");
        intent.setPackage(context.getPackageName());
        intent.putExtra("push_type", 0);
        intent.putExtra("push_ext_channel", 65536);
        intent.putExtra("push_action", 3);
        intent.putExtra("push_value", zzPushMessage);
        context.sendBroadcast(intent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        if (PatchProxy.proxy(new Object[]{context, mzPushMessage}, this, changeQuickRedirect, false, 17870, new Class[]{Context.class, MzPushMessage.class}, Void.TYPE).isSupported) {
            return;
        }

        PushLogger.d(PushConstants.TAG, "mz_onNotificationArrived:" + mzPushMessage);
        ZZPushMessage zzPushMessage = new ZZPushMessage(65536);
        // A null message still broadcasts, with empty content. Only the self-defined content
        // string is forwarded.
        zzPushMessage.setContent(mzPushMessage == null ? "" : mzPushMessage.getSelfDefineContentString());

        Intent intent = new Intent();
        intent.setAction("com.dortefen.ralsavex.push.common");
        intent.setPackage(context.getPackageName());
        intent.putExtra("push_type", 0);
        intent.putExtra("push_ext_channel", 65536);
        // Action 5 is shared with onNotifyMessageArrived. Plain messages use 3 and clicks use 4.
        intent.putExtra("push_action", 5);
        intent.putExtra("push_value", zzPushMessage);
        context.sendBroadcast(intent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        if (PatchProxy.proxy(new Object[]{context, mzPushMessage}, this, changeQuickRedirect, false, 17869, new Class[]{Context.class, MzPushMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        PushLogger.d("mz_onNotificationClicked:" + mzPushMessage);
        ZZPushMessage zzPushMessage = new ZZPushMessage(65536);
        // Fall back to a broadcast if the activity cannot be started
        try {
            zzPushMessage.setContent(mzPushMessage == null ? "" : mzPushMessage.getSelfDefineContentString());
            // NEW_TASK is required because a receiver context is not an Activity, and starting an
            // activity from such a context without it throws.
            Intent intent = new Intent(context, ZZPushActivity.class);
            intent.setAction("com.dortefen.ralsavex.push.common");
            intent.setPackage(context.getPackageName());
            intent.putExtra("push_type", 0);
            intent.putExtra("push_action", 4);
            intent.putExtra("push_ext_channel", 65536);
            intent.putExtra("push_value", zzPushMessage);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback carries the same extras as the activity intent. zzPushMessage is
            // created outside the try so it is still in scope here.
            Intent intent = new Intent();
            intent.setAction("com.dortefen.ralsavex.push.common");
            intent.setPackage(context.getPackageName());
            intent.putExtra("push_type", 0);
            intent.putExtra("push_action", 4);
            intent.putExtra("push_ext_channel", 65536);
            intent.putExtra("push_value", zzPushMessage);
            context.sendBroadcast(intent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, String message) {
        if (PatchProxy.proxy(new Object[]{context, message}, this, changeQuickRedirect, false, 17871, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass handling runs before the message is forwarded.
        super.onNotifyMessageArrived(context, message);
        PushLogger.d(PushConstants.TAG, "mz_onNotifyMessageArrived: message = [" + message + "]");

        ZZPushMessage zzPushMessage = new ZZPushMessage(65536);
        zzPushMessage.setContent(message);

        Intent intent = new Intent();
        intent.setAction("com.dortefen.ralsavex.push.common");
        intent.setPackage(context.getPackageName());
        intent.putExtra("push_type", 0);
        intent.putExtra("push_ext_channel", 65536);
        intent.putExtra("push_action", 5);
        intent.putExtra("push_value", zzPushMessage);
        context.sendBroadcast(intent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        if (PatchProxy.proxy(new Object[]{context, pushSwitchStatus}, this, changeQuickRedirect, false, 17874, new Class[]{Context.class, PushSwitchStatus.class}, Void.TYPE).isSupported) {
            return;
        }
        // Switch status is only logged and not broadcast.
        PushLogger.d(PushConstants.TAG, "mz_onPushStatus:" + pushSwitchStatus.toString());
    }

    @Override
    @Deprecated
    public void onRegister(Context context, String pushId) {
        // Only logged. Registration is acted on in onRegisterStatus.
        PushLogger.d(PushConstants.TAG, "mz_onRegister:" + pushId);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        if (PatchProxy.proxy(new Object[]{context, registerStatus}, this, changeQuickRedirect, false, 17875, new Class[]{Context.class, RegisterStatus.class}, Void.TYPE).isSupported) {
            return;
        }
        PushLogger.d(PushConstants.TAG, "onRegisterStatus:" + registerStatus);
        // Without a push id, neither the alias subscription nor the push id broadcast happens.
        if (registerStatus == null || TextUtils.isEmpty(registerStatus.getPushId())) {
            return;
        }
        // The first and second elements are passed as the app id and key arguments of
        // subScribeAlias.
        String[] appInfo = FlymePushClient.getAppIdAndKey(context);
        String alias = CommonsUtil.getCommonAlias(context);
        // The stored alias is subscribed here. Its outcome comes back through
        // onSubAliasStatus, which is where the token is saved and the latch counted down.
        PushManager.subScribeAlias(context, appInfo[0], appInfo[1], PushManager.getPushId(context), alias);
        Intent intent = new Intent();
        intent.setAction("com.dortefen.ralsavex.push.common");
        intent.setPackage(context.getPackageName());
        intent.putExtra("push_type", 2);
        intent.putExtra("push_action", 2);
        intent.putExtra("push_ext_channel", 65536);
        // The push id is broadcast as a plain String right after the subscription request, before
        // its alias result can arrive.
        intent.putExtra("push_value", registerStatus.getPushId());
        context.sendBroadcast(intent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        if (PatchProxy.proxy(new Object[]{context, subAliasStatus}, this, changeQuickRedirect, false, 17878, new Class[]{Context.class, SubAliasStatus.class}, Void.TYPE).isSupported) {
            return;
        }
        if (subAliasStatus == null) {
            return;
        }
        PushLogger.d(PushConstants.TAG, "mz_onSubAliasStatus:" + subAliasStatus.toString());

        String code = subAliasStatus.getCode();
        String alias = subAliasStatus.getAlias();
        String pushId = subAliasStatus.getPushId();

        ZZPushEvent zzPushEvent = new ZZPushEvent(65536);
        // An empty alias gives command 0 and a non-empty one gives 3. For example, alias "u1" with
        // code "200" yields command 3, result code 0 and alias "u1".
        boolean isResultEmpty = TextUtils.isEmpty(alias);
        if (isResultEmpty) {
            zzPushEvent.setCommand(0);
        } else {
            zzPushEvent.setCommand(3);
        }
        // Only the exact string "200" counts as success. Any other code, including null, yields
        // result -1 with the SDK message as reason, and is reported.
        if ("200".equals(code)) {
            zzPushEvent.setResultCode(0L);
            if (!isResultEmpty) {
                zzPushEvent.setAlias(alias);
                zzPushEvent.setResultCode(0L);

                // Save the token and count down once for the Flyme channel
                if (CommonsUtil.countDownLatch != null && !countedDown) {
                    countedDown = true;

                    // The token is saved and countedDown set even when the channel bit below is
                    // clear. In that case no later call will count down either.
                    CommonsUtil.putString(context, "flyme_token", pushId);
                    // 0x10000 equals 65536, the channel value used throughout this class. The
                    // latch is counted down only when CHANNEL_TYPE has that bit.
                    if ((CommonsUtil.CHANNEL_TYPE & 0x10000) != 0) {
                        CommonsUtil.countDownLatch.countDown();
                    }
                    PushLogger.d(PushConstants.TAG, "flyme count down -1");
                }
            }
        } else {
            zzPushEvent.setResultCode(-1L);
            zzPushEvent.setReason(subAliasStatus.getMessage());
            PushLogger.reportException("flyme_setAlias", new Exception(subAliasStatus.toString()));
        }

        // The event is broadcast for success and failure alike.
        Intent intent = new Intent();
        intent.setAction("com.dortefen.ralsavex.push.common");
        intent.setPackage(context.getPackageName());
        intent.putExtra("push_type", 1);
        intent.putExtra("push_action", 6);
        intent.putExtra("push_ext_channel", 65536);
        intent.putExtra("push_value", zzPushEvent);
        context.sendBroadcast(intent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        if (PatchProxy.proxy(new Object[]{context, subTagsStatus}, this, changeQuickRedirect, false, 17877, new Class[]{Context.class, SubTagsStatus.class}, Void.TYPE).isSupported) {
            return;
        }
        PushLogger.d(PushConstants.TAG, "mz_onSubTagsStatus:" + subTagsStatus.toString());
        List<SubTagsStatus.Tag> tagList = subTagsStatus.getTagList();
        // A null tag list is treated as zero tags.
        int tagSize = tagList != null ? tagList.size() : 0;
        ZZPushEvent zzPushEvent = new ZZPushEvent(65536);
        // A non-empty tag list gives command 1, and an empty one gives 4.
        if (tagSize > 0) {
            zzPushEvent.setCommand(1);
        } else {
            zzPushEvent.setCommand(4);
        }
        if ("200".equals(subTagsStatus.getCode())) {
            zzPushEvent.setResultCode(0L);
            if (tagSize > 0) {
                // Tags are joined by commas using each Tag's toString text.
                zzPushEvent.setTopic(TextUtils.join(",", tagList));
            }
        } else {
            // Unlike the alias path, a failure here sets no reason and reports nothing.
            zzPushEvent.setResultCode(-1L);
        }

        Intent intent = new Intent();
        intent.setAction("com.dortefen.ralsavex.push.common");
        intent.setPackage(context.getPackageName());
        intent.putExtra("push_type", 1);
        intent.putExtra("push_action", 6);
        intent.putExtra("push_ext_channel", 65536);
        intent.putExtra("push_value", zzPushEvent);
        context.sendBroadcast(intent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Override
    @Deprecated
    public void onUnRegister(Context context, boolean success) {
        // Only logged. Unregistration results go through onUnRegisterStatus.
        PushLogger.d(PushConstants.TAG, "mz_onUnRegister:" + success);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        if (PatchProxy.proxy(new Object[]{context, unRegisterStatus}, this, changeQuickRedirect, false, 17876, new Class[]{Context.class, UnRegisterStatus.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unregistration is only logged and not broadcast.
        PushLogger.d(PushConstants.TAG, "onUnRegisterStatus:" + unRegisterStatus.toString());
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 17879, new Class[]{PushNotificationBuilder.class}, Void.TYPE).isSupported) {
            return;
        }
        // These app resources replace the SDK's icons on each notification builder the SDK passes
        // in. R resolves in this class's own package since it is not imported.
        builder.setLargeIcon(R.drawable.flyme_status_ic_notification);
        builder.setStatusBarIcon(R.drawable.mz_push_notification_small_icon);
        PushLogger.d("mz_onUpdateNotificationBuilder");
    }
}
