package com.tencent.aegis.core;

import java.util.UUID;

/**
 * The settings of one running instance: the user's settings, this session's id and the upload
 * strategies of logs and custom events.
 */
public final class AegisConfig {

    private final AegisUserConfig userConfig;

    private final String sessionId;

    private final LogConfig logConfig;

    private final CustomEventConfig customEventConfig;

    public AegisConfig(AegisUserConfig userConfig) {
        this(userConfig, new LogConfig(), new CustomEventConfig());
    }

    public AegisConfig(AegisUserConfig userConfig, LogConfig logConfig, CustomEventConfig customEventConfig) {
        this.userConfig = userConfig;
        this.sessionId = "session-" + UUID.randomUUID();
        this.logConfig = logConfig;
        this.customEventConfig = customEventConfig;
    }

    public AegisUserConfig getUserConfig() {
        return userConfig;
    }

    public String getSessionId() {
        return sessionId;
    }

    public LogConfig getLogConfig() {
        return logConfig;
    }

    public CustomEventConfig getCustomEventConfig() {
        return customEventConfig;
    }
}
