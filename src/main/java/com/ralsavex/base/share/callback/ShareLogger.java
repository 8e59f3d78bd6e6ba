/*
 * Share callback that shows an error toast when a share fails and records click events for the
 * share dialog's buttons; its other lifecycle hooks do nothing. Each public log method passes the
 * fixed page type "PAGESHARE" and its own action key to log. log sends them to ClientLog and adds
 * the page, user and logParam values when share info is present.
 */
package com.ralsavex.base.share.callback;

import com.dortefen.lego.clientlog.ClientLog;
import com.dortefen.lego.utils.StringUtil;
import com.ralsavex.base.share.model.ShareCallBack;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.uilib.tip.TipStyle;
import com.ralsavex.uilib.tip.TipToast;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Module: base 通用组件
 * <p>
 * Description: 分享的点击记录
 */
public class ShareLogger extends ShareCallBack {

    @Override
    public void onPreShare(ShareInfoProxy shareInfo) {
    }

    @Override
    public void onPostShare(ShareInfoProxy shareInfo) {
    }

    @Override
    public void onCancel(ShareInfoProxy shareInfo) {
    }

    @Override
    public void onComplete(ShareInfoProxy shareInfo) {
    }

    @Override
    public void onError(ShareInfoProxy shareInfo, String error) {
        // Only failed shares are shown to the user, with the error text displayed as is in an
        // alert-style toast.
        TipToast.make(error, TipStyle.ALERT).show();
    }

    @Override
    public void beforeShareCancel(final ShareInfoProxy shareInfo) {
    }

    public void logShare(ShareInfoProxy shareInfoProxy) {
        log("PAGESHARE", "SHARELOGGERKEY", shareInfoProxy);
    }

    public void logMoreClose(ShareInfoProxy shareInfoProxy) {
        log("PAGESHARE", "topShareMoreCloseClick", shareInfoProxy);
    }

    public void logCopyLink(ShareInfoProxy shareInfoProxy) {
        log("PAGESHARE", "mCopyShareUrl", shareInfoProxy);
    }

    public void logSinaWeibo(ShareInfoProxy shareInfoProxy) {
        log("PAGESHARE", "SHARELOGGERKEYSINA", shareInfoProxy);
    }

    public void logQq(ShareInfoProxy shareInfoProxy) {
        log("PAGESHARE", "SHARELOGGERKEYQQ", shareInfoProxy);
    }

    public void logQzone(ShareInfoProxy shareInfoProxy) {
        log("PAGESHARE", "SHARELOGGERKEYZONE", shareInfoProxy);
    }

    public void logWeixin(ShareInfoProxy shareInfoProxy) {
        log("PAGESHARE", "SHARELOGGERKEYWEIXIN", shareInfoProxy);
    }

    public void logWeixinMoments(ShareInfoProxy shareInfoProxy) {
        log("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", shareInfoProxy);
    }

    private void log(String pageType, String actionType, ShareInfoProxy shareInfoProxy) {
        // Without share info only the page and action are logged. The second check is the exact
        // opposite of this one, so exactly one of the two calls runs.
        if (shareInfoProxy == null) {
            ClientLog.log(ServiceRegistry.getAppInfo().getApplicationContext(), pageType, actionType);
        }
        if (shareInfoProxy != null) {
            // Each extra value falls back to an empty string when missing, so the key/value pairs
            // stay aligned. For example, with no user the call receives "user", "".
            boolean page = !StringUtil.isEmpty(shareInfoProxy.getPageType());
            boolean user = !StringUtil.isEmpty(shareInfoProxy.getUser());
            // logInfo itself may be null, so it is checked before its param is read.
            boolean logParam = shareInfoProxy.logInfo != null && !StringUtil.isEmpty(shareInfoProxy.logInfo.getLogParam());
            ClientLog.log(ServiceRegistry.getAppInfo().getApplicationContext(), pageType, actionType, "page",
                    page ? shareInfoProxy.getPageType() : "", "user",
                    user ? shareInfoProxy.getUser() : "", "logParam", logParam ? shareInfoProxy.logInfo.getLogParam() : "");
        }
    }

}
