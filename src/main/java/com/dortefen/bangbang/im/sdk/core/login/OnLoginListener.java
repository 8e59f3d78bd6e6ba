/*
 * Gives empty bodies for all three IOnLoginListener callbacks, so a caller subclasses it and
 * overrides only those it needs.
 */
package com.dortefen.bangbang.im.sdk.core.login;

/**
 * 描述：实现IOnLoginListener的方法，避免一定要实现所有方法
 *
 */
public class OnLoginListener implements IOnLoginListener {
    @Override
    public void onLoginSuccess(LoginResult result) {

    }

    @Override
    public void onLoginFailed(LoginException result) {

    }

    @Override
    public void onSocketConnected(long time) {

    }
}
