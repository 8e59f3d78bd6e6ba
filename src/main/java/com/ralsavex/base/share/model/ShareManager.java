package com.ralsavex.base.share.model;

import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.share.poster.ShareCallback;
import app.share.poster.ShareDispatcher;

/**
 * The share entry the web abilities and share dialogs call: typed shares (poster, mini-program,
 * plain) and the moments share of a ready-made picture, all run by a fresh ShareDispatcher.
 */
public final class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    private ShareManager() {
    }

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shares with the poster type shareType (see ShareDispatcher.dispatchShare) to platform.
     */
    public void share(int shareType, SharePlatform platform, ShareInfoProxy shareInfo, ShareCallback callback) {
        ShareDispatcher.getInstance().startShare(shareType, platform, shareInfo, callback);
    }

    /**
     * The same as share: shareType picks the poster mode.
     */
    public void shareByMode(int shareType, SharePlatform platform, ShareInfoProxy shareInfo, ShareCallback callback) {
        share(shareType, platform, shareInfo, callback);
    }

    /**
     * Downloads the picture in shareInfo.extraData and shares it to the WeChat moments.
     */
    public void shareWechatZonePic(ShareInfoProxy shareInfo, ShareCallback callback) {
        ShareDispatcher.getInstance().saveAndShareImage(shareInfo, callback);
    }
}
