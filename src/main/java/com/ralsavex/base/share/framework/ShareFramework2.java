package com.ralsavex.base.share.framework;

import com.ralsavex.base.share.model.ShareCallBack;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.share.manager.ShareManager;

/**
 * Entry of the base share dialogs: starts the share that the proxy describes on its platform and
 * reports each step to the callback.
 */
public final class ShareFramework2 {
    private ShareFramework2() {
    }

    public static void share(ShareInfoProxy shareInfo, ShareCallBack callback) {
        ShareManager.share(shareInfo, callback);
    }
}
