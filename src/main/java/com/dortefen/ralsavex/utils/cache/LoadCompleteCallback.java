package com.dortefen.ralsavex.utils.cache;

/**
 * Told when a {@link CacheDataLoader} has finished, whether it loaded anything or found nothing to
 * load. It carries no result and no error.
 */
public interface LoadCompleteCallback {

    void loadComplete();
}
