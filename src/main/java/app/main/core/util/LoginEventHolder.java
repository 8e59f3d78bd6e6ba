package app.main.core.util;

import app.main.core.event.login.state.LoginResultEvent;

/**
 * Holds the login result a page is waiting for while the login page is open: the page parks the
 * event here before opening the login page, and the login flow fills in the outcome and posts it.
 */
public final class LoginEventHolder {

    /** The event waiting for the current login; null when no page waits. */
    public static LoginResultEvent pendingEvent;

    private LoginEventHolder() {
    }

    /** Takes the waiting event out of the holder (null when none waits). */
    public static LoginResultEvent take() {
        LoginResultEvent event = pendingEvent;
        pendingEvent = null;
        return event;
    }
}
