package com.ralsavex.im.sdk.core.client.listener;

import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

/**
 * Told about the chat messages of the IM client: one being sent, sent, failed to send, one
 * received, and the other side having read the messages sent to them up to a time.
 */
public interface ImMsgListener {

    void onMessageSend(ImMessageRecord record);

    void onMessageSendSuccess(ImMessageRecord record);

    void onMessageSendFailed(ImMessageRecord record, Exception e);

    void onMessageReceived(ImMessageRecord record);

    /** userId has read the messages sent to them up to readedTime (milliseconds). */
    void onMessageRead(long userId, long readedTime);
}
