/*
 * Handles the web page's share call. share copies the bridge parameters into a ShareInfo, filling
 * defaults, and hands it to specialShare, which builds a ShareInfoProxy and opens a share panel
 * chosen by panelType. setMShareExtraData adds share-param, thumbnail, wechatZonePic, mini-app and
 * toast data, and turns the proxy into a goods mini-app share when shareParam asks for it. For
 * poster shares productShare then adds poster data, while productGoodsShare works out display
 * prices and the image list for the mini-app card. ShareParam carries the raw fields, with getters
 * that turn JSON strings or nested objects into beans.
 */
package com.dortefen.ralsavex.webview.ability.app.share;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.UrlUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.webview.ability.app.titlebar.ShareInfo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.framework.vo.MiniAppShareVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.util.interf.GsonUtil;

import java.util.ArrayList;
import java.util.List;

@Ability
public class ShareAbility extends BridgeAbility {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String SHARE_BTN_TYPE_LABEL = "label";
    public static final String SHARE_BTN_TYPE_ICON = "icon";

    /**
     * shareType values; any value other than poster takes the ordinary share path in specialShare.
     */
    public static final String SHARE_TYPE_COMMON = "common";
    public static final String SHARE_TYPE_POSTER = "poster";

    /**
     * panelType values; specialShare opens a panel only for these two, so any other string shows
     * nothing.
     */
    public static final String SHARE_ALL_CHANNEL = "allChannel";
    public static final String SHARE_ONLY_WEIXIN = "onlyWeixin";

    @AbilityMethod(param = ShareParam.class)
    public void share(BridgeRequest<ShareParam> request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 25515, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareParam param = request.getParam();
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setCallback(param.getCallback());
        shareInfo.setTitle(param.title);
        shareInfo.setContent(param.content);
        shareInfo.setPicPath(param.picPath);
        shareInfo.setUrl(param.url);
        // Missing optional fields get fallbacks: an empty log param and poster picture, the
        // all-channel panel and a common share.
        shareInfo.setLogParam(param.getOrDefault(param.logParam, ""));
        shareInfo.setPosterPicPath(param.getOrDefault(param.posterPicPath, ""));
        shareInfo.setPanelType(param.getOrDefault(param.panelType, SHARE_ALL_CHANNEL));
        shareInfo.setShareType(param.getOrDefault(param.shareType, SHARE_TYPE_COMMON));
        shareInfo.setTwoDimensionCodeX(param.twoDimensionCodeX);
        shareInfo.setTwoDimensionCodeY(param.twoDimensionCodeY);
        shareInfo.setTwoDimensionCodeW(param.twoDimensionCodeW);
        shareInfo.setTwoDimensionCodeColor(param.twoDimensionCodeColor);
        shareInfo.setGoodsInfo(param.getGoodsInfo());
        shareInfo.setShareParam(param.getShareParam());
        shareInfo.setMiniAppShare(param.getMiniAppShare());
        shareInfo.setWechatZonePic(param.wechatZonePic);

        // needSuccessToast is a string flag: absent means true, and otherwise only exactly "1"
        // enables it, so "true" and "0" both turn the toast off.
        if (param.needSuccessToast != null) {
            shareInfo.setNeedSuccessToast("1".equals(param.needSuccessToast));
        } else {
            shareInfo.setNeedSuccessToast(true);
        }
        shareInfo.setSuccessToast(param.getOrDefault(param.successToast, ""));
        shareInfo.setCommandShare(param.getCommandShare());

        // complete() follows specialShare directly, so the page hears back once the panel is
        // opened or skipped, not after the user picks a channel. The panel itself receives a
        // ShareResultCallback holding the same request.
        specialShare(shareInfo, this, request);
        request.complete();
    }

