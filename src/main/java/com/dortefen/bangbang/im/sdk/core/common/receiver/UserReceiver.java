/*
 * Callback contract for being kicked out of the session.
 */
package com.dortefen.bangbang.im.sdk.core.common.receiver;

import com.dortefen.bangbang.im.sdk.core.common.manager.BaseNotifyManager;

public interface UserReceiver extends BaseNotifyManager.BaseReceiver{
    void onKickOut();
}
