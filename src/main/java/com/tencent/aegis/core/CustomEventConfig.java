package com.tencent.aegis.core;

/**
 * How custom events are uploaded.
 */
public final class CustomEventConfig {

    private final AegisUploadStrategy uploadStrategy;

    public CustomEventConfig() {
        this(new AegisUploadStrategy(AegisUploadStrategy.STRATEGY_BATCH, false, true));
    }

    public CustomEventConfig(AegisUploadStrategy uploadStrategy) {
        this.uploadStrategy = uploadStrategy;
    }

    public AegisUploadStrategy getUploadStrategy() {
        return uploadStrategy;
    }
}
