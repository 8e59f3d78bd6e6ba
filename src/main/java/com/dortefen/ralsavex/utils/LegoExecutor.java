/*
 * Adapts the log executor interface to Lego tracing, sending each log entry as one LegoUtils.trace
 * call.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.support.zlog.collector.IStackInfo;
import com.dortefen.ralsavex.support.zlog.executor.ILogExecutor;
import com.dortefen.ralsavex.support.zlog.main.ZLogLevel;

/**
 * 针对于日志的提交抽象了一个接口 LegoExecutor就是于Lego的进行的适配
 */
public class LegoExecutor implements ILogExecutor {

    private static final String KYE_LOG = "key_content";

    @Override
    public void trace(int logLevel, IStackInfo stackInfo, String message) {

        // The level description and stack text fill the first two slots, with "nullStack" for a
        // missing stack, and the message goes under key_content.
        LegoUtils.trace(ZLogLevel.getDescription(logLevel),
                stackInfo == null ? "nullStack" : stackInfo.getFormattedString(),
                KYE_LOG,
                message);

    }
}
