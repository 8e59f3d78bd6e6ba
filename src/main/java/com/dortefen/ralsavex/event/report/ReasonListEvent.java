package com.dortefen.ralsavex.event.report;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the reasons a user can be complained about. The reply sets result (the reason texts);
 * resultCode 1 success, -1 failure.
 */
public class ReasonListEvent extends BaseEvent {

    private int resultCode;
    private String[] result;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String[] getResult() {
        return result;
    }

    public void setResult(String[] result) {
        this.result = result;
    }

}
