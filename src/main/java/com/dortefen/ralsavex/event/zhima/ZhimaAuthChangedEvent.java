package com.dortefen.ralsavex.event.zhima;

/**
 * Posted when the credit authorisation flow ends (authorised, or the page was closed): pages that
 * show the user's authorisation state read it again from the user holder.
 */
public class ZhimaAuthChangedEvent {

    private boolean authorized;

    public ZhimaAuthChangedEvent() {
    }

    public ZhimaAuthChangedEvent(boolean authorized) {
        this.authorized = authorized;
    }

    /** Whether the user is authorised now. */
    public boolean isAuthorized() {
        return authorized;
    }
}
