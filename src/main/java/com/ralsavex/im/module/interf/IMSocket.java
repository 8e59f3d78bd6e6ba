/*
 * Declares the IM socket, which connects to a URL and opens with a config, a getter for login and
 * logout requests and a network-change listener. It reacts to app foreground and background
 * changes and reports login failures, and a static SocketImpl serves as the default.
 */
package com.ralsavex.im.module.interf;

import com.meituan.robust.ChangeQuickRedirect;

import app.core.im.socket.SocketImpl;
import im.socket.SocketConfig;
import app.im.request.LoginRequest;
import app.im.request.LogoutRequest;

public interface IMSocket {

    boolean connect(String url);

    /**
     * Returns an IMSocket, so open can be chained with further calls.
     */
    IMSocket open(SocketConfig config, LoginCmdGetter loginMsgGetter, onNetworkChange listener);

    void closeSocket();

    void close();

    void onAppFore();

    void onAppBg();

    public void notifyLoginFail(Object failInfo);

    interface LoginCmdGetter {
        LoginRequest getLoginMsg();

        LogoutRequest getLogoutMsg();
    }

    class IMSocketDefaults {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static SocketImpl defaultSocket = new SocketImpl();
    }

}
