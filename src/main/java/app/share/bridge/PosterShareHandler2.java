/*
 * Lets a web page share a poster to WeChat Moments. shareDealSuccessPoster reads the poster
 * fields, builds a ShareInfoProxy with its PosterData, either from a redirected ShareInfoFactory
 * call or inline, and passes it to shareDealPoster. shareDealPoster starts the share on
 * SharePlatform.WEIXIN_ZONE and logs a share trace. The incoming responder is kept in a field, so
 * shareDealPoster must run after shareDealSuccessPoster has stored it; the JS call itself is
 * completed as soon as sharing is started.
 */
package app.share.bridge;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.util.LegoUtils2;
import app.share.poster.ShareDispatcher;
import app.share.proxy.ShareInfoFactory;
import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.FieldMarker;

/**
 * 朋友圈海报分享
 */
@BridgeBinding
@BridgeAnnotation
public class PosterShareHandler2 extends AbilityBase {
    /**
     * Consulted by the PatchProxy.proxy guards of both methods; a supported redirect makes the
     * method return at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by shareDealSuccessPoster and read by shareDealPoster to build the ShareResultListener;
     * each new call replaces the previous responder.
     */
    private JsInvokeResponder<PosterShareParam> req;

    @SuppressWarnings("unused")
    @AbilityMethod(param = PosterShareParam.class)
    public void shareDealSuccessPoster(final JsInvokeResponder<PosterShareParam> req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 34796, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before anything else so shareDealPoster, called further down, wraps this call's
        // responder and not an older one.
        this.req = req;
        final PosterShareParam posterShareParam = req.invokeParam;
        // When the host is not a BaseActivity, no share is built or started, but req.complete()
        // below still runs.
        if (getHostActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getHostActivity();
            String userIcon = posterShareParam.userIcon;
            String userName = posterShareParam.userName;
            String shareContent = posterShareParam.shareContent;
            String shareContentBig = posterShareParam.shareContentBig;
            String codeIcon = posterShareParam.codeIcon;
            String codeTip = posterShareParam.codeTip;
            String shareUrl = posterShareParam.shareUrl;
            String callback = posterShareParam.getCallback();
            String logParam = posterShareParam.logParam;

            // 构建海报分享数据
            PatchProxyResult factoryResult = PatchProxy.proxy(new Object[]{activity, userIcon, userName, shareContent,
                    shareContentBig, codeIcon, codeTip, shareUrl, callback, logParam, "mPage"}, null,
                    ShareInfoFactory.changeQuickRedirect, true, 27634,
                    new Class[]{BaseActivity.class, String.class, String.class, String.class, String.class,
                    String.class, String.class, String.class, String.class, String.class, String.class},
                    ShareInfoProxy.class);
            ShareInfoProxy mShareInfo;
            // A supported ShareInfoFactory redirect supplies the whole ShareInfoProxy, and the
            // inline build below is skipped.
            if (factoryResult.isSupported) {
                mShareInfo = (ShareInfoProxy) factoryResult.result;
            } else {
                // The inline build uses userIcon as the link image, "mPage" as the page type and
                // the page's callback and logParam, with sharing enabled.
                mShareInfo = new ShareInfoProxy();
                mShareInfo.shareEnabled = true;
                mShareInfo.setUrl(shareUrl);
                mShareInfo.setImageUrl(userIcon);
                mShareInfo.setContent(shareContent, false);
                mShareInfo.pageType = "mPage";
                mShareInfo.setJsCallback(callback);
                mShareInfo.setLogParam(logParam);
                mShareInfo.setActivity(activity);
                // A supported redirect on mShareInfo supplies the PosterData; otherwise a new
                // PosterData is created and attached to mShareInfo.
                PatchProxyResult posterResult = PatchProxy.proxy(new Object[0], mShareInfo, ShareInfoProxy.changeQuickRedirect,
                        false, 38662, new Class[0], ShareInfoProxy.PosterData.class);
                ShareInfoProxy.PosterData posterData;
                if (posterResult.isSupported) {
                    posterData = (ShareInfoProxy.PosterData) posterResult.result;
                } else {
                    posterData = new ShareInfoProxy.PosterData();
                    mShareInfo.posterData = posterData;
                }
                // Every poster field is copied onto whichever PosterData was obtained, including
                // shareContentBig and the QR code icon and tip.
                posterData.userName = userName;
                posterData.userIcon = userIcon;
                posterData.shareContent = shareContent;
                posterData.codeIcon = codeIcon;
                posterData.codeTip = codeTip;
                posterData.shareUrl = shareUrl;
                posterData.shareContentBig = shareContentBig;
            }

            // Runs for both the redirected and the inline ShareInfoProxy.
            shareDealPoster(mShareInfo);
        }

        // 执行成功的回调
        req.complete();
    }

    /**
     * 分享海报到朋友圈
     *
     * @param mShareInfoLife
     */
    public void shareDealPoster(ShareInfoProxy mShareInfoLife) {
        if (PatchProxy.proxy(new Object[]{mShareInfoLife}, this, changeQuickRedirect, false, 34797, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
            return;
        }

        // Starts the share to WeChat Moments through the ShareDispatcher singleton; the listener
        // wraps the responder stored in req.
        ShareDispatcher.getInstance().startShare(5, SharePlatform.WEIXIN_ZONE, mShareInfoLife, new ShareResultListener<>(req));
        // The trace is sent right after starting, without waiting for the share to finish.
        LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", mShareInfoLife);
    }

    @SuppressWarnings("unused")
    public static class PosterShareParam extends InvokeParam {
        @FieldMarker
        public String userIcon;
        @FieldMarker
        public String userName;
        @FieldMarker
        public String shareContent;
        @FieldMarker
        public String shareUrl;
        public String shareContentBig;
        @FieldMarker
        public String codeIcon;
        @FieldMarker
        public String codeTip;
        public String logParam;


        /**
         * The private constructor keeps other code from creating instances directly.
         */
        private PosterShareParam() {
            super();
        }
    }
}
