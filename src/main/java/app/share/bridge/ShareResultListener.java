/*
 * Reports the result of one share back to the page request it wraps. The cancel, complete and
 * error callbacks log a trace, with the platform's ordinal as channel and shareData.encodedHash as
 * logParam; cancel logs only when a platform is set. Each then completes the request with a status
 * code: "0" on success, "-1" on cancel or failure, and "-200" when beforeShareCancel fires with no
 * platform set. A null request skips completion.
 */
package app.share.bridge;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.share.poster.ShareCallback;
import app.share.poster.ShareImageData;
import app.webcontainer.ability.JsInvokeResponder;

public class ShareResultListener<T extends InvokeParam> extends ShareCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null, so each callback checks it before completing.
     */
    public final JsInvokeResponder<T> request;

    public ShareResultListener(JsInvokeResponder<T> request) {
        this.request = request;
    }

    @Override
    public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 34835, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
            return;
        }
        // Answers only while no platform is set, with a message meaning cancelled before sharing;
        // once a platform is set this does nothing.
        if (shareInfoProxy.platform == null && request != null) {
            request.completeWithStringCode("-200", "分享前取消", null);
        }
    }

    @Override
    public void onCancel(ShareInfoProxy shareInfoProxy) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 34832, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareImageData shareImageData = shareInfoProxy.shareData;
        String logParam = shareImageData.encodedHash;
        String pageLogName = shareImageData.hash;
        SharePlatform sharePlatform = shareInfoProxy.platform;
        // The trace is sent only when a platform is known, but the request is completed with "-1"
        // either way, with a message meaning share cancelled.
        if (sharePlatform != null) {
            // A null or empty logParam is sent as "".
            LegoUtils2.sendTraceWith2Params("ZHUANZHUANM", "SHARECANCEL", "channel", String.valueOf(sharePlatform.ordinal()), "logParam", TextSpanUtils.isNullOrEmptyString(logParam) ? "" : logParam);
        }
            if (request != null) {
                request.completeWithStringCode("-1", "分享取消", null);
            }
    }

    @Override
    public void onComplete(ShareInfoProxy shareInfoProxy) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 34833, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareImageData shareImageData = shareInfoProxy.shareData;
        String logParam = shareImageData.encodedHash;
        String pageLogName = shareImageData.hash;
        LegoUtils2.sendTraceWith2Params("ZHUANZHUANM", "SHARESUCCESS", "channel", String.valueOf(shareInfoProxy.platform.ordinal()), "logParam", TextSpanUtils.isNullOrEmptyString(logParam) ? "" : logParam);
            // Success completes with code "0" and a message meaning share succeeded.
            if (request != null) {
                request.completeWithStringCode("0", "分享成功", null);
            }
    }

    @Override
    public void onError(ShareInfoProxy shareInfoProxy, String error) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy, error}, this, changeQuickRedirect, false, 34834, new Class[]{ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareImageData shareImageData = shareInfoProxy.shareData;
        String logParam = shareImageData.encodedHash;
        String pageLogName = shareImageData.hash;
        LegoUtils2.sendTraceWith2Params("ZHUANZHUANM", "SHAREFAIL", "channel", String.valueOf(shareInfoProxy.platform.ordinal()), "logParam", TextSpanUtils.isNullOrEmptyString(logParam) ? "" : logParam);
            // Uses the same "-1" code as a cancel; only the message, meaning share failed, tells
            // the two apart.
            if (request != null) {
                request.completeWithStringCode("-1", "分享失败", null);
            }
    }

    @Override
    public void onPostShare(ShareInfoProxy shareInfoProxy) {}

    @Override
    public void onPreShare(ShareInfoProxy shareInfoProxy) {}
}
