package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ErrorMsgVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class BlockUserEvent extends BaseEvent {
    private int operation;
    private String userId;
    private int resultCode;
    private ErrorMsgVo failResponse;

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public ErrorMsgVo getFailResponse() {
        return failResponse;
    }
}
