/*
 * Runs every cleaning step of CacheCleaner in a fixed order on the calling thread, adds up the
 * amount each step returns, and posts the total as an AmountEvent.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.AmountEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;

class CacheCleanTask implements Runnable {
    final CacheCleaner cleaner;

    CacheCleanTask(CacheCleaner cleaner){
        this.cleaner=cleaner;
    }
    @Override
    public void run() {
        double result = 0;
        result +=cleaner.clearFrescoCache();
        result +=cleaner.getRalsavexCacheSize();
        result +=cleaner.getPathSize(AppUtils.getCachePath());
        result +=cleaner.clearTempCache();
        result +=cleaner.getAppCacheSize();
        result +=cleaner.clearUserInfoData();
        result +=cleaner.getWebViewCacheSize();
        // The event is posted from the worker thread that calculateAndReport starts, once after
        // all seven steps have finished.
        EventManager.postEvent(new AmountEvent(result));
    }
}
