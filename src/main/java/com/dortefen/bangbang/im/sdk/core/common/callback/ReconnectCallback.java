/*
 * Notification listener with one hook, onReconnect, which takes no arguments.
 */
package com.dortefen.bangbang.im.sdk.core.common.callback;

import com.dortefen.bangbang.im.sdk.core.common.manager.NotifyListener;

public interface ReconnectCallback extends NotifyListener {
    void onReconnect();
}
