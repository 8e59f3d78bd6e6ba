/*
 * Defines relogin trigger codes and a callback that is asked, for each trigger, whether to
 * relogin.
 */
package com.dortefen.bangbang.im.sdk.core.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 重登录监听器
 */

public interface IOnReloginListener {

    int TYPE_RELOGIN_AUTO = 1; // 自动重登录
    int TYPE_RELOGIN_DROPPED = 2; // 掉线时重登录
    int TYPE_RELOGIN_NETWORK_CONNECTED = 3; // 网络重新连接时重登录


    @Retention(RetentionPolicy.SOURCE)
    @interface RELOGIN_TYPE {
    }

    /**
     * Returns the listener's decision; the marker annotation is kept only in source and checks
     * nothing at runtime.
     */
    boolean onRelogin(@RELOGIN_TYPE int type);
}
