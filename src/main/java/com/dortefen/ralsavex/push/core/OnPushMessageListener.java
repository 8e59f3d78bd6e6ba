/*
 * Deprecated callback contract for a new token with its push type and extras, pass-through
 * messages, notification clicks and command results, each with a Context.
 */
package com.dortefen.ralsavex.push.core;

import android.content.Context;
import android.os.Bundle;

/**
 * push message listener
 */
@Deprecated
public interface OnPushMessageListener {

    @Deprecated
    void onToken(int pushType, Context context, String token, Bundle extra);

    @Deprecated
    void onReceivePassThroughMessage(Context context, ZZPushMessage message);

    @Deprecated
    void onNotificationMessageClicked(Context context, ZZPushMessage message);

    @Deprecated
    void onCommandResult(Context context, ZZPushEvent event);

}
