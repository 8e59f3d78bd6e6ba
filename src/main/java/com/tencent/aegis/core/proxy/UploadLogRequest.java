/*
 * Holds one log message with its tag and level, and maps the level to an upload strategy taken
 * from LogConfig. Levels 2, 4 and 8 select the info, error and fatal strategies. Every other
 * level, including the interceptors' own levels 100 and 101, falls back to the debug strategy. The
 * strategy code and the whiteOnly flag are both read from the selected strategy object on each
 * call.
 */
package com.tencent.aegis.core.proxy;

import com.tencent.aegis.core.AegisUploadStrategy;
import com.tencent.aegis.core.LogConfig;

public final class UploadLogRequest {

    /* 本地日志输出标签 */
    private final String tag;

    /* 日志消息content */
    private final String msg;

    // 日志等级
    private final int logLevel;

    public UploadLogRequest(String tag, String msg, int logLevel) {
        this.tag = tag;
        this.msg = msg;
        this.logLevel = logLevel;
    }

    public int getLogLevel() {
        return logLevel;
    }

    /**
     * 根据日志等级获取上传策略单体
     */
    public AegisUploadStrategy getLogStrategy(LogConfig logConfig) {
        switch (logLevel) {
            case 2:
                return logConfig.getInfo();
            case 4:
                return logConfig.getError();
            case 8:
                return logConfig.getFatal();
        }
        // Reached for any level other than 2, 4 or 8. For example, level 1 or level 101 uses the
        // debug strategy.
        return logConfig.getDebug();
    }

    /**
     * 获取日志消息
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 获取日志标签
     */
    public String getTag() {
        return tag;
    }

    /**
     * 获取上传策略
     */
    public int getUploadStrategy(LogConfig logConfig) {
        // Returns 1 to pass now or 2 to hold, as CacheInterceptor reads it. Other values lead to
        // the request being dropped there.
        return getLogStrategy(logConfig).getUploadStrategy();
    }

    /**
     * 是否只用于白名单上传
     */
    public boolean isWhiteOnly(LogConfig logConfig) {
        return getLogStrategy(logConfig).isWhiteOnly();
    }

    @Override
    public String toString() {
        return "UploadLogRequest(tag=" + tag + ", msg=" + msg + ", logLevel=" +
                logLevel + ")";
    }

}
