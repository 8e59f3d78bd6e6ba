package com.dortefen.ralsavex.webview.ability.app.share;

import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.share.poster.ShareCallback;
import app.share.poster.ShareImageData;
import app.util.LegoUtils2;

/**
 * Answers the page's share call with the outcome of the share, and traces it. Codes: "-200" when the
 * user backs out before choosing a platform, "-1" on cancel or failure, "0" on success.
 */
public class ShareResultCallback<T extends InvokeParam> extends ShareCallback {

    private final BridgeRequest<T> request;

    public ShareResultCallback(BridgeRequest<T> request) {
        this.request = request;
    }

    @Override
    public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {
        if (shareInfoProxy != null && shareInfoProxy.platform == null && request != null) {
            request.callback("-200", "分享前取消");
        }
    }

    @Override
    public void onPreShare(ShareInfoProxy shareInfoProxy) {
    }

    @Override
    public void onPostShare(ShareInfoProxy shareInfoProxy) {
    }

    @Override
    public void onCancel(ShareInfoProxy shareInfoProxy) {
        trace("SHARECANCEL", shareInfoProxy);
        if (request != null) {
            request.callback("-1", "分享取消");
        }
    }

    @Override
    public void onComplete(ShareInfoProxy shareInfoProxy) {
        trace("SHARESUCCESS", shareInfoProxy);
        if (request != null) {
            request.callback("0", "分享成功");
        }
    }

    @Override
    public void onError(ShareInfoProxy shareInfoProxy, String error) {
        trace("SHAREFAIL", shareInfoProxy);
        if (request != null) {
            request.callback("-1", "分享失败");
        }
    }

    /** Traces the outcome with the platform (its ordinal) and the share's log parameter. */
    private static void trace(String action, ShareInfoProxy shareInfoProxy) {
        if (shareInfoProxy == null || shareInfoProxy.platform == null) {
            return;
        }
        SharePlatform platform = shareInfoProxy.platform;
        ShareImageData data = shareInfoProxy.shareData;
        String logParam = data == null || data.encodedHash == null ? "" : data.encodedHash;
        LegoUtils2.sendTraceWith2Params("ZHUANZHUANM", action, "channel", String.valueOf(platform.ordinal()), "logParam", logParam);
    }
}
