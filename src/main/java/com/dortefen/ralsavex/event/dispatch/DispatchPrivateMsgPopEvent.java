package com.dortefen.ralsavex.event.dispatch;

import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

/**
 * Posted to pop up a newly received private message as an in-app notice. Only the activity whose
 * TAG equals the tag shows it.
 */
public class DispatchPrivateMsgPopEvent extends DispatchBaseEvent {

    private String tag;
    private ImMessageRecord message;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ImMessageRecord getMessage() {
        return message;
    }

    public void setMessage(ImMessageRecord message) {
        this.message = message;
    }
}
