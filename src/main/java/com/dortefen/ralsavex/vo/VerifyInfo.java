package com.dortefen.ralsavex.vo;

/**
 * One friend's verification of a user: how they know each other, what they wrote and when (ms).
 */
public class VerifyInfo {

    private String relation;

    private String content;

    private long addTime;

    public String getRelation() {
        return relation;
    }

    public String getContent() {
        return content;
    }

    public long getAddTime() {
        return addTime;
    }
}
