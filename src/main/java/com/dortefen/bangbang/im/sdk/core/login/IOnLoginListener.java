/*
 * Callbacks a login flow reports to: success with a result, failure with a LoginException, and
 * socket connection.
 */
package com.dortefen.bangbang.im.sdk.core.login;

public interface IOnLoginListener {

    void onLoginSuccess(LoginResult loginError);

    /**
     * 登录失败回调
     */
    void onLoginFailed(LoginException loginError);

    /**
     * socket已连接
     */
    void onSocketConnected(long count);
}
