package com.dortefen.ralsavex.event.lanrotix;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks the home page of lanrotix groupId to open url (a red packet page) once it is shown.
 */
public class LanrotixJumpEvent extends BaseEvent {

    private String groupId;

    private String url;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
