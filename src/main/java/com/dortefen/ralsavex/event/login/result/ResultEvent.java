package com.dortefen.ralsavex.event.login.result;

/**
 * An action that waits for the login page: stored while the user logs in, then posted with
 * result 1 when the login succeeded (any other result when it did not), so its receiver can go on
 * with what needed the login.
 */
public class ResultEvent {

    public static final int RESULT_SUCCESS = 1;

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
