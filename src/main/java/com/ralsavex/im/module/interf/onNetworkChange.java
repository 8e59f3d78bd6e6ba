package com.ralsavex.im.module.interf;

import androidx.annotation.Nullable;

/**
 * 网络监听接口。在这个接口下不应该抛异常。
 *
 * 此接口在返回的时候可能在子线程中，
 */
public interface onNetworkChange {

    /**
     * 网络连接成功
     */
    void onConnected();

    /**
     * 网络断开
     * @param e 异常对象，如果为null则完全不知道什么时候断开的连接，如果有值则直接断开
     */
    void onDisconnected(@Nullable IException e);

    /**
     * 开始进行网络连接
     */
    void onConnectStart();
}
