package com.dortefen.ralsavex.event.login;

/**
 * Posted when the login state changes: state 1 after a successful login, 2 after a failed login
 * or a logout.
 */
public class LoginStateEvent {
    public static final int STATE_LOGIN_SUCCESS = 1;
    public static final int STATE_LOGOUT = 2;

    private int state;
    private int loginType;

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public boolean isLoginSuccess() {
        return state == STATE_LOGIN_SUCCESS;
    }

    /**
     * The way the user logged in; 0 when the poster did not say.
     */
    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
