/*
 * Runs on the main thread and reports the milliseconds from startTime until now to the login
 * listener, if one is set.
 */
package com.dortefen.bangbang.im.sdk.core.login;

class ConnectTimeTask implements Runnable {
    final ConnectCallback parent;

    ConnectTimeTask(ConnectCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.proxy.mLoginListener != null) {
            parent.proxy.mLoginListener.onSocketConnected(System.currentTimeMillis() - parent.startTime);
        }
    }

}
