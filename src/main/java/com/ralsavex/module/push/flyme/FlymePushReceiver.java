/*
 * Receives callbacks from the Meizu push SDK and turns registration, tag and alias results and
 * arriving notifications into app broadcasts on one shared action. Each broadcast is limited to
 * this package and to the package's ZZPUSH_RECEIVE permission. A successful registration starts an
 * alias subscription with the alias stored in push preferences. The first successful alias
 * callback that finds a registration latch stores the push id and counts the latch down. Each
 * broadcast carries push_type, push_action, the channel value 65536 and a push_value that is a
 * push id string, a ZZPushEvent or a ZZPushMessage.
 */
package com.ralsavex.module.push.flyme;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.ralsavex.module.push.core.ZZPushEvent;
import com.ralsavex.module.push.core.ZZPushMessage;

import app.util.text.StringUtils2;
import app.log.ZLog;
import lib.base.module.push.util.AppLog;
import lib.base.module.push.util.PushPreferences;
import lib.base.module.push.util.PushReporter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@Keep
public class FlymePushReceiver extends MzPushMessageReceiver {
    // 保证别名订阅成功后只对闩锁 countDown 一次
    private static  transient volatile boolean REG;
    /**
     * Static redirect hook checked at the start of each overridden callback; when the proxy
     * reports isSupported, the callback returns without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Deprecated
    public void onRegister(Context context, String pushId) {
        StringBuilder sb = new StringBuilder();
        // This deprecated callback only logs the push id; alias subscription and the broadcast
        // happen in onRegisterStatus.
        StringUtils2.appendThreeAndLog(sb, AppLog.TAG, "Flyme pushId = ", pushId);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        if (PatchProxy.proxy(new Object[]{context, pushSwitchStatus}, this, changeQuickRedirect, false, 68985, new Class[]{Context.class, PushSwitchStatus.class}, Void.TYPE).isSupported) return;

        String message = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "[onPushStatus] pushSwitchStatus = %s");
        ZLog.traceFormat(message, pushSwitchStatus);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        if (PatchProxy.proxy(new Object[]{context, registerStatus}, this, changeQuickRedirect, false, 68983, new Class[]{Context.class, RegisterStatus.class}, Void.TYPE).isSupported) return;

        String message = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "Flyme [onRegisterStatus] registerStatus = %s");
        ZLog.traceFormat(message, registerStatus);

        // Without a push id there is nothing to subscribe, so no alias request and no broadcast
        // are made.
        if (registerStatus == null || TextUtils.isEmpty(registerStatus.getPushId())) {
            return;
        }

        // The alias may be null here and is still passed to subScribeAlias; onSubAliasStatus
        // treats an empty alias as command 0.
        String alias = PushPreferences.getString(context, "alias", null);
        String[] appData = FlymePushClient.getMetaData(context);

        message = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "Flyme metaData = %s，alias = %s");
        ZLog.traceFormat(message, Arrays.toString(appData), alias);
        PushManager.subScribeAlias(context, appData[0], appData[1], PushManager.getPushId(context), alias);

        // Announces the new push id to the app with push_type 2 and push_action 2, using the push
        // id string as push_value.
        Intent activeAwakeIntent = new Intent();
        activeAwakeIntent.setAction("com.dortefen.ralsavex.push.common");
        activeAwakeIntent.setPackage(context.getPackageName());
        activeAwakeIntent.putExtra("push_type", 2);
        activeAwakeIntent.putExtra("push_action", 2);
        activeAwakeIntent.putExtra("push_ext_channel", 65536);
        activeAwakeIntent.putExtra("push_value", registerStatus.getPushId());
        // Only receivers holding the package-named ZZPUSH_RECEIVE permission get the broadcast.
        context.sendBroadcast(activeAwakeIntent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        if (PatchProxy.proxy(new Object[]{context, unRegisterStatus}, this, changeQuickRedirect, false, 68984, new Class[]{Context.class, UnRegisterStatus.class}, Void.TYPE).isSupported) return;

        ZLog.log(AppLog.TAG + "[onUnRegisterStatus] unRegisterStatus = " + unRegisterStatus.toString());
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        if (PatchProxy.proxy(new Object[]{context, subTagsStatus}, this, changeQuickRedirect, false, 68986, new Class[]{Context.class, SubTagsStatus.class}, Void.TYPE).isSupported) return;

        ZLog.log(AppLog.TAG + "[onSubTagsStatus] onSubTagsStatus:" + subTagsStatus.toString());
        List<SubTagsStatus.Tag> tags = subTagsStatus.getTagList();
        // A null tag list counts as zero tags.
        int tagSize = tags != null ? tags.size() : 0;

        ZZPushEvent event = new ZZPushEvent(65536);
        // Command 1 is used when the status lists tags and 4 when it lists none.
        if (tagSize > 0) event.command = 1;
        else event.command = 4;
        String code = subTagsStatus.getCode();
        // Only the string code "200" counts as success; any other code sets resultCode -1 and
        // leaves topic unset. Example: code "200" with two tags gives command 1, resultCode 0 and
        // both tags' toString values joined by a comma.
        if ("200".equals(code)) {
            event.resultCode = 0L;
            if (tagSize > 0) event.topic = TextUtils.join(",", tags);
        } else {
            event.resultCode = -1L;
        }

        Intent subscribeIntent =  StringUtils2.newIntentWithAction("com.dortefen.ralsavex.push.common");
        subscribeIntent.setPackage(context.getPackageName());
        subscribeIntent.putExtra("push_type", 1);
        subscribeIntent.putExtra("push_action", 6);
        subscribeIntent.putExtra("push_ext_channel", 65536);
        subscribeIntent.putExtra("push_value", event);
        context.sendBroadcast(subscribeIntent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        if (PatchProxy.proxy(new Object[]{context, subAliasStatus}, this, changeQuickRedirect, false, 68987, new Class[]{Context.class, SubAliasStatus.class}, Void.TYPE).isSupported) return;

        String message = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "FLYME [onSubAliasStatus] subAliasStatus:%s");
        ZLog.infoFormat(message, subAliasStatus);

        if (subAliasStatus == null) return;

        String code = subAliasStatus.getCode();
        String alias = subAliasStatus.getAlias();
        // When the SDK omits the alias, the alias saved in push preferences is used instead.
        if (TextUtils.isEmpty(alias)) alias = PushPreferences.getString(context, "alias", null);
        String pushId = subAliasStatus.getPushId();

        message = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "FLYME [onSubAliasStatus] alias = %s，pushId = %s，subAliasStatus:%s");
        ZLog.infoFormat(message, alias, pushId, subAliasStatus.toString());

        ZZPushEvent event = new ZZPushEvent(65536);
        boolean empty = TextUtils.isEmpty(alias);

        // Command 0 is used for an empty alias and 3 for a non-empty one.
        if (empty) event.command = 0;
        else event.command = 3;
        if ("200".equals(code)) {
            event.resultCode = 0L;

            // The latch is touched only for a successful subscription of a non-empty alias.
            if (!empty) {
                event.alias = alias;
                event.resultCode = 0L;

                CountDownLatch latch = PushPreferences.registerLatch;
                // The first qualifying callback sets REG, saves the push id as flyme_token and
                // counts the latch down; later callbacks skip this. If the latch is still null,
                // REG stays false, so a later callback can still count it down.
                if (latch != null && !REG) {
                    REG = true;
                    PushPreferences.putString(context, "flyme_token", pushId);
                    latch.countDown();
                    StringUtils2.appendAndSend(new StringBuilder(), AppLog.TAG, "[onSubAliasStatus] flyme 订阅回调， countDown -1");
                }
            }
        } else {
            // On failure the SDK message becomes the event reason and the full status is reported
            // as an error.
            event.resultCode = -1L;
            event.reason = subAliasStatus.getMessage();
            PushReporter.reportError("flyme_setAlias", new Exception(subAliasStatus.toString()));
        }

        // Same broadcast shape as the tag result (push_type 1, push_action 6), so receivers tell
        // the two apart by the event command.
        Intent subscribeIntent =  StringUtils2.newIntentWithAction("com.dortefen.ralsavex.push.common");
        subscribeIntent.setPackage(context.getPackageName());
        subscribeIntent.putExtra("push_type", 1);
        subscribeIntent.putExtra("push_action", 6);
        subscribeIntent.putExtra("push_ext_channel", 65536);
        subscribeIntent.putExtra("push_value", event);
        context.sendBroadcast(subscribeIntent, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Deprecated
    public void onUnRegister(Context context, boolean b) {
        // This deprecated callback only logs the result.
        ZLog.log(AppLog.TAG + "Flyme success = " + b);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        if (PatchProxy.proxy(new Object[]{context, mzPushMessage}, this, changeQuickRedirect, false, 68989, new Class[]{Context.class, MzPushMessage.class}, Void.TYPE).isSupported) return;
        String message = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "Flyme [onNotificationArrived] mzPushMessage = %s");
        ZLog.traceFormat(message, mzPushMessage);

        // Only content is filled, with an empty string when the SDK message is null; every other
        // field keeps its default.
        ZZPushMessage message1 = new ZZPushMessage(65536);
        message1.content = mzPushMessage == null ? "" : mzPushMessage.getSelfDefineContentString();

        Intent activeNotifyIntentStr = StringUtils2.newIntentWithAction("com.dortefen.ralsavex.push.common");
        activeNotifyIntentStr.setPackage(context.getPackageName());
        // Notifications use push_type 0 and push_action 5, with the ZZPushMessage as a Parcelable
        // push_value.
        activeNotifyIntentStr.putExtra("push_type", 0);
        activeNotifyIntentStr.putExtra("push_ext_channel", 65536);
        activeNotifyIntentStr.putExtra("push_action", 5);
        activeNotifyIntentStr.putExtra("push_value", message1);
        context.sendBroadcast(activeNotifyIntentStr, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        if (PatchProxy.proxy(new Object[]{context, mzPushMessage}, this, changeQuickRedirect, false, 68988, new Class[]{Context.class, MzPushMessage.class}, Void.TYPE).isSupported) return;

        // A click is only logged; no broadcast is sent.
        String message = StringUtils2.appendTwoStringsBuild(new StringBuilder(), AppLog.TAG, "Flyme [onNotificationClicked] mzPushMessage = %s");
        ZLog.traceFormat(message, mzPushMessage);
    }
}
