package app.model.event;

/**
 * Posted on the event bus when the login state is known or changes.
 */
public class LoginStateEvent {

    /**
     * State code, see LoginStateNotifier.
     */
    public int state;

    public String message;

    public boolean loggedIn;

    public Object extra;
}
