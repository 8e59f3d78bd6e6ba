package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the user comes back from the login page; the home feeds reload on a successful
 * login.
 */
public class LoginEvent extends BaseEvent {

    /** Result of a successful login. */
    public static final int RESULT_SUCCESS = 1;
    /** Result of a login that failed or was cancelled. */
    public static final int RESULT_FAIL = 0;

    private int result;

    public LoginEvent() {
    }

    public LoginEvent(int result) {
        this.result = result;
    }

    /** RESULT_SUCCESS (1) when the user is now logged in, else RESULT_FAIL. */
    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
