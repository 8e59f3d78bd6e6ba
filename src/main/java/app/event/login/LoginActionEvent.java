package app.event.login;

import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;

/**
 * An action left waiting for the login page by the profile page's head bar: actionType names the
 * action to resume; once login reports result 1 the page that stored it carries it on.
 */
public class LoginActionEvent extends ActionResultEvent {

    private final int actionType;

    public LoginActionEvent(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }
}
