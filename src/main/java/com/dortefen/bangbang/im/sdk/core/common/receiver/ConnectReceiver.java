/*
 * Callback contract for connection events: a dropped link, a successful login and a failed login.
 */
package com.dortefen.bangbang.im.sdk.core.common.receiver;

import com.dortefen.bangbang.im.sdk.core.common.manager.BaseNotifyManager;

public interface ConnectReceiver extends BaseNotifyManager.BaseReceiver {
    void onDropped();

    void onLoginSuccess();

    void onLoginFailed();
}
