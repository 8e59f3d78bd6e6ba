/*
 * Record that MessageCache keeps for one unacknowledged message: the message, its send callback
 * and its ACK timeout in milliseconds.
 */
package com.dortefen.bangbang.im.sdk.core.common.service;

import com.dortefen.bangbang.im.sdk.core.chat.SendMsgCallback;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.hackdex.Hack;

import java.lang.ref.WeakReference;

public class PendingMessage {

    private Message message;

    /**
     * Weak so a pending entry does not keep the caller's callback alive. getListener returns null
     * when none was set or the callback was collected.
     */
    private WeakReference listenerRef;

    /**
     * Stays 0 until setTimeout is called; MessageCache always sets a positive value.
     */
    private long timeoutMillis;

    public PendingMessage() {
        Class<Hack> hackClass = Hack.class;
    }

    public SendMsgCallback getListener() {
        return (listenerRef == null ? null
                : (SendMsgCallback) listenerRef.get());
    }

    public void setTimeout(long timeout) {
        this.timeoutMillis = timeout;
    }

    public void setListener(SendMsgCallback listener) {
        if (listener == null) {
            this.listenerRef = null;
        } else {
            this.listenerRef = new WeakReference(listener);
        }
    }

    public void setMessage(Message msg) {
        this.message = msg;
    }

    public Message getMessage() {
        return this.message;
    }

    public long getTimeout() {
        return this.timeoutMillis;
    }
}
