package com.dortefen.ralsavex.event.login.result;

/**
 * Sent back after the login page to redirect the main page. From type 2 restarts the main
 * activity; any other type re-shows the current tab.
 */
public class RedirectEvent extends ResultEvent {

    private int fromType;

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