    /**
     * Being static, it needs only a ShareInfo and an ability whose host activity is used. It
     * returns without showing anything when either is null or the host is not a BaseActivity.
     */
    public static void specialShare(ShareInfo shareInfo, BridgeAbility ability, BridgeRequest<? extends ShareParam> request) {
        if (PatchProxy.proxy(new Object[]{shareInfo, ability, request}, null, changeQuickRedirect, true, 25516, new Class[]{ShareInfo.class, BridgeAbility.class, BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        if (shareInfo == null || ability == null || !(ability.getHostActivity() instanceof BaseActivity)) {
            return;
        }
        // The URL handed to the helper already has the log param appended by UrlUtils, while the
        // log param is also passed on its own.
        ShareInfoProxy shareInfoProxy = com.dortefen.ralsavex.share.helper.ShareProxyHelper.createShareProxy((BaseActivity) ability.getHostActivity(), shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getPicPath(), UrlUtils.appendLogParam(shareInfo.getUrl(), shareInfo.getLogParam()), shareInfo.getLogParam(), shareInfo.getCallback(), "mPage");
        shareInfoProxy.setNeedShareCallback(true);
        shareInfoProxy.setNeedShareLog(true);
        shareInfoProxy.setShareType(shareInfo.getShareType());
        shareInfoProxy.setCommandShare(shareInfo.getCommandShare());
        // setMShareExtraData must run before the poster branch: it may set customShareType to 3
        // for a mini-app share, and a poster share then overwrites it with 2, so poster wins when
        // both apply.
        setMShareExtraData(shareInfoProxy, shareInfo);
        if (SHARE_TYPE_POSTER.equals(shareInfo.getShareType())) {
            // 拼装海报所需数据
            productShare(shareInfoProxy, shareInfo.getPosterPicPath(), shareInfo.getTwoDimensionCodeX(), shareInfo.getTwoDimensionCodeY(), shareInfo.getTwoDimensionCodeW(), shareInfo.getTwoDimensionCodeColor());
            shareInfoProxy.needCustomShare = true;
            shareInfoProxy.customShareType = 2;
            // Both branches choose the panel the same way; they differ only in the poster data and
            // the custom-share flags.
            if (SHARE_ONLY_WEIXIN.equals(shareInfo.getPanelType())) {
                MenuFactory.showBottomOnlyWeixinShareWindow(ability.getHostActivity().getSupportFragmentManager(), new ShareResultCallback<>(request), shareInfoProxy);
            } else if (SHARE_ALL_CHANNEL.equals(shareInfo.getPanelType())) {
                MenuFactory.showMiddleSharewindow(ability.getHostActivity().getSupportFragmentManager(), new ShareResultCallback<>(request), shareInfoProxy);
            }
        } else {
            // 普通分享
            if (SHARE_ONLY_WEIXIN.equals(shareInfo.getPanelType())) {
                MenuFactory.showBottomOnlyWeixinShareWindow(ability.getHostActivity().getSupportFragmentManager(), new ShareResultCallback<>(request), shareInfoProxy);
            } else if (SHARE_ALL_CHANNEL.equals(shareInfo.getPanelType())) {
                MenuFactory.showMiddleSharewindow(ability.getHostActivity().getSupportFragmentManager(), new ShareResultCallback<>(request), shareInfoProxy);
            }
        }
    }

    /**
     * Copies poster inputs into the proxy's PosterInfo. The x, y, w and colour values stay exactly
     * as the strings the page sent, unparsed.
     */
    private static void productShare(ShareInfoProxy shareInfoProxy, String goodsPic, String x, String y, String w, String color) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy, goodsPic, x, y, w, color}, null, changeQuickRedirect, true, 25517, new Class[]{ShareInfoProxy.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareInfoProxy.PosterInfo posterInfo = shareInfoProxy.getPosterInfo();
        // logParam and url come from shareData rather than ShareInfo, so they match what the proxy
        // itself will share.
        posterInfo.logParam = shareInfoProxy.shareData.getLogParam();
        posterInfo.goodsPic = goodsPic;
        posterInfo.url = shareInfoProxy.shareData.getUrl();
        posterInfo.x = x;
        posterInfo.y = y;
        posterInfo.w = w;
        posterInfo.c = color;
    }

    /**
     * Share-param data is applied only when both shareParam and goodsInfo are present, keyed by
     * the goods infoId. wechatZonePic, miniAppShare and the toast settings are passed on whenever
     * this runs, null values included.
     */
    private static void setMShareExtraData(ShareInfoProxy shareInfoProxy, ShareInfo shareInfo) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy, shareInfo}, null, changeQuickRedirect, true, 25518, new Class[]{ShareInfoProxy.class, ShareInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareParamVo shareParamVo = shareInfo.getShareParam();
        GoodsDetailVo goodsInfo = shareInfo.getGoodsInfo();
        if (shareParamVo != null && goodsInfo != null) {
            shareInfoProxy.setShareParam(shareParamVo, String.valueOf(goodsInfo.getInfoId()));
            // 缩略图逻辑
            if (ListUtils.getSize(goodsInfo.getImageList()) > 0) {
                String picUrl = goodsInfo.getImageList().get(0);
                if (StringUtils.isNotEmpty(picUrl)) {
                    shareInfoProxy.shareData.setImageUrl(picUrl);
                }
            }
        }
        shareInfoProxy.setWechatZonePic(shareInfo.getWechatZonePic());
        shareInfoProxy.setMiniAppShare(shareInfo.getMiniAppShare());
        // 分享到微信
        if (shareParamVo != null && shareParamVo.isWzMiniApp() && goodsInfo != null) {
            productGoodsShare(shareInfoProxy, goodsInfo, shareParamVo.getMiniAppHeadPic());
            shareInfoProxy.needCustomShare = true;
            shareInfoProxy.customShareType = 3;
        }
        // 透传分享成功后弹窗相关信息
        shareInfoProxy.setNeedSuccessToast(shareInfo.isNeedSuccessToast());
        shareInfoProxy.setSuccessToast(shareInfo.getSuccessToast());
    }

    /**
     * Fills the proxy's GoodsShareInfo for the mini-app card from the goods data.
     */
    private static void productGoodsShare(ShareInfoProxy shareInfoProxy, GoodsDetailVo goodsDetailVo, String goodImage) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy, goodsDetailVo, goodImage}, null, changeQuickRedirect, true, 25519, new Class[]{ShareInfoProxy.class, GoodsDetailVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareInfoProxy.GoodsShareInfo goodsShareInfo = shareInfoProxy.getGoodsShareInfo();
        goodsShareInfo.gid = String.valueOf(goodsDetailVo.getInfoId());
        goodsShareInfo.title = goodsDetailVo.getTitle();
        goodsShareInfo.content = goodsDetailVo.getContent();
        // nowPrice prefers the formatted nowPrice_f and falls back to the numeric nowPrice as
        // text.
        if (StringUtils.isNotEmpty(goodsDetailVo.getNowPrice_f())) {
            goodsShareInfo.nowPrice = PriceUtils.formatPrice(goodsDetailVo.getNowPrice_f());
        } else {
            goodsShareInfo.nowPrice = String.valueOf(goodsDetailVo.getNowPrice());
        }

        // oriPrice is left unset when oriPrice_f is exactly "0", even if the numeric oriPrice is
        // positive. With oriPrice_f empty, the numeric value is used only when above zero, so
        // oriPrice 0 also leaves it unset.
        if (StringUtils.isNotEmpty(goodsDetailVo.getOriPrice_f())) {
            if (!"0".equals(goodsDetailVo.getOriPrice_f())) {
                goodsShareInfo.oriPrice = PriceUtils.formatPrice(goodsDetailVo.getOriPrice_f());
            }
        } else if (goodsDetailVo.getOriPrice() > 0) {
            goodsShareInfo.oriPrice = String.valueOf(goodsDetailVo.getOriPrice());
        }

        List<String> imageList = goodsDetailVo.getImageList();
        List<String> imageUrlsWithWxCard = new ArrayList<>();
        // The head picture goes first, even when null, followed by all goods images; with no image
        // list the card holds just that one entry.
        imageUrlsWithWxCard.add(0, goodImage);
        if (imageList != null) {
            imageUrlsWithWxCard.addAll(imageList);
        }
        goodsShareInfo.images = imageUrlsWithWxCard;
        // url is read from the proxy, which holds the URL with the log param appended, not from
        // the goods data.
        goodsShareInfo.url = shareInfoProxy.getUrl();
    }

