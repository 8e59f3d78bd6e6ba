/*
 * Sink for ZLog output, receiving the method count, optional caller stack info and the message
 * text.
 */
package com.dortefen.ralsavex.support.zlog.executor;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.support.zlog.collector.IStackInfo;

/**
 * 日志执行器，对ZLog的处理逻辑
 *
 */
public interface ILogExecutor {
    void trace(int methodCount, @Nullable IStackInfo stackInfo, String message);
}
