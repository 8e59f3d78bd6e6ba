/*
 * Runnable that fetches and caches the banner's remote image through FileUtil.cacheRemoteRes, then
 * reports completion to BannerPreloadModule.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.BannerImageEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.FileUtil;

class BannerPreloadTask implements Runnable {
    final BannerPreloadModule bannerPreloadModule;
    final BannerImageEvent bannerEvent;

    BannerPreloadTask(BannerPreloadModule bannerPreloadModule, BannerImageEvent bannerEvent) {
        this.bannerPreloadModule = bannerPreloadModule;
        this.bannerEvent = bannerEvent;
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        FileUtil.cacheRemoteRes(bannerEvent.getBanner().bannerImage);
        // finish runs only after the cache call returns, on this same worker thread. An exception
        // thrown by that call would skip it.
        bannerPreloadModule.finish(bannerEvent);
    }

}
