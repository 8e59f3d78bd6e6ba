package com.ralsavex.login.callback;

/**
 * Told the outcome of a registration the user went through.
 */
public interface RegisterCallback {

    /**
     * @param registerSuccess true when the new account was created
     */
    void onRegisterResult(Boolean registerSuccess);
}
