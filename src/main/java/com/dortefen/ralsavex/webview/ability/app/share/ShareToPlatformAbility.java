/*
 * Handles a web page's bridge request to share content to a chosen social platform, or to copy the
 * share link. The public method copies the request fields into a ShareParams, filling defaults,
 * and hands it to a private router. The router builds a ShareInfoProxy, adds goods, mini-app and
 * toast data through setMShareExtraData, and then branches on the platform string. Each branch
 * calls a share manager with a ShareResultCallback wrapping the stored request. The request is
 * marked complete right after routing returns, whichever branch ran.
 */
package com.dortefen.ralsavex.webview.ability.app.share;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.CopyUrlEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.share.factory.ShareInfoFactory;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.UrlUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.webview.ShareParams;
import com.dortefen.ralsavex.webview.ShareContentVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.framework.vo.MiniAppShareVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.model.ShareManager;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.vo.ShareInfoBean;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.util.impl.AppUtils;
import com.ralsavex.util.interf.JsonUtils;

import java.util.ArrayList;
import java.util.List;

@Ability
public class ShareToPlatformAbility extends BridgeAbility {

    /**
     * Holds the most recent bridge request; each call overwrites it, and the callbacks created
     * during routing wrap whatever it holds at that moment.
     */
    BridgeRequest<ShareRequestParam> mReq;

    /**
     * Assigns mReq before anything reads it, because the private overload builds its callbacks
     * from the field rather than from a parameter.
     */
    @AbilityMethod(paramClass = ShareRequestParam.class)
    public void shareToPlatform(BridgeRequest<ShareRequestParam> request) {
        mReq = request;
        ShareRequestParam param = mReq.getParam();
        final ShareParams shareParams = new ShareParams();
        shareParams.setCallback(param.getCallback());
        shareParams.setTitle(param.title);
        shareParams.setContent(param.content);
        shareParams.setPicPath(param.picPath);
        shareParams.setUrl(param.url);
        shareParams.setPlatform(param.platform);
        // Log and poster parameters go through getOrDefault with an empty-string fallback, unlike
        // title, content and URL, which are copied as they are.
        shareParams.setLogParam(param.getOrDefault(param.logParam, ""));
        shareParams.setPosterPicPath(param.getOrDefault(param.posterPicPath, ""));
        // A null or empty shareType becomes "common", so the poster branch further down runs only
        // when the page explicitly asks for "poster".
        if (!TextUtils.isEmpty(param.shareType)) {
            shareParams.setShareType(param.shareType);
        } else {
            shareParams.setShareType("common");
        }
        shareParams.setTwoDimensionCodeX(param.twoDimensionCodeX);
        shareParams.setTwoDimensionCodeY(param.twoDimensionCodeY);
        shareParams.setTwoDimensionCodeW(param.twoDimensionCodeW);
        shareParams.setTwoDimensionCodeColor(param.twoDimensionCodeColor);
        shareParams.setGoodsInfo(param.getGoodsInfo());
        shareParams.setShareParam(param.getShareParam());
        shareParams.setMiniAppShare(param.getMiniAppShare());
        shareParams.setWechatZonePic(param.wechatZonePic);
        // Only the exact string "1" turns the success toast on when a value is given, so "0" or
        // "true" both give false. A missing or empty value gives true.
        if (!TextUtils.isEmpty(param.needSuccessToast)) {
            shareParams.setNeedSuccessToast("1".equals(param.needSuccessToast));
        } else {
            shareParams.setNeedSuccessToast(true);
        }
        shareParams.setSuccessToast(param.getOrDefault(param.successToast, ""));
        shareParams.setCommandShare(param.getCommandShare());
        // Runs the routing synchronously; complete() below is reached even when routing returns
        // early or the platform string matches no branch.
        shareToPlatform(shareParams);
        mReq.complete();
    }

