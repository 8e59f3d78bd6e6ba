/*
 * Main-thread task that MessageCache posts when an ACK arrives after the timeout. It calls
 * onSendError with the message id, or 0 if null, and SendMsgException(2). The listener is held
 * strongly and must be non-null, which MessageCache checks before posting.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.bangbang.im.sdk.core.chat.SendMsgCallback;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgException;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.hackdex.Hack;

class SendFailTask implements Runnable {
    final MessageCache owner;
    final SendMsgCallback listener;
    final Message message;

    SendFailTask(MessageCache owner, SendMsgCallback listener, Message message) {
        this.owner = owner;
        this.listener = listener;
        this.message = message;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        listener.onSendError(message.getMsgid() == null ? 0L
                        : message.getMsgid(),
                new SendMsgException(2));
    }
}
