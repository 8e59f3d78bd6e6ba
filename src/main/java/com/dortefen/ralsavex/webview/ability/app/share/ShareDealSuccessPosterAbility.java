/*
 * Shares a deal-success poster straight to SharePlatform.WEIXIN_ZONE without showing a panel.
 * shareDealSuccessPoster keeps the request in req and builds a poster ShareInfoProxy from the
 * page's fields through ShareProxyHelper. It then calls shareDealPoster, which starts the share
 * with a ShareResultCallback over req and records an action log. The request is completed right
 * away. When the host is not a BaseActivity nothing is shared, but the request still completes.
 */
package com.dortefen.ralsavex.webview.ability.app.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.share.helper.ShareProxyHelper;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.model.ShareManager;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;

@Ability
public class ShareDealSuccessPosterAbility extends BridgeAbility {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the latest request so shareDealPoster can build its callback. Each call replaces it,
     * and calling shareDealPoster before any request gives the callback null.
     */
    private BridgeRequest<SharePosterParam> req;

    @AbilityMethod(param = SharePosterParam.class)
    public void shareDealSuccessPoster(BridgeRequest<SharePosterParam> request) {

        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 25524, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // Must be assigned before shareDealPoster runs, since that method reads req instead of
        // taking the request as an argument.
        req = request;
        SharePosterParam bridgeParam = request.getParam();
        BaseActivity activity;
        if (getHostActivity() instanceof BaseActivity){
            activity = (BaseActivity) getHostActivity();
            ShareInfoProxy shareInfoProxy = ShareProxyHelper.createDealPosterProxy(activity, bridgeParam.userIcon, bridgeParam.userName, bridgeParam.shareContent, bridgeParam.shareContentBig, bridgeParam.codeIcon, bridgeParam.codeTip,
                    bridgeParam.shareUrl,bridgeParam.getCallback(),bridgeParam.logParam, "mPage");
            shareDealPoster(shareInfoProxy);
        }
        request.complete();
    }

    /**
     * 分享到朋友圈
     */
    public void shareDealPoster(final ShareInfoProxy shareInfoProxy) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 25525, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareManager.getInstance().share(5, SharePlatform.WEIXIN_ZONE, shareInfoProxy, new ShareResultCallback<>(req));
        ActionLogUtils.trace("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", shareInfoProxy);
    }

    public static class SharePosterParam extends InvokeParam {

        @BridgeFieldAnnotation
        public String userIcon;

        @BridgeFieldAnnotation
        public String userName;

        @BridgeFieldAnnotation
        public String shareContent;

        /**
         * shareContentBig and logParam carry no BridgeFieldAnnotation, unlike the other fields
         * here.
         */
        public String shareContentBig;

        @BridgeFieldAnnotation
        public String codeIcon;

        @BridgeFieldAnnotation
        public String codeTip;

        @BridgeFieldAnnotation
        public String shareUrl;

        public String logParam;

        private SharePosterParam() {}
    }
}
