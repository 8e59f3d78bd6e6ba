/*
 * Main-thread report for a message that the CheckThread watchdog expired. The listener is read
 * from the entry's weak reference when the task runs, so nothing is reported if the callback has
 * been collected by then. Otherwise onSendError receives the message id, or 0 when it is null, and
 * SendMsgException(2), the same code SendFailTask uses for a late ACK.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgCallback;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgException;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.hackdex.Hack;

class MessageTimeoutTask implements Runnable {
    final CheckThread checkThread;
    final PendingMessage entry;
    final Message message;

    MessageTimeoutTask(CheckThread checkThread, PendingMessage entry, Message message) {
        this.checkThread = checkThread;
        this.entry = entry;
        this.message = message;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        SendMsgCallback listener = entry.getListener();
        SdkLogger.debug("MsgCacheService", "checkMessage 超时"
                + listener);
        if (listener != null) {
            listener.onSendError(message.getMsgid() == null ? 0L
                            : message.getMsgid(),
                    new SendMsgException(2));
        }
    }
}
