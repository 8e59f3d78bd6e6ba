package app.login.callback;

/**
 * What the app asked a login for: set before the login page is opened, so the step that follows a
 * finished login knows which entry started it.
 */
public class LoginCallback {

    /** The entry that asked for the login (1: the login button of the profile page header). */
    private final int source;

    public LoginCallback(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
