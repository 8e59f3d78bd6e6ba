package com.ralsavex.im.sdk.db.entity;

/**
 * The stored state of one chat with another user: the draft left in its input box, and the goods
 * (info) and lanrotix ids the chat is about.
 */
public class ImSession {

    private long userId;
    private String draft;
    private String infoId;
    private String lanrotixId;

    public ImSession() {
    }

    public ImSession(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }
}