    private void shareToPlatform(ShareParams shareParams) {
        // Bails out quietly without a platform or a BaseActivity host, because the factory needs a
        // BaseActivity; the caller still completes the request.
        if (shareParams == null || getHostActivity() == null || shareParams.getPlatform() == null || !(getHostActivity() instanceof BaseActivity)) {
            return;
        }
        // The URL handed to the factory already has the log parameter added by
        // UrlUtils.addLogParam. The factory also receives the raw log parameter and the fixed
        // source tag "mPage".
        final ShareInfoProxy shareInfoProxy = ShareInfoFactory.create(
                (BaseActivity) getHostActivity(),
                shareParams.getTitle(),
                shareParams.getContent(),
                shareParams.getPicPath(),
                UrlUtils.addLogParam(shareParams.getUrl(), shareParams.getLogParam()),
                shareParams.getLogParam(),
                shareParams.getShareFrom(),
                "mPage"
        );
        String sharePlatform = shareParams.getPlatform();
        // Extra data must be attached before branching, because the weixin_zone branch reads the
        // wechat zone picture that this call copies onto the proxy.
        setMShareExtraData(shareInfoProxy, shareParams);
        shareInfoProxy.setShareType(shareParams.getShareType());
        shareInfoProxy.setCommandShare(shareParams.getCommandShare());
        // Copy link shows a toast and posts a CopyUrlEvent carrying the proxy's URL. It calls no
        // share manager and creates no ShareResultCallback.
        if (sharePlatform.equals("copy_link")) {
            ToastBuilder.make(ResourceUtils.getString(R.string.a0f), ToastStyle.DEFAULT).show();
            final CopyUrlEvent event = new CopyUrlEvent();
            event.setUrl(shareInfoProxy.getUrl());
            EventBus.post(event);
            ActionLogUtils.trace("PAGESHARE", "mCopyShareUrl", shareInfoProxy);
        } else if (sharePlatform.equals("weixin_zone")) {
            shareInfoProxy.setSharePlatform(SharePlatform.WEIXIN_ZONE);
            final ShareParamVo shareParamVo = shareParams.getShareParam();
            final GoodsDetailVo goodsDetailVo = shareParams.getGoodsInfo();
            if (StringUtils.isNotEmpty(shareInfoProxy.getWechatZonePic())) {
                ShareManager.getInstance().shareWechatZonePic(shareInfoProxy, new ShareResultCallback<>(mReq));
            } else if (shareParamVo != null && shareParamVo.isWzMiniApp() && goodsDetailVo != null) {
                final ShareInfoBean shareInfoBean = shareParamVo.getShareInfo();
                // The bridge's share info replaces the proxy's only when it has non-empty share
                // content, so an empty entry keeps what the factory built.
                if (shareInfoBean != null && !TextUtils.isEmpty(shareInfoBean.getShareContent())) {
                    shareInfoProxy.setShareInfo(shareInfoBean);
                }
                ShareManager.getInstance().shareByMode(3, SharePlatform.WEIXIN_ZONE, shareInfoProxy, new ShareResultCallback(mReq));
            } else if ("poster".equals(shareParams.getShareType())) {
                productShare(shareInfoProxy, shareParams.getPosterPicPath(), shareParams.getTwoDimensionCodeX(),
                        shareParams.getTwoDimensionCodeY(), shareParams.getTwoDimensionCodeW(),
                        shareParams.getTwoDimensionCodeColor());
                shareInfoProxy.needRenderPic = true;
                ShareManager.getInstance().shareByMode(2, SharePlatform.WEIXIN_ZONE, shareInfoProxy, new ShareResultCallback(mReq));
            } else {
                // Uses the fully qualified app.share.manager.ShareManager, a different class from
                // the imported ShareManager used in the branches above.
                app.share.manager.ShareManager.share(shareInfoProxy, new ShareResultCallback<>(mReq));
            }
            // The moments trace runs after whichever sub-case ran, while the other platforms trace
            // before they share.
            ActionLogUtils.trace("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", shareInfoProxy);
        } else if (sharePlatform.equals("weixin")) {
            shareInfoProxy.setSharePlatform(SharePlatform.WEIXIN);
            ActionLogUtils.trace("PAGESHARE", "SHARELOGGERKEYWEIXIN", shareInfoProxy);
            app.share.manager.ShareManager.share(shareInfoProxy, new ShareResultCallback<>(mReq));
        } else if (sharePlatform.equals("qq")) {
            shareInfoProxy.setSharePlatform(SharePlatform.QQ);
            ActionLogUtils.trace("PAGESHARE", "SHARELOGGERKEYQQ", shareInfoProxy);
            app.share.manager.ShareManager.share(shareInfoProxy, new ShareResultCallback<>(mReq));
        } else if (sharePlatform.equals("q_zone")) {
            shareInfoProxy.setSharePlatform(SharePlatform.Q_ZONE);
            ActionLogUtils.trace("PAGESHARE", "SHARELOGGERKEYZONE", shareInfoProxy);
            app.share.manager.ShareManager.share(shareInfoProxy, new ShareResultCallback<>(mReq));
        } else if (sharePlatform.equals("sina_weibo")) {
            shareInfoProxy.setSharePlatform(SharePlatform.SINA_WEIBO);
            ActionLogUtils.trace("PAGESHARE", "SHARELOGGERKEYSINA", shareInfoProxy);
            app.share.manager.ShareManager.share(shareInfoProxy, new ShareResultCallback<>(mReq));
        }
    }

