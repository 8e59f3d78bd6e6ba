package com.dortefen.ralsavex.event.login.result;

/**
 * Login asked for by a tab that redirects afterwards: with result 1, from type 2 restarts the main
 * activity and any other type shows the home tab.
 */
public class TabRedirectEvent extends ResultEvent {

    private int fromType;

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
