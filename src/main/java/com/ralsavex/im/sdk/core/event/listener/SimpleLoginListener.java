package com.ralsavex.im.sdk.core.event.listener;

/**
 * A {@link LoginListener} that does nothing; subclasses override what they need.
 */
public class SimpleLoginListener implements LoginListener {
    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onReload() {
    }
}
