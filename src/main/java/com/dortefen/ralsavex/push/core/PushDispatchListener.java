package com.dortefen.ralsavex.push.core;

import android.content.Context;
import android.os.Bundle;

/**
 * Push callbacks. PushDispatchHandle hands each one to the configured listener or, when none is
 * set, broadcasts it inside the app.
 */
public interface PushDispatchListener {
    /**
     * 透传消息结果
     *
     * @param context this
     * @param message push message 对象
     */
    void onReceivePassThroughMessage(Context context, ZZPushMessage message);

    /**
     * 推送 通知栏通知点击事件回调结果
     *
     * @param context this
     * @param message push message 对象
     */
    void onNotificationMessageClicked(Context context, ZZPushMessage message);

    /**
     * 推送至通知栏，回调接口
     *
     * @param context this
     * @param message push message 对象
     */
    void onNotificationMessageArrived(Context context, ZZPushMessage message);

    /**
     * 命令结果状态
     *
     * @param context      this
     * @param commandEvent command result status
     */
    void onCommandResult(Context context, ZZPushEvent commandEvent);

    /**
     * 获取到 token
     *
     * @param channel     推送通道
     * @param context     this
     * @param deviceToken token
     * @param extra       额外信息
     */
    void onToken(int channel, Context context, String deviceToken, Bundle extra);
}
