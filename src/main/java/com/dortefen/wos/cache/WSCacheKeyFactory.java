package com.dortefen.wos.cache;

public interface WSCacheKeyFactory {
    /**
     * Maps a file URL to the key its cached copy is stored under.
     */
    String getFileCacheKey(String fileUrl);

    /** Key of a file to upload. */
    String getFileCacheKey(WSFile file);
}