    /**
     * Fills the proxy's wechat zone parameters for a poster. Log parameter and URL come from the
     * proxy's shareContent, not from the bridge request, while x, y, w and c are passed through as
     * unparsed strings.
     */
    void productShare(ShareInfoProxy share, String pic, String x, String y, String w, String c) {
        ShareInfoProxy.ShareWxZoneParams wxZoneParams = share.getWxZoneParams();
        wxZoneParams.logParam = share.shareContent.getLogParam();
        wxZoneParams.posterPic = pic;
        wxZoneParams.url = share.shareContent.getUrl();
        wxZoneParams.x = x;
        wxZoneParams.y = y;
        wxZoneParams.w = w;
        wxZoneParams.c = c;
    }

    /**
     * Takes a ShareContentVo, which the ShareParams built above satisfies. Goods-based data is
     * applied only when both the share param and the goods info are present.
     */
    void setMShareExtraData(ShareInfoProxy share, ShareContentVo contentVo) {
        ShareParamVo shareParams = contentVo.getShareParam();
        GoodsDetailVo vo = contentVo.getGoodsInfo();
        if (shareParams != null && vo != null) {
            share.setShareParam(shareParams, String.valueOf(vo.getInfoId()));
            // The first goods image replaces the share image only when the list is non-empty and
            // that entry is non-empty; otherwise the factory's picture stays.
            if (ListUtils.getSize(vo.getImageList()) > 0) {
                final String headPic = vo.getImageList().get(0);
                if (StringUtils.isNotEmpty(headPic)) {
                    share.shareContent.setImageUrl(headPic);
                }
            }
        }
        // Copied unconditionally, so a null from the request clears any zone picture or mini-app
        // data the proxy had.
        share.setWechatZonePic(contentVo.getWechatZonePic());
        share.setMiniAppShare(contentVo.getMiniAppShare());
        // The mini-app flag switches the proxy to mode 3 and asks for picture rendering; this
        // matches the shareByMode(3, ...) call in the weixin_zone branch.
        if (shareParams != null && shareParams.isWzMiniApp() && vo != null) {
            productGoodsShare(share, vo, shareParams.getMiniAppHeadPic());
            share.needRenderPic = true;
            share.shareMode = 3;
        }
        share.setNeedSuccessToast(contentVo.isNeedSuccessToast());
        share.setSuccessToast(contentVo.getSuccessToast());
    }

    /**
     * Builds the goods card data for a mini-app share from the goods detail and the mini-app head
     * picture.
     */
    private void productGoodsShare(ShareInfoProxy share, GoodsDetailVo vo, String headPic) {
        ShareInfoProxy.ShareGoodsParams goodsParams = share.getGoodsParams();
        goodsParams.gid = String.valueOf(vo.getInfoId());
        goodsParams.title = vo.getTitle();
        goodsParams.content = vo.getContent();
        // A non-empty preformatted price string is preferred and passed through PriceUtils;
        // otherwise the numeric price is converted with String.valueOf.
        if (StringUtils.isNotEmpty(vo.getNowPrice_f())) {
            goodsParams.nowPrice = PriceUtils.formatPrice(vo.getNowPrice_f());
        } else {
            goodsParams.nowPrice = String.valueOf(vo.getNowPrice());
        }
        // The original price is left unset in two cases: the preformatted string is exactly "0",
        // or it is empty and the numeric value is not above zero. With "0" the numeric value is
        // never consulted.
        if (StringUtils.isNotEmpty(vo.getOriPrice_f())) {
            if (!"0".equals(vo.getOriPrice_f())) {
                goodsParams.oriPrice = PriceUtils.formatPrice(vo.getOriPrice_f());
            }
        } else if (vo.getOriPrice() > 0) {
            goodsParams.oriPrice = String.valueOf(vo.getOriPrice());
        }

        // the head picture always comes first, followed by the goods images
        List<String> list = vo.getImageList();
        List<String> images = new ArrayList<>();
        // The head picture is inserted even when null, so a missing head picture leaves a null
        // first entry ahead of the goods images.
        images.add(0, headPic);
        if (list != null) {
            images.addAll(list);
        }
        goodsParams.images = images;
        // Reads the proxy's URL, which at this point is whatever the factory produced from the
        // request.
        goodsParams.url = share.getUrl();
    }

