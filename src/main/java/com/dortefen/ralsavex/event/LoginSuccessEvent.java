package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;

/**
 * Reloading the home list after a login, left waiting for the login page: whether the list then
 * scrolls back to the top. Result 1 means the login succeeded.
 */
public class LoginSuccessEvent extends ActionResultEvent {

    private boolean scrollToTop;

    public boolean isScrollToTop() {
        return scrollToTop;
    }

    public void setScrollToTop(boolean scrollToTop) {
        this.scrollToTop = scrollToTop;
    }
}
