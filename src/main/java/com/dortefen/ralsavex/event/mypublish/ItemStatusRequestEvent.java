package com.dortefen.ralsavex.event.mypublish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks the server to move one goods item to targetStatus (for example off the shelves). The result
 * code is 0 or 1 when the change was made, and the result holds the server's status answer.
 */
public class ItemStatusRequestEvent extends BaseEvent {

    private long infoId;
    private int targetStatus;
    private int resultCode = -1;
    private Object result;

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public int getTargetStatus() {
        return targetStatus;
    }

    public void setTargetStatus(int targetStatus) {
        this.targetStatus = targetStatus;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
