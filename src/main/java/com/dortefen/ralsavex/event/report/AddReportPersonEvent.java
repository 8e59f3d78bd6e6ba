package com.dortefen.ralsavex.event.report;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Sends a complaint about a user: who complains (fromUid) about whom (toUid), the reason, the text
 * and the uploaded pictures (their urls joined by "|"). resultCode 1 success, -1 failure with the
 * server's error in errorData (see ApiError.parse).
 */
public class AddReportPersonEvent extends BaseEvent {

    private long fromUid;
    private long toUid;
    private String reason;
    private String content;
    private String pics;
    private int resultCode;
    private Object errorData;

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getErrorData() {
        return errorData;
    }

    public void setErrorData(Object errorData) {
        this.errorData = errorData;
    }

}
