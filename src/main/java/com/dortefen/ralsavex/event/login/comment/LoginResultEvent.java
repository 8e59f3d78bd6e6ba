package com.dortefen.ralsavex.event.login.comment;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.List;

/**
 * Posted when a login ends: result 1 means logged in, 3 means the login failed and the user was
 * logged out. pendingKeys are the keys of the actions that were waiting for the login.
 */
public class LoginResultEvent extends BaseEvent {
    private List<String> pendingKeys;
    private int result;

    public List<String> getPendingKeys() {
        return pendingKeys;
    }

    public void setPendingKeys(List<String> pendingKeys) {
        this.pendingKeys = pendingKeys;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
