package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * The result of a login: whether it succeeded, the login type, its token and the objects the
 * login was started for.
 */
public class LoginResultEvent extends BaseEvent {

    private boolean loginSuccess;

    private int loginType;

    private String loginToken;

    private Object objects;

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public void setIsLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Sets the login type.
     */
    public void setType(int loginType) {
        this.loginType = loginType;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public Object getObjects() {
        return objects;
    }

    public void setObjects(Object objects) {
        this.objects = objects;
    }
}
