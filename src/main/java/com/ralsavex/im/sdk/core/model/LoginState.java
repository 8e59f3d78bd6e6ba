/*
 * Process-wide holder of the current login parameters and a connecting flag, created on the first
 * getInstance call. updateParams stores a deep clone of what it is given, so later edits to the
 * caller's object do not reach the stored copy. getParams hands back the stored reference itself.
 */
package com.ralsavex.im.sdk.core.model;

import com.ralsavex.im.sdk.log.Logger;

/**
 * 当前登录状态
 */
public class LoginState {

    private static LoginState instance;

    private LoginParams params;

    private boolean connecting;

    private LoginState() {
        // Starts from the parameters carried by a fresh builder, before any update is made.
        params = LoginParams.createBuilder().params;
    }

    public static LoginState getInstance() {
        if (instance == null) {
            synchronized (LoginState.class) {
                if (instance == null) {
                    instance = new LoginState();
                }
            }
        }
        return instance;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public LoginParams getParams() {
        return params;
    }

    public void updateParams(LoginParams params) {
        try {
            // If cloning throws, or params is null, the Throwable is logged and the previous
            // parameters stay in place.
            this.params = params.deepClone();
        } catch (Throwable tr) {
            Logger.error("LoginInfoIMSDK", "LoginParams deepClone error ! case:", tr);
        }
    }
}
