package com.dortefen.ralsavex.share.framework;

import android.content.Context;

import com.dortefen.ralsavex.share.model.SharePlatform;

/**
 * Builds the share target of a platform: WeChat (friend or moments, told apart by the share
 * parameters), Weibo, QQ or QZone. Other platforms (copy, contacts) have no target here: null.
 */
public final class PlatformFactory {

    private PlatformFactory() {
    }

    public static Platform createPlatform(Context context, SharePlatform sharePlatform) {
        if (context == null || sharePlatform == null) {
            return null;
        }
        switch (sharePlatform) {
            case WEIXIN:
            case WEIXIN_ZONE:
                return new WeChatPlatform(context);
            case SINA_WEIBO:
                return new WeiboPlatform(context);
            case QQ:
                return new ShareQQPlatForm(context);
            case Q_ZONE:
                return new ShareQZonePlatForm(context);
            default:
                return null;
        }
    }
}
