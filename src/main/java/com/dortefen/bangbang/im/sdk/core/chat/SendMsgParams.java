package com.dortefen.bangbang.im.sdk.core.chat;

import java.util.Map;

/**
 * What a chat message is sent with: its id and time in milliseconds, sender and receiver (uid and
 * name), the text, and the user data (for example "sid" the goods id or "cid" the group id) that goes
 * into the message's userdata tag. The image, face and video messages add their own parts.
 */
public class SendMsgParams {

    private long msgId;
    private long msgTime;
    private long fromUid;
    private String fromName;
    private long toUid;
    private String toName;
    private String messageText;
    private Map<String, String> userData;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public Map<String, String> getUserData() {
        return userData;
    }

    public void setUserData(Map<String, String> userData) {
        this.userData = userData;
    }
}
