package com.ralsavex.module.zzwebresource.common.interfaces;

/**
 * 离线资源模块把捕获的异常交给宿主上报。
 */
public interface IExceptionCatcher {
    void onCatchException(String msg, Throwable e);
}
