package com.dortefen.ralsavex.presentation.data;

/**
 * Base of the change events a shared vo sends to its observers.
 */
public class BaseData {

    /** Names the caller that started the change, so it can skip its own notifications. */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
