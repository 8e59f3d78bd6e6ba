/*
 * Logs out synchronously on the calling thread. It clears both logged-in flags, stops
 * ServiceManager and IMManager's heartbeat and listeners, and resets the stored LoginParams to a
 * fresh instance before calling the LogoutCallback last.
 */
package com.dortefen.bangbang.im.sdk.core.session;

import com.belnotec.logic.IMManager;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.common.session.LoginSession;
import com.dortefen.bangbang.im.sdk.core.common.session.LoginUserManager;
import com.dortefen.bangbang.im.sdk.core.common.service.ServiceManager;
import com.dortefen.bangbang.im.sdk.core.login.LoginParams;

/**
 * 登出服务器并重置登录状态
 */
public class LogoutTask {

    private LogoutCallback callback;

    public LogoutTask(LogoutCallback callback) {
        this.callback = callback;
    }

    public void execute() {
        SdkLogger.debug("IMSDKLogout", "登出服务器");

        LoginUserManager.getInstance().setLoggedIn(false);
        LoginSession.getInstance().setLoggedIn(false);

        ServiceManager.getInstance().stop();
        // The error listener is removed before userLogic.logout runs.
        IMManager.getInstance().clearErrorListener();
        IMManager.getInstance().userLogic.logout();
        IMManager.getInstance().stopHeartbeat();
        IMManager.getInstance().pause();
        IMManager.getInstance().clearListener();
        // A new, empty LoginParams replaces the previous ones.
        LoginSession.getInstance().setLoginParams(new LoginParams());
        if (callback != null) {
            callback.onLogout();
        }
    }
}
