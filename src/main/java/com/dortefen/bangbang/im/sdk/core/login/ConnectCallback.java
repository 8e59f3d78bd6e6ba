/*
 * Receives the outcome of a socket connect attempt through the error-listener channel. Code 1
 * means the socket connected; any other code fails login with SOCKET_CONN_ERROR and that code.
 */
package com.dortefen.bangbang.im.sdk.core.login;

import com.belnotec.logic.ErrorListener;
import com.belnotec.logic.IMManager;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.common.MainThreadPoster;

class ConnectCallback implements ErrorListener {
    final LoginProxy proxy;
    final long startTime;

    ConnectCallback(LoginProxy proxy, long startTime) {
        this.proxy = proxy;
        this.startTime = startTime;
    }


    @Override
    public void onFailure(int code, String message) {
        SdkLogger.debug("IMSDKLoginProxy", "finish connServer");
        IMManager.getInstance().clearErrorListener();
        switch (code) {
            // 1 表示连接成功
            case 1:

                // Once connected, three steps follow: later socket errors go to
                // SocketErrorCallback, the connect time is reported on the main thread, and login
                // starts.
                IMManager.getInstance().setErrorListener(new SocketErrorCallback(this));
                MainThreadPoster.postToMain(new ConnectTimeTask(this));
                proxy.startLogin();
                break;
            default:
                proxy.onLoginFailed(new LoginException(LoginException.SOCKET_CONN_ERROR, code));
        }
    }

}
