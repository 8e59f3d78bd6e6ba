package com.dortefen.ralsavex.event.dispatch;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;

/**
 * Posted when the system messages changed (the STATUS_* codes of the base). sysMsg is the message
 * that was added, read or deleted, and groupId the system message group it belongs to; either may
 * be null when the change concerns no single message.
 */
public class DispatchSystemMessageChangedEvent extends DispatchMessageChangedBaseEvent {

    private SystemMsg sysMsg;
    private String groupId;

    public SystemMsg getSysMsg() {
        return sysMsg;
    }

    public void setSysMsg(SystemMsg sysMsg) {
        this.sysMsg = sysMsg;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
