package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ErrorMsgVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class AddReportPersonEvent extends BaseEvent {
    private long myselfId;
    private long oppositeId;
    private String reason;
    private String content;
    private int resultCode;
    private ErrorMsgVo failResponse;

    public long getMyselfId() {
        return myselfId;
    }

    public void setMyselfId(long myselfId) {
        this.myselfId = myselfId;
    }

    public long getOppositeId() {
        return oppositeId;
    }

    public void setOppositeId(long oppositeId) {
        this.oppositeId = oppositeId;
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

    public int getResultCode() {
        return resultCode;
    }

    public ErrorMsgVo getFailResponse() {
        return failResponse;
    }
}
