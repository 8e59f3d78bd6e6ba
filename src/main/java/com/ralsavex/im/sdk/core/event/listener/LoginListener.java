package com.ralsavex.im.sdk.core.event.listener;

/**
 * Hears the chat connection's login: a login that succeeded, and a reload asked of the pages
 * once the session is back.
 */
public interface LoginListener {
    void onLoginSuccess();

    void onReload();
}
