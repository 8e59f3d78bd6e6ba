package com.ralsavex.im.sdk.core.event.listener;

import com.ralsavex.im.sdk.db.entity.SystemMessage;

/**
 * Hears the system messages that arrive while the listener is registered.
 */
public interface SystemMessageListener {
    void onReceiveMessage(SystemMessage message);
}
