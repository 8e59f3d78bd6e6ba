package com.dortefen.ralsavex.event.invite;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the share content of the invite-friends action. Result code 1 carries the share data
 * (SharePackVo) in result.
 */
public class InviteEvent extends BaseEvent {

    private int resultCode = -1;
    private Object result;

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
