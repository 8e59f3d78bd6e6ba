package app.util;

import app.login.callback.LoginCallback;

/**
 * Holds the login request under way: the entry that opens the login page stores its
 * {@link LoginCallback} here for the step that follows the finished login.
 */
public final class LoginFlowHelper {

    /** The pending login request, or null when none is under way. */
    public static LoginCallback loginCallback;

    private LoginFlowHelper() {
    }
}
