/*
 * Holds whether logs are uploaded and the upload level. It is parsed from the configuration
 * response, rebuilt from preferences in EventBuilder and persisted by ConfigCallback.
 */
package app.tracking;

import app.annotation.KeepFields;

/**
 * 是否上报日志、日志上报等级两个配置信息的包装类
 */
@KeepFields
public class LogConfig2 {

    /**
     * 是否上报日志
     */
    private boolean needLog;

    /**
     * 日志上报等级
     */
    private int logLevel;

    /**
     * No-arg constructor for deserialization; its defaults are logging off and level 0, unlike the
     * defaults used when preferences are empty.
     */
    public LogConfig2() {}

    public LogConfig2(boolean needLog, int logLevel) {
        this.needLog = needLog;
        this.logLevel = logLevel;
    }

    public boolean getNeedLog() {
        return needLog;
    }

    public int getLogLevel() {
        return logLevel;
    }

}
