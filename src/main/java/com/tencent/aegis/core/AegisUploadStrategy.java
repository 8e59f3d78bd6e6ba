package com.tencent.aegis.core;

/**
 * How one kind of log or event is uploaded: 1 sends at once, 2 batches, any other value drops it.
 * whiteOnly limits the upload to users in the whitelist; needStorage keeps failed sends for retry.
 */
public final class AegisUploadStrategy {

    public static final int STRATEGY_NONE = 0;
    public static final int STRATEGY_IMMEDIATE = 1;
    public static final int STRATEGY_BATCH = 2;

    private final int uploadStrategy;

    private final boolean whiteOnly;

    private final boolean needStorage;

    public AegisUploadStrategy(int uploadStrategy, boolean whiteOnly, boolean needStorage) {
        this.uploadStrategy = uploadStrategy;
        this.whiteOnly = whiteOnly;
        this.needStorage = needStorage;
    }

    public int getUploadStrategy() {
        return uploadStrategy;
    }

    public boolean isWhiteOnly() {
        return whiteOnly;
    }

    public boolean getNeedStorage() {
        return needStorage;
    }
}
