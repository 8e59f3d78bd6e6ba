package com.dortefen.bangbang.im.sdk.core.logout;

import com.dortefen.bangbang.im.sdk.core.session.LogoutCallback;
import com.dortefen.bangbang.im.sdk.core.session.LogoutTask;

/**
 * Logs the IM user out (LogoutTask: clears the login state, stops the services and the connection)
 * and then tells the listener, if one was given.
 */
public class LogoutProxy {

    private final OnLogoutListener listener;

    public LogoutProxy(OnLogoutListener listener) {
        this.listener = listener;
    }

    public void logout() {
        new LogoutTask(new LogoutCallback() {
            @Override
            public void onLogout() {
                if (listener != null) {
                    listener.onLogout();
                }
            }
        }).execute();
    }
}
