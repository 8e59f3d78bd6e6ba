/*
 * Observable receiver that also takes a SpiderPublishInfo directly, redeclaring the
 * PublishObservable receive from its parent.
 */
package com.ralsavex.publish.spider.core;

import com.ralsavex.publish.core.ObservableVoReceiver;

import app.publish.core.PublishObservable;
import app.publish.spider.holder.SpiderPublishInfo;

public interface SpiderGoodVoReceiver extends ObservableVoReceiver {

    void receive(SpiderPublishInfo spiderGoodVo);

    @Override
    void receive(PublishObservable observable);
}
