package com.ralsavex.im.sdk.core.proxy.interfaces;

import com.ralsavex.im.module.interf.IException;

/**
 * 代理请求的结果回调：成功时带回结果，失败时带回异常（可能为 null）。
 */
public interface IProxyListener<T> {

    void onRespSuccess(T result);

    void onRespFailed(IException e);
}