    /**
     * Public string fields hold the page's values as sent. The Object fields accept a JSON string
     * or a nested object and are converted by the getters.
     */
    public static class ShareParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;

        @BridgeFieldAnnotation
        public String title;

        @BridgeFieldAnnotation
        public String content;

        @BridgeFieldAnnotation
        public String picPath;

        @BridgeFieldAnnotation
        public String url;

        public String logParam;

        public String posterPicPath;

        /**
         * Expected to be onlyWeixin or allChannel; a missing value becomes allChannel in share.
         */
        public String panelType;

        // common 或 poster
        public String shareType;

        public String twoDimensionCodeX;

        public String twoDimensionCodeY;

        public String twoDimensionCodeW;

        public String twoDimensionCodeColor;

        /**
         * Read as a flag: only "1" counts as true, and absence also means true.
         */
        public String needSuccessToast;

        public String successToast;

        public String wechatZonePic;

        private Object goodsInfo;

        private Object shareParam;

        private Object miniAppShare;

        private Object commandShare;

        /**
         * Returns null when goodsInfo was not sent. A String is parsed as JSON, and anything else
         * is serialized with the same GsonUtil and parsed back into GoodsDetailVo, afresh on every
         * call.
         */
        @Nullable
        public GoodsDetailVo getGoodsInfo() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25520, new Class[0], GoodsDetailVo.class);
            if (proxyResult.isSupported)
                return (GoodsDetailVo) proxyResult.result;
            if (goodsInfo == null) {
                return null;
            }
            GsonUtil jsonUtil = AppUtils.getJsonUtil();
            //json对象转为bean
            if (goodsInfo instanceof String) {
                return jsonUtil.fromJson((String) goodsInfo, GoodsDetailVo.class);
            } else {
                //json对象转为bean
                return jsonUtil.fromJson(jsonUtil.toJson(goodsInfo), GoodsDetailVo.class);
            }
        }

        /**
         * Same conversion as getGoodsInfo, into ShareParamVo.
         */
        @Nullable
        public ShareParamVo getShareParam() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25521, new Class[0], ShareParamVo.class);
            if (proxyResult.isSupported)
                return (ShareParamVo) proxyResult.result;
            if (shareParam == null) {
                return null;
            }
            GsonUtil jsonUtil = AppUtils.getJsonUtil();
            //json对象转为bean
            if (shareParam instanceof String) {
                return jsonUtil.fromJson((String) shareParam, ShareParamVo.class);
            } else {
                //json对象转为bean
                return jsonUtil.fromJson(jsonUtil.toJson(shareParam), ShareParamVo.class);
            }
        }

        /**
         * Same conversion, into MiniAppShareVo.
         */
        @Nullable
        public MiniAppShareVo getMiniAppShare() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25522, new Class[0], MiniAppShareVo.class);
            if (proxyResult.isSupported)
                return (MiniAppShareVo) proxyResult.result;
            if (miniAppShare == null) {
                return null;
            }
            GsonUtil jsonUtil = AppUtils.getJsonUtil();
            //json对象转为bean
            if (miniAppShare instanceof String) {
                return jsonUtil.fromJson((String) miniAppShare, MiniAppShareVo.class);
            } else {
                //json对象转为bean
                return jsonUtil.fromJson(jsonUtil.toJson(miniAppShare), MiniAppShareVo.class);
            }
        }

        /**
         * Same conversion, into CommandShareVo; share stores the result on ShareInfo, and
         * specialShare passes it to the proxy.
         */
        @Nullable
        public CommandShareVo getCommandShare() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25523, new Class[0], CommandShareVo.class);
            if (proxyResult.isSupported)
                return (CommandShareVo) proxyResult.result;
            if (commandShare == null) {
                return null;
            }
            GsonUtil jsonUtil = AppUtils.getJsonUtil();
            //json对象转为bean
            if (commandShare instanceof String) {
                return jsonUtil.fromJson((String) commandShare, CommandShareVo.class);
            } else {
                //json对象转为bean
                return jsonUtil.fromJson(jsonUtil.toJson(commandShare), CommandShareVo.class);
            }
        }
    }
}
