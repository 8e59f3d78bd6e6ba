package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.BannerDialogEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.utils.FileUtil;

/**
 * Keeps a local copy of the home page's dialog banner image, as BannerImageDownLoadModule does for
 * its event, so that the next showing of the dialog finds it; the callback follows the download.
 */
public class BannerDialogModule extends BaseModule {

    public void onEventBackgroundThread(final BannerDialogEvent event) {
        if (!isFree || event.getBanner() == null) {
            return;
        }
        startExecute(event);
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtil.cacheRemoteRes(event.getBanner().bannerImage);
                finish(event);
            }
        }).start();
    }
}
