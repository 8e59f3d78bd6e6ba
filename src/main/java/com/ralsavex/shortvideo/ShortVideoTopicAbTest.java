/*
 * Singleton that returns the short-video topic page style from AbTestManager under the key
 * shortvideo_topic_pagestyle. The instance is created when the holder interface's static field is
 * first read through getInstance.
 */
package com.ralsavex.shortvideo;

import com.ralsavex.base.abtest.AbTestManager;
import com.ralsavex.base.abtest.ABTestSet;

@ABTestSet
public class ShortVideoTopicAbTest {

    private interface InstanceHolder {
        ShortVideoTopicAbTest INSTANCE = new ShortVideoTopicAbTest();
    }

    public static ShortVideoTopicAbTest getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getTopicPageStyle() {
        return AbTestManager.getInstance().getValue("shortvideo_topic_pagestyle");
    }
}
