package com.ralsavex.im.sdk.core.callback.listener;

/**
 * Told how the IM login goes: started, the connection ready for use, succeeded, or failed.
 */
public interface ImLoginListener {

    void onLoginStarted();

    /** The IM connection is (again) ready for queries and sending. */
    void onLoginReady();

    void onLoginSuccess();

    void onLoginFailed(Exception e);
}
