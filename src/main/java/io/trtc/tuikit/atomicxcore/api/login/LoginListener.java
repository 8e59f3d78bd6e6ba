package io.trtc.tuikit.atomicxcore.api.login;

/**
 * Login events. Both callbacks do nothing by default: override the ones to handle.
 */
public abstract class LoginListener {
    /** The same user logged in on another device. */
    public void onKickedOffline() {
    }

    /** The user signature expired; log in again with a new one. */
    public void onLoginExpired() {
    }
}
