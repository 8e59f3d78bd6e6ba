/*
 * Deprecated callback contract for push events: a command result, a pass-through message, a
 * clicked notification message, and a token callback carrying an error code, client id and extras.
 * Event and message arguments are declared non-null.
 */
package com.ralsavex.module.push.core;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

@Deprecated
public interface OnPushMessageListener {
    /**
     * @param event 注册结果响应类
     */
    @Deprecated
    void onCommandResult(Context context, @NonNull ZZPushEvent event);

    /**
     * @param message 接收的透传消息体
     */
    @Deprecated
    void onReceivePassThroughMessage(Context context, @NonNull ZZPushMessage message);

    /**
     * @param message 点击的通知栏消息
     */
    @Deprecated
    void onNotificationMessageClicked(Context context, @NonNull ZZPushMessage message);

    @Deprecated
    void onToken(int errorCode, Context context, String clientId, Bundle extras);
}
