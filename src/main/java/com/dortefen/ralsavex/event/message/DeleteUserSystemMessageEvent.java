package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks the message module to delete one of the user's system messages (by its message id), posted
 * when a message that is deleted on view or on click has been shown or tapped.
 */
public class DeleteUserSystemMessageEvent extends BaseEvent {

    private long msgId;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }
}
