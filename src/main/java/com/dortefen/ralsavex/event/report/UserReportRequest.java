package com.dortefen.ralsavex.event.report;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Sends a report about a user: whom, the reason (id and text), the user's description, the uploaded
 * pictures (urls joined by "|", may be null) and the report type. result 1 means the report was
 * taken; otherwise the error message says why.
 */
public class UserReportRequest extends BaseEvent {

    private String toUid;
    private String reasonId;
    private String reasonDesc;
    private String content;
    private String pics;
    private String type;
    private int result;

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static UserReportRequest create(String toUid, String reasonId, String reasonDesc, String content, String pics,
                                           String type) {
        UserReportRequest request = new UserReportRequest();
        request.toUid = toUid;
        request.reasonId = reasonId;
        request.reasonDesc = reasonDesc;
        request.content = content;
        request.pics = pics;
        request.type = type;
        return request;
    }

}
