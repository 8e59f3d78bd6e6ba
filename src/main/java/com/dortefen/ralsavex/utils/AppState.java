package com.dortefen.ralsavex.utils;

/**
 * App-wide state shared between pages across the login page: the action to resume after login
 * (pendingLoginEvent / loginEvent / pendingEvent, each read back by the page that stored it), the
 * pending login callback, and the last account event (login, logout, register) seen.
 */
public final class AppState {

    /** The action to replay once login reports success, null for none. */
    public static Object pendingLoginEvent;

    /** The account-change action a page stored before sending the user to log in. */
    public static Object loginEvent;

    /** An action waiting for fresher page data, cleared by the page once it runs. */
    public static Object pendingEvent;

    /** The callback of the login request under way, null for none. */
    public static Object loginCallback;

    /** The last login, logout or register event. */
    public static Object lastEvent;

    private AppState() {
    }
}
