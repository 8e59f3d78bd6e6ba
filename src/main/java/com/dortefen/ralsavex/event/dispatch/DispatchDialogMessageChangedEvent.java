package com.dortefen.ralsavex.event.dispatch;

import com.ralsavex.im.sdk.db.bean.SystemMsgRecord;

/**
 * Posted when a system message arrives that is shown as an in-app notice. Only the activity whose
 * TAG equals the tag shows it.
 */
public class DispatchDialogMessageChangedEvent extends DispatchBaseEvent {

    private String tag;
    private SystemMsgRecord msg;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public SystemMsgRecord getMsg() {
        return msg;
    }

    public void setMsg(SystemMsgRecord msg) {
        this.msg = msg;
    }
}
