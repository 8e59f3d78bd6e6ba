package com.ralsavex.im.sdk.core.client.listener;

import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

/**
 * An ImMsgListener that does nothing: extend it and override only the events you need.
 */
public class ImMsgListenerAdapter implements ImMsgListener {

    @Override
    public void onMessageSend(ImMessageRecord record) {
    }

    @Override
    public void onMessageSendSuccess(ImMessageRecord record) {
    }

    @Override
    public void onMessageSendFailed(ImMessageRecord record, Exception e) {
    }

    @Override
    public void onMessageReceived(ImMessageRecord record) {
    }

    @Override
    public void onMessageRead(long userId, long readedTime) {
    }
}
