package com.ralsavex.im.sdk.core.notify.listener;

import com.ralsavex.im.sdk.core.proxy.LoginProxy;

/**
 * IM登录流程通知 监听器
 */
public interface IImLoginListener extends IImListener {
    /**
     * 开始登录
     */
    void onLoginStart();

    /**
     * 登录成功
     */
    void onLoginSuccess();

    /**
     * 登录失败
     *
     * @param e 失败原因Exception
     */
    void onLoginFailed(LoginProxy.LoginException e);

    /**
     * 开始重连
     */
    void onReloginStart();

    /**
     * 重连接成功
     */
    void onReloginSuccess();

    /**
     * 重连接失败
     *
     * @param e 失败原因Exception
     */
    void onReloginFailed(LoginProxy.LoginException e);

    /**
     * 被踢下线
     *
     * @param newPlatform 新登录的平台
     * @param appId 新登录的appId
     * @param url 新登录的url
     */
    void onKickout(int newPlatform, int appId, String url);

    /**
     * 在线时连接掉线
     */
    void onConnectionDropped(LoginProxy.LoginException e);
}
