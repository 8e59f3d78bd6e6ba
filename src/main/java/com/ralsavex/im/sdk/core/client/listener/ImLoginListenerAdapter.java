package com.ralsavex.im.sdk.core.client.listener;

/**
 * An ImLoginListener that does nothing: extend it and override only the events you need.
 */
public class ImLoginListenerAdapter implements ImLoginListener {

    @Override
    public void onLoggingIn() {
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFailed(Exception e) {
    }

    @Override
    public void onLoginError(Exception e) {
    }

    @Override
    public void onConnectionBroken(Exception e) {
    }

    @Override
    public void onStatusChanged(int code, int status, String object) {
    }
}
