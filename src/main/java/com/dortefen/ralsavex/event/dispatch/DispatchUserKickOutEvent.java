package com.dortefen.ralsavex.event.dispatch;

/**
 * Posted when the user was signed out from elsewhere. Only the activity whose TAG equals the tag
 * shows the prompt; reason is the text shown (null: the default prompt).
 */
public class DispatchUserKickOutEvent extends DispatchBaseEvent {

    private String tag;
    private String reason;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
