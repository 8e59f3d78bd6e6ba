package com.tencent.aegis.core;

/**
 * The upload strategy of each log level.
 */
public final class LogConfig {

    private final AegisUploadStrategy debug;

    private final AegisUploadStrategy info;

    private final AegisUploadStrategy error;

    private final AegisUploadStrategy fatal;

    public LogConfig() {
        // Debug logs go only to whitelisted users; info is batched; error and fatal are sent at once.
        this(new AegisUploadStrategy(AegisUploadStrategy.STRATEGY_BATCH, true, false),
                new AegisUploadStrategy(AegisUploadStrategy.STRATEGY_BATCH, false, false),
                new AegisUploadStrategy(AegisUploadStrategy.STRATEGY_IMMEDIATE, false, false),
                new AegisUploadStrategy(AegisUploadStrategy.STRATEGY_IMMEDIATE, false, false));
    }

    public LogConfig(AegisUploadStrategy debug, AegisUploadStrategy info, AegisUploadStrategy error,
                     AegisUploadStrategy fatal) {
        this.debug = debug;
        this.info = info;
        this.error = error;
        this.fatal = fatal;
    }

    public AegisUploadStrategy getDebug() {
        return debug;
    }

    public AegisUploadStrategy getInfo() {
        return info;
    }

    public AegisUploadStrategy getError() {
        return error;
    }

    public AegisUploadStrategy getFatal() {
        return fatal;
    }
}
