package com.ralsavex.im.sdk.core.client.listener;

/**
 * Told how the IM client's login and connection go: logging in, connecting, connected, logged in,
 * the login failed or erred, the connection broke, and every raw status change (code, the new
 * status, and what it concerns).
 */
public interface ImLoginListener {

    void onLoggingIn();

    void onConnecting();

    void onConnected();

    void onLoginSuccess();

    void onLoginFailed(Exception e);

    void onLoginError(Exception e);

    void onConnectionBroken(Exception e);

    void onStatusChanged(int code, int status, String object);
}
