package com.dortefen.ralsavex.event.login.result;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted when the login page closes, with result 1 when the user logged in (2 or 3 otherwise).
 * token lists the login tokens that were waiting (a page checks for its own), pageToken names the
 * page that asked and eventType the action it will replay.
 */
public class LoginResultEvent extends ResultEvent {
    private List<String> token = new ArrayList<>();
    private String pageToken;
    private int eventType;

    /** Never null; empty when no token was waiting. */
    public List<String> getToken() {
        return token;
    }

    public void setToken(List<String> token) {
        this.token = token == null ? new ArrayList<>() : token;
    }

    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
