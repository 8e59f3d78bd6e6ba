package com.ralsavex.im.sdk.core.event.listener;

import com.ralsavex.im.sdk.db.entity.SystemMessage;

/**
 * A {@link SystemMessageListener} that does nothing; subclasses override what they need.
 */
public class SimpleSystemMessageListener implements SystemMessageListener {
    @Override
    public void onReceiveMessage(SystemMessage message) {
    }
}
