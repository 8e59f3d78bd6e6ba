package com.dortefen.ralsavex.event.account.result;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * The result of an account action the user was sent to (result 1 = done).
 */
public class ActionResultEvent extends BaseEvent {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
