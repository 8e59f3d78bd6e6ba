/*
 * Listens for socket errors after the connection is made. Only codes 10 and 20 fail login with
 * SOCKET_ERROR, and every other code is ignored.
 */
package com.dortefen.bangbang.im.sdk.core.login;

import com.belnotec.logic.ErrorListener;

class SocketErrorCallback implements ErrorListener {
    final ConnectCallback parent;

    SocketErrorCallback(ConnectCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onFailure(int code, String message) {
        switch (code) {
            case 10:
            case 20:
                parent.proxy.onLoginFailed(new LoginException(LoginException.SOCKET_ERROR, code));
                break;
        }
    }

}
