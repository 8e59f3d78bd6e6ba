package com.ralsavex.im.sdk.core.callback.listener;

/**
 * An ImLoginListener that does nothing: extend it and override only the events you need.
 */
public class SimpleImLoginListener implements ImLoginListener {

    @Override
    public void onLoginStarted() {
    }

    @Override
    public void onLoginReady() {
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFailed(Exception e) {
    }
}
