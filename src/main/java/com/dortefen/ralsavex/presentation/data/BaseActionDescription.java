package com.dortefen.ralsavex.presentation.data;

/**
 * Base of the descriptions an observable page vo sends with a change notification: each subclass
 * names, per page, which parts of the data the action changed, so observers refresh only what
 * concerns them.
 */
public class BaseActionDescription {

    /** Names the caller that started the change, so it can skip its own notifications. */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
