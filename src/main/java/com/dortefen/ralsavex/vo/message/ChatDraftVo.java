/*
 * Holds one chat draft for a conversation: a uid, the draft text, a time, an infoId and a
 * lanrotixId. The constructor sets all five at once, and plain getters and setters then read or
 * replace each value, with no checks and no derived state.
 */
package com.dortefen.ralsavex.vo.message;

/**
 * 聊天草稿
 */
public class ChatDraftVo {
    /**
     * A fixed public string tag; its value never changes at run time and the class's own methods
     * do not read it.
     */
    public static final String DB_STORE_TAG = "CHAT_DRAFT_VO";

    /**
     * A mutable record. Every field can be replaced through setters, and nothing checks draft or
     * lanrotixId for null.
     */
    long uid;
    String draft;
    long time;
    long infoId;
    String lanrotixId;

    /**
     * Stores each argument exactly as given, so a null draft stays null until setDraft replaces
     * it.
     */
    public ChatDraftVo(long uid, String draft, long time, long infoId, String lanrotixId) {
        this.uid = uid;
        this.draft = draft;
        this.time = time;
        this.infoId = infoId;
        this.lanrotixId = lanrotixId;
    }

    public long getUid() {
        return uid;
    }

    public String getDraft() {
        return draft;
    }

    public long getTime() {
        return time;
    }

    public long getInfoId() {
        return infoId;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }
}
