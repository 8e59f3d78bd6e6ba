/*
 * Main-thread task that MessageCache posts when an ACK arrives within the timeout. It reports the
 * result by calling the listener's onSendStart with the message id, or 0 if the id is null. The
 * listener must be non-null.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.bangbang.im.sdk.core.chat.SendMsgCallback;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.hackdex.Hack;

class SendSuccessTask implements Runnable {
    final MessageCache owner;
    final SendMsgCallback listener;
    final Message message;

    SendSuccessTask(MessageCache owner, SendMsgCallback listener, Message message) {
        this.owner = owner;
        this.listener = listener;
        this.message = message;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        listener.onSendStart(message.getMsgid() == null ? 0L
                : message.getMsgid());
    }
}
