/*
 * Caches a banner's image in the background. For a BannerImageEvent that has a banner, it starts
 * BannerPreloadTask on a new thread, and that task finishes this module when it is done.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.BannerImageEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.hackdex.Hack;

public class BannerPreloadModule extends EventModule {
    public BannerPreloadModule() {
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(BannerImageEvent event) {
        // Events without a banner are ignored and neither start nor finish the module.
        if (isFree && event != null && event.getBanner() != null) {
            startExecute(event);
            Thread t = new Thread(new BannerPreloadTask(this, event));
            t.start();
        }
    }
}
