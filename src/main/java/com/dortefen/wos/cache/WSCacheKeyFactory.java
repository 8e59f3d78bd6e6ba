package com.dortefen.wos.cache;

import app.download.cache.CacheStub;

public interface WSCacheKeyFactory {
    /**
     * Maps a file URL to the key its cached copy is stored under.
     */
    String getFileCacheKey(String fileUrl);

    String getFileCacheKey(CacheStub attachment);
}
