package com.ralsavex.module.im.common.utils;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.im.chat.support.ActivityTracker;

/**
 * Share set-up for callers that have no page of their own (such as the RN share bridge): gives a
 * share proxy bound to the activity the app is currently showing.
 */
public class ImShareUtil {

    private static final ImShareUtil INSTANCE = new ImShareUtil();

    public static ImShareUtil getInstance() {
        return INSTANCE;
    }

    /**
     * A new proxy bound to the current activity; with no current activity it is returned unbound,
     * and the share fills in what it can.
     */
    public ShareInfoProxy getShareProxy() {
        ShareInfoProxy proxy = new ShareInfoProxy();
        BaseActivity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            proxy.setActivity(activity);
        }
        return proxy;
    }
}
