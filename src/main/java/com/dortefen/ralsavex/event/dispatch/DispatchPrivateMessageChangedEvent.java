package com.dortefen.ralsavex.event.dispatch;

import com.dortefen.bangbang.im.sdk.dao.Message;

/**
 * Posted when the private (chat) messages changed: a new message, unread cleared, unread count
 * fetched or a conversation deleted (the STATUS_* codes of the base; the chat page also posts 5
 * after it sent messages).
 */
public class DispatchPrivateMessageChangedEvent extends DispatchMessageChangedBaseEvent {

    /** The message that changed the unread count (read with status 2). */
    private Message message;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
