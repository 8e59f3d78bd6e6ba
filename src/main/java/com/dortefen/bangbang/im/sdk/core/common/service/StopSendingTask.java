/*
 * Main-thread report for a pending message that MessageCache.failAllPending failed when the
 * checker stopped. It reads the listener through the entry's weak reference at run time and logs
 * it. If the listener is still present, it calls onSendError with the message id, or 0 if null,
 * and SendMsgException(6), a different code from the 2 used by the timeout tasks.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgCallback;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgException;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.hackdex.Hack;

class StopSendingTask implements Runnable {
    final MessageCache owner;
    final PendingMessage entry;
    final Message message;

    StopSendingTask(MessageCache owner, PendingMessage entry, Message message) {
        this.owner = owner;
        this.entry = entry;
        this.message = message;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        SendMsgCallback listener = entry.getListener();
        SdkLogger.debug("MsgCacheService",
                "stopSendingCheck " + listener);
        if (listener != null) {
            listener.onSendError(
                    message.getMsgid() == null ? 0L
                            : message.getMsgid(),
                    new SendMsgException(6));
        }
    }
}
