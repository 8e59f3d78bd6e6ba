package com.dortefen.bangbang.im.sdk.core.logout;

/**
 * Told when an IMDevice.logout has finished.
 */
public interface OnLogoutListener {
    void onLogout();
}
