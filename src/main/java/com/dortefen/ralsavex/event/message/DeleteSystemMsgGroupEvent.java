package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Deletes one group of the user's system messages (the group shown as one row of the message list).
 */
public class DeleteSystemMsgGroupEvent extends BaseEvent {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

}
