package com.ralsavex.module.zzwebresource.common.interfaces;

/**
 * 离线资源模块把自己的日志交给宿主输出。
 */
public interface ILogCatcher {
    void onCatchDebugLog(String tag, String msg);

    void onCatchInfoLog(String tag, String msg);

    void onCatchWarnLog(String tag, String msg);

    void onCatchWarnLog(String tag, String msg, Throwable tr);

    void onCatchErrorLog(String tag, String msg);

    void onCatchErrorLog(String tag, String msg, Throwable tr);
}
