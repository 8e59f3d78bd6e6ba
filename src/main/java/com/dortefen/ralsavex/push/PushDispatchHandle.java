/*
 * Routes each push event either to the listener in PushManager.config or, when config or its
 * listener is null, to a broadcast limited to the app's own package. Every broadcast uses the
 * action "com.dortefen.ralsavex.push.common" with push_type, push_action and push_value extras, so
 * one receiver can tell events apart: messages use type 0 with actions 3, 4 and 5, command results
 * type 1 with action 6, and tokens type 2 with action 2.
 */
package com.dortefen.ralsavex.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.push.core.PushConstants;
import com.dortefen.ralsavex.push.core.PushDispatchListener;
import com.dortefen.ralsavex.push.core.PushLog;
import com.dortefen.ralsavex.push.core.ZZPushEvent;
import com.dortefen.ralsavex.push.core.ZZPushMessage;

/**
 * 分发推送回调：有监听时交给监听，否则发送广播
 */
class PushDispatchHandle implements PushDispatchListener {
    /**
     * 透传消息结果
     *
     * @param context this
     * @param message push message 对象
     */
    @Override
    public void onReceivePassThroughMessage(Context context, ZZPushMessage message) {
        // message must not be null, since toString is called before any branch.
        PushLog.i(PushConstants.TAG, message.toString());
        // The listener is checked again on every event, so a listener set or cleared later takes
        // effect on the next callback.
        if (PushManager.config != null && PushManager.config.mOnPushListener != null) {
            PushManager.config.mOnPushListener.onReceivePassThroughMessage(context, message);
        } else {
            Intent localIntent = new Intent();
            localIntent.setAction("com.dortefen.ralsavex.push.common");
            // push_value holds a ZZPushMessage when push_type is 0, a ZZPushEvent when it is 1 and
            // a String when it is 2.
            localIntent.putExtra("push_type", 0);
            localIntent.putExtra("push_action", 3);
            localIntent.putExtra("push_value", message);
            // Limiting the intent to this package keeps other apps from receiving the message.
            localIntent.setPackage(context.getPackageName());
            context.sendBroadcast(localIntent);
        }
    }

    /**
     * 推送 通知栏点击事件回调结果
     *
     * @param context this
     * @param message push message 对象
     */
    @Override
    public void onNotificationMessageClicked(Context context, ZZPushMessage message) {
        PushLog.i(PushConstants.TAG, message.toString());
        if (PushManager.config != null && PushManager.config.mOnPushListener != null) {
            PushManager.config.mOnPushListener.onNotificationMessageClicked(context, message);
        } else {
            Intent localIntent = new Intent();
            localIntent.setAction("com.dortefen.ralsavex.push.common");
            localIntent.putExtra("push_type", 0);
            localIntent.putExtra("push_action", 4);
            localIntent.putExtra("push_value", message);
            localIntent.setPackage(context.getPackageName());
            context.sendBroadcast(localIntent);
        }
    }

    /**
     * 推送 通知栏消息回调结果，仅在无监听时发送广播
     *
     * @param context this
     * @param message push message 对象
     */
    @Override
    public void onNotificationMessageArrived(Context context, ZZPushMessage message) {
        PushLog.i(PushConstants.TAG, message.toString());
        // Unlike the other callbacks, a set listener is never told about arrivals; the event is
        // simply dropped.
        if (PushManager.config == null || PushManager.config.mOnPushListener == null) {
            Intent localIntent = new Intent();
            localIntent.setAction("com.dortefen.ralsavex.push.common");
            localIntent.putExtra("push_type", 0);
            localIntent.putExtra("push_action", 5);
            localIntent.putExtra("push_value", message);
            localIntent.setPackage(context.getPackageName());
            context.sendBroadcast(localIntent);
        }
    }

    /**
     * 命令结果状态
     *
     * @param context      this
     * @param commandEvent command result status
     */
    @Override
    public void onCommandResult(Context context, ZZPushEvent commandEvent) {
        // commandEvent must not be null, for the same reason as message above.
        PushLog.i(PushConstants.TAG, commandEvent.toString());
        if (PushManager.config != null && PushManager.config.mOnPushListener != null) {
            PushManager.config.mOnPushListener.onCommandResult(context, commandEvent);
        } else {
            Intent localIntent = new Intent();
            localIntent.setAction("com.dortefen.ralsavex.push.common");
            localIntent.putExtra("push_type", 1);
            localIntent.putExtra("push_action", 6);
            localIntent.putExtra("push_value", commandEvent);
            localIntent.setPackage(context.getPackageName());
            context.sendBroadcast(localIntent);
        }
    }

    /**
     * 获取到 token
     *
     * @param channel     推送通道
     * @param context     this
     * @param deviceToken token
     * @param extra       额外信息
     */
    @Override
    public void onToken(int channel, Context context, String deviceToken, Bundle extra) {
        // deviceToken is only concatenated here, so a null token is logged as text and sent as a
        // null push_value.
        PushLog.i(PushConstants.TAG, "token , token , token = " + deviceToken + " , chanel = " + channel);
        if (PushManager.config != null && PushManager.config.mOnPushListener != null) {
            PushManager.config.mOnPushListener.onToken(channel, context, deviceToken, extra);
        } else {
            Intent localIntent = new Intent();
            localIntent.setAction("com.dortefen.ralsavex.push.common");
            localIntent.putExtra("push_type", 2);
            localIntent.putExtra("push_action", 2);
            localIntent.putExtra("push_value", deviceToken);
            // extra is merged after the fixed keys, so an entry named push_type, push_action or
            // push_value in it overrides that key.
            if (extra != null) {
                localIntent.putExtras(extra);
            }
            localIntent.setPackage(context.getPackageName());
            context.sendBroadcast(localIntent);
        }
    }
}