    /**
     * Receives the page's arguments for a share call. Title, content, picPath, url and platform
     * carry BridgeFieldAnnotation; the other fields are plain. The four Object fields accept
     * either a JSON string or a structured value.
     */
    public static class ShareRequestParam extends InvokeParam {
        @BridgeFieldAnnotation
        public String title;
        @BridgeFieldAnnotation
        public String content;
        @BridgeFieldAnnotation
        public String picPath;
        @BridgeFieldAnnotation
        public String url;
        @BridgeFieldAnnotation
        public String platform;
        public String logParam;
        public String posterPicPath;
        public String shareType;
        public String twoDimensionCodeX;
        public String twoDimensionCodeY;
        public String twoDimensionCodeW;
        public String twoDimensionCodeColor;
        private Object goodsInfo;
        private Object shareParam;
        private Object miniAppShare;
        public String wechatZonePic;
        public String needSuccessToast;
        public String successToast;
        private Object commandShare;

        /**
         * The constructor is private, so nothing in this code creates instances directly; the
         * bridge supplies them through getParam().
         */
        private ShareRequestParam() {}

        @Nullable
        public MiniAppShareVo getMiniAppShare() {
            if (miniAppShare == null) {
                return null;
            }
            JsonUtils jsonConverter = AppUtils.getJsonConverter();
            // A String value is parsed as JSON directly. Any other value is first serialized to
            // JSON and then parsed into the target type. The conversion runs on every call, which
            // is why the ability reads each getter only once.
            return miniAppShare instanceof String ? jsonConverter.fromJson((String) miniAppShare, MiniAppShareVo.class) : jsonConverter.fromJson(jsonConverter.toJson(miniAppShare), MiniAppShareVo.class);
        }

        @Nullable
        public ShareParamVo getShareParam() {
            if (shareParam == null) {
                return null;
            }
            JsonUtils jsonConverter = AppUtils.getJsonConverter();
            // Same conversion as getMiniAppShare; a null field returns null, which
            // setMShareExtraData and the weixin_zone branch both check for.
            return shareParam instanceof String ? jsonConverter.fromJson((String) shareParam, ShareParamVo.class) : jsonConverter.fromJson(jsonConverter.toJson(shareParam), ShareParamVo.class);
        }

        @Nullable
        public GoodsDetailVo getGoodsInfo() {
            if (goodsInfo == null) {
                return null;
            }
            JsonUtils jsonConverter = AppUtils.getJsonConverter();
            // Same conversion; a null result leaves goods data, the head image override and the
            // mini-app share path unused.
            return goodsInfo instanceof String ? jsonConverter.fromJson((String) goodsInfo, GoodsDetailVo.class) : jsonConverter.fromJson(jsonConverter.toJson(goodsInfo), GoodsDetailVo.class);
        }

        @Nullable
        public CommandShareVo getCommandShare() {
            if (commandShare == null) {
                return null;
            }
            JsonUtils jsonConverter = AppUtils.getJsonConverter();
            // Same conversion; the result is stored on ShareParams and then set on the proxy
            // without further checks.
            return commandShare instanceof String ? jsonConverter.fromJson((String) commandShare, CommandShareVo.class) : jsonConverter.fromJson(jsonConverter.toJson(commandShare), CommandShareVo.class);
        }
    }
}
