package com.ralsavex.publish.spider.childfragment.b2cservicebanner;

import app.publish.core.PublishData;
import app.publish.spider.holder.SpiderPublishInfo;

/**
 * Contract of the B2C service banner child of the publish page: the presenter decides from the
 * publish info whether the banner shows, binds its image and handles its click.
 */
public interface B2CServiceBannerContract {

    interface Presenter {
        boolean shouldShowBanner(PublishData data);

        void bindBanner(PublishData data);

        void bannerClick();

        void onSubscribe(SpiderPublishInfo info);
    }
}
