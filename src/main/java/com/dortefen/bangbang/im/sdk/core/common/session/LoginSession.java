/*
 * Process-wide holder, reached through getInstance, of the current login parameters plus logged-in
 * and connecting flags.
 */
package com.dortefen.bangbang.im.sdk.core.common.session;

import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.login.LoginParams;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 用于持有非空的登录参数和登录状态
 */
public class LoginSession {

    private static LoginSession instance;

    private LoginParams loginParams;

    private boolean loggedIn;// 是否已登录

    /**
     * Volatile, so a flag set on one thread is seen by others without locking.
     */
    private volatile boolean connecting;// a login attempt is running

    private LoginSession() {
        // Starts with default parameters, so getLoginParams has a value before any setLoginParams
        // call.
        loginParams = new LoginParams();
        Class<Hack> hackClass = Hack.class;
    }

    public static LoginSession getInstance() {
        if (instance == null) {
            synchronized (LoginSession.class) {
                if (instance == null) {
                    instance = new LoginSession();
                }
            }
        }
        return instance;
    }

    public void setLoginParams(LoginParams loginParams) {
        try {
            // Stores a deep copy, so later changes to the caller's object do not alter the
            // session. If cloning throws, or the argument is null, the error is logged and the
            // previous parameters stay.
            this.loginParams = (LoginParams) loginParams.deepClone();
        } catch (Exception e) {
            SdkLogger.errorWithCause("LoginInfoIMSDK", "LoginParams deepClone error ! case:", e);
        }
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return this.loggedIn;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    /**
     * Returns the stored object itself, so changes made through it alter the session state.
     */
    public LoginParams getLoginParams() {
        return loginParams;
    }

}
