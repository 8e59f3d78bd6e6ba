/*
 * Carries a web page's generic share request to a native share panel. share copies the page
 * parameters into a WebviewShareVo, filling defaults for absent values, and passes it to
 * specialShare. specialShare builds a ShareInfoProxy, binds a ShareParamVo keyed by the id saved
 * under "shareinfoId", then lets setMShareExtraData rebind it with page goods data and add the
 * Moments picture, mini-program data and toast settings. For the "poster" share type it first
 * fills the QR poster material; then it shows the WeChat-only or all-channel panel according to
 * panelType. ShareParam holds goodsInfo, shareParam, miniAppShare and commandShare as loose
 * objects that its getters turn into value objects through JSON.
 */
package app.share.bridge;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.webview.ability.app.titlebar.WebviewShareVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.framework.vo.MiniAppShareVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.util.interf.GsonUtil;

import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.UrlPageHelper;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.share.proxy.ShareInfoFactory;
import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.FieldMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * specialShare is public and static, so other abilities can pass in their own WebviewShareVo and
 * responder.
 */
@BridgeBinding
@BridgeAnnotation
public class ShareHandler extends AbilityBase {
    /**
     * Values compared against shareType and panelType; the label and icon constants are not read
     * anywhere in this class.
     */
    public static final String SHARE_TYPE_POSTER = "poster";
    public static final String SHARE_TYPE_COMMON = "common";
    public static final String SHARE_BTN_TYPE_LABEL = "label";
    public static final String SHARE_BTN_TYPE_ICON = "icon";
    public static final String SHARE_ONLY_WEIXIN = "onlyWeixin";
    public static final String SHARE_ALL_CHANNEL = "allChannel";

    /**
     * Read by every PatchProxy.proxy guard in this class; a supported redirect ends the guarded
     * method before its body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(param = ShareParam.class)
    public void share(final JsInvokeResponder<ShareParam> req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 34787, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        final ShareParam share = req.invokeParam;
        WebviewShareVo webviewShareVo = new WebviewShareVo();
        webviewShareVo.setJsCallback(share.getCallback());
        webviewShareVo.setTitle(share.title);
        webviewShareVo.setContent(share.content);
        webviewShareVo.setPicPath(share.picPath);
        webviewShareVo.setUrl(share.url);
        webviewShareVo.setLogParam(share.getOrDefault(share.logParam, ""));
        webviewShareVo.setPosterPicPath(share.getOrDefault(share.posterPicPath, ""));
        // Absent values fall back to defaults: panelType to allChannel, shareType to common, and
        // logParam, posterPicPath and successToast to "".
        webviewShareVo.setPanelType(share.getOrDefault(share.panelType, ShareHandler.SHARE_ALL_CHANNEL));
        webviewShareVo.setShareType(share.getOrDefault(share.shareType, ShareHandler.SHARE_TYPE_COMMON));
        webviewShareVo.setTwoDimensionCodeX(share.twoDimensionCodeX);
        webviewShareVo.setTwoDimensionCodeY(share.twoDimensionCodeY);
        webviewShareVo.setTwoDimensionCodeW(share.twoDimensionCodeW);
        webviewShareVo.setTwoDimensionCodeColor(share.twoDimensionCodeColor);
        webviewShareVo.setGoodsDetailVo(share.getGoodsInfo());
        webviewShareVo.setShareParamVo(share.getShareParam());
        webviewShareVo.setMiniAppShare(share.getMiniAppShare());
        webviewShareVo.setWechatZonePic(share.wechatZonePic);

        // Only the exact string "1" turns the toast on among non-null values: "1" gives true, "0"
        // or "yes" give false, and null gives true.
        if (share.needSuccessToast != null) {
            // ==1 表明需要显示 needSuccessToast。
            webviewShareVo.setNeedSuccessToast("1".equals(share.needSuccessToast));
        } else {
            // 除此之外的情况，均需要显示 needSuccessToast。
            webviewShareVo.setNeedSuccessToast(true);
        }

        webviewShareVo.setSuccessToast(share.getOrDefault(share.successToast, ""));

        webviewShareVo.setCommandShare(share.getCommandShare());

        // Showing the panel does not delay completion: req.complete() runs right after, even when
        // specialShare returned early.
        specialShare(webviewShareVo, this, req);
        // 执行成功的回调
        req.complete();
    }

    /**
     * Runs after specialShare has bound the default ShareParamVo, so the binding made here for
     * goods data replaces it.
     */
    private static void setMShareExtraData(ShareInfoProxy sharedInfoProxy, WebviewShareVo shareVo) {
        if (PatchProxy.proxy(new Object[]{sharedInfoProxy, shareVo}, null, changeQuickRedirect, true, 34790, new Class[]{ShareInfoProxy.class, WebviewShareVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both values come from the page's JSON and are null when the page left them out.
        ShareParamVo shareParamVo = shareVo.getShareParamVo();
        GoodsDetailVo goodsDetailVo = shareVo.getGoodsDetailVo();

        // Only with both a share parameter and goods details is the share parameter rebound, using
        // the goods infoId as the id.
        if (shareParamVo != null && goodsDetailVo != null) {
            // 重新组装shareParamVo
            sharedInfoProxy.bindShareParam(shareParamVo, String.valueOf(goodsDetailVo.getInfoId()));
            // 微信默认分享图片
            if (ListUtils.size(goodsDetailVo.getImageList()) > 0) {
                // The first goods image, when non-blank, becomes the link image for WeChat,
                // replacing the one from the factory.
                String imageUrl = goodsDetailVo.getImageList().get(0);
                if (TextSpanUtils.notBlank(imageUrl)) {
                    sharedInfoProxy.shareData.encodedUrl = imageUrl;
                }
            }
        }

        // 朋友圈图片
        sharedInfoProxy.extraData = shareVo.getWechatZonePic();
        // 微信小程序
        sharedInfoProxy.miniAppShareVo = shareVo.getMiniAppShare();
        // A WeChat mini-program share needs the goods details; it fills the goods share bean with
        // the mini-program head picture leading the images and sets shareCategory to 3.
        if (shareParamVo != null && shareParamVo.isWzMiniApp() && goodsDetailVo != null) {
            productGoodsShare(sharedInfoProxy, goodsDetailVo, shareParamVo.getMiniAppHeadPic());
            sharedInfoProxy.shareEnabled = true;
            sharedInfoProxy.shareCategory = 3;
        }

        // 设置点击成功后是否显示Toast，以及Toast的内容。
        sharedInfoProxy.showPoster = shareVo.isNeedSuccessToast();
        // showPoster carries the needSuccessToast flag and shareTip the toast text; both are set
        // even when the shareParamVo and goods branches above did not run.
        sharedInfoProxy.shareTip = shareVo.getSuccessToast();
    }

    /**
     * Returns without showing any panel when the VO or ability is null or the host is not a
     * BaseActivity.
     */
    public static void specialShare(WebviewShareVo webviewShareVo, AbilityBase webview, JsInvokeResponder<? extends ShareParam> req) {
        if (PatchProxy.proxy(new Object[]{webviewShareVo, webview, req}, null, changeQuickRedirect, true, 34788, new Class[]{WebviewShareVo.class, AbilityBase.class, JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (webviewShareVo == null || webview == null || !(webview.getHostActivity() instanceof BaseActivity)) {
            return;
        }

        // The share URL is passed through UrlPageHelper.withPageParam together with logParam
        // before it goes to the factory.
        ShareInfoProxy mShareInfoData = ShareInfoFactory.createShareInfoWithExtra((BaseActivity) webview.getHostActivity(),
                webviewShareVo.getTitle(),
                webviewShareVo.getContent(),
                webviewShareVo.getPicPath(),
                UrlPageHelper.withPageParam(webviewShareVo.getUrl(), webviewShareVo.getLogParam()),
                webviewShareVo.getLogParam(),
                webviewShareVo.getJsCallback(),
                "mPage");

        // 是否生成 二维码海报
        mShareInfoData.shareScene = webviewShareVo.getShareType();
        mShareInfoData.commandShareVo = webviewShareVo.getCommandShare();

        // The id last stored under "shareinfoId" in shared preferences, or "" when there is none,
        // keys a fresh empty ShareParamVo.
        String shareInfoId = ((SharePreferenceStore) UtilRegistry.sharedPreUtil).getString("shareinfoId", "");
        ShareParamVo shareParamVo = new ShareParamVo();
        mShareInfoData.bindShareParam(shareParamVo, shareInfoId);
        // Must follow the binding above, so that page goods data can replace the default binding.
        setMShareExtraData(mShareInfoData, webviewShareVo);

        // For the poster type, the QR poster material is filled and shareCategory set to 2 before
        // the panel opens.
        if (SHARE_TYPE_POSTER.equals(webviewShareVo.getShareType())) {
            // 生成二维码海报分享
            productShare(mShareInfoData,
                    webviewShareVo.getPosterPicPath(),
                    webviewShareVo.getTwoDimensionCodeX(),
                    webviewShareVo.getTwoDimensionCodeY(),
                    webviewShareVo.getTwoDimensionCodeW(),
                    webviewShareVo.getTwoDimensionCodeColor());
            mShareInfoData.shareEnabled = true;
            mShareInfoData.shareCategory = 2;
            // A panelType other than onlyWeixin or allChannel shows no panel at all, in this
            // branch and in the one below.
            if (SHARE_ONLY_WEIXIN.equals(webviewShareVo.getPanelType())) {
                // 只有微信的分享
                MenuFactory.showBottomOnlyWeixinShareWindow(webview.getHostActivity().getSupportFragmentManager(), new ShareResultListener<>(req), mShareInfoData);
            } else if (SHARE_ALL_CHANNEL.equals(webviewShareVo.getPanelType())) {
                // 全渠道分享
                MenuFactory.showMiddleSharewindow(webview.getHostActivity().getSupportFragmentManager(),  new ShareResultListener<>(req), mShareInfoData);
            }
        } else {
            // The common share type uses the same panel choice, without poster material or the
            // category change.
            if (SHARE_ONLY_WEIXIN.equals(webviewShareVo.getPanelType())) {
                // 只有微信的分享
                MenuFactory.showBottomOnlyWeixinShareWindow(webview.getHostActivity().getSupportFragmentManager(), new ShareResultListener<>(req), mShareInfoData);
            } else if (SHARE_ALL_CHANNEL.equals(webviewShareVo.getPanelType())) {
                // 全渠道分享
                MenuFactory.showMiddleSharewindow(webview.getHostActivity().getSupportFragmentManager(), new ShareResultListener<>(req),  mShareInfoData);
            }
        }
    }

    /**
     * The QR code position, size and colour are copied as the strings the page sent, without
     * parsing.
     */
    private static void productShare(ShareInfoProxy mShareInfoData, String picPath, String x,
                              String y, String w, String color) {
        if (PatchProxy.proxy(new Object[]{mShareInfoData, picPath, x, y, w, color}, null, changeQuickRedirect, true, 34789, new Class[]{ShareInfoProxy.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareInfoProxy.ShareMaterial shareMaterial = mShareInfoData.getShareMaterial();
        String shareChannel = mShareInfoData.shareData.encodedHash;
        // The poster's link is the URL already held in shareData, which includes the page
        // parameter added in specialShare.
        shareMaterial.posterPicPath = picPath;
        shareMaterial.linkUrl = mShareInfoData.shareData.getUrl();
        shareMaterial.twoDimensionCodeX = x;
        shareMaterial.twoDimensionCodeY = y;
        shareMaterial.twoDimensionCodeW = w;
        shareMaterial.twoDimensionCodeColor = color;
    }

    /**
     * Fills the goods share bean used for the mini-program share from the goods details and the
     * head picture.
     */
    private static void productGoodsShare(ShareInfoProxy mShareInfoData, GoodsDetailVo goodDetail, String userHeadPic) {
        if (PatchProxy.proxy(new Object[]{mShareInfoData, goodDetail, userHeadPic}, null, changeQuickRedirect, true, 34791, new Class[]{ShareInfoProxy.class, GoodsDetailVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareInfoProxy.GoodsShareBean goodsShareBean = mShareInfoData.getGoodsShareBean();
        // The goods infoId is written as a decimal string.
        goodsShareBean.gid = String.valueOf(goodDetail.getInfoId());
        goodsShareBean.title = goodDetail.getTitle();
        goodsShareBean.content = goodDetail.getContent();
        // A non-blank nowPrice_f is formatted by PriceFormatter; otherwise the raw nowPrice value
        // is turned into text.
        if (TextSpanUtils.notBlank(goodDetail.getNowPrice_f())) {
            goodsShareBean.nowPrice = PriceFormatter.formatPrice(goodDetail.getNowPrice_f());
        } else {
            goodsShareBean.nowPrice = String.valueOf(goodDetail.getNowPrice());
        }


        // A non-blank oriPrice_f of "0" leaves oriPrice unset, as does a blank oriPrice_f with an
        // original price of zero or less.
        if (TextSpanUtils.notBlank(goodDetail.getOriPrice_f())) {
            if (!"0".equals(goodDetail.getOriPrice_f())) {
                goodsShareBean.oriPrice = PriceFormatter.formatPrice(goodDetail.getOriPrice_f());
            }
        } else if(goodDetail.getOriPrice() > 0) {
            goodsShareBean.oriPrice = String.valueOf(goodDetail.getOriPrice());
        }

        List<String> imageList = goodDetail.getImageList();
        ArrayList<String> images = new ArrayList<>();
        // The head picture always comes first, even when null: head h with goods images [a, b]
        // gives [h, a, b].
        images.add(0, userHeadPic);
        if (imageList != null) {
            images.addAll(imageList);
        }
        goodsShareBean.images = images;
        // The bean's url is taken from the share proxy's content text.
        goodsShareBean.url = mShareInfoData.getShareContentText();
    }

    /**
     * 共享的数据
     */
    @SuppressWarnings("unused")
    public static class ShareParam extends InvokeParam {
        /**
         * This nested class has its own redirect field, used by the guards in its four getters.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        @FieldMarker
        public String title;
        @FieldMarker
        public String content;
        @FieldMarker
        public String picPath;
        @FieldMarker
        public String url;
        private Object goodsInfo;
        private Object shareParam;
        private Object miniAppShare;
        private Object commandShare;
        public String logParam;
        public String wechatZonePic;
        /**
         * 分享类型
         * poster 生成海报;
         * common 正常的h5页面。
         */
        public String shareType;
        public String posterPicPath;
        /**
         * 两维码x坐标
         */
        public String twoDimensionCodeX;
        /**
         * 两维码y坐标
         */
        public String twoDimensionCodeY;
        /**
         * 二维码大小
         */
        public String twoDimensionCodeW;
        /**
         * 二维码颜色
         */
        public String twoDimensionCodeColor;

        public String panelType;

        /**
         * 是否需要显示 成功后的toat值
         */
        public String needSuccessToast;

        /**
         * 成功后的Toast值
         */
        public String successToast;

        @Nullable
        public GoodsDetailVo getGoodsInfo() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34792, new Class[0], GoodsDetailVo.class);
            if (result.isSupported) {
                return (GoodsDetailVo) result.result;
            }
            // goodsInfo may be a JSON string or a parsed structure; null yields null.
            if (goodsInfo == null) return null;

            GsonUtil gsonUtil = UtilRegistry.getGsonUtil();
            if (goodsInfo instanceof String) {
                return gsonUtil.fromJson((String) goodsInfo, GoodsDetailVo.class);
            }

            // Non-string input is written to JSON and read back, so map-like input with matching
            // keys converts to GoodsDetailVo.
            return gsonUtil.fromJson(gsonUtil.toJson(goodsInfo), GoodsDetailVo.class);
        }

        @Nullable
        public ShareParamVo getShareParam() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34793, new Class[0], ShareParamVo.class);
            if (result.isSupported) {
                return (ShareParamVo) result.result;
            }
            // Same string-or-structure conversion as getGoodsInfo, here to ShareParamVo.
            if (shareParam == null) return null;

            GsonUtil gsonUtil = UtilRegistry.getGsonUtil();
            if (shareParam instanceof String) {
                return gsonUtil.fromJson((String) shareParam, ShareParamVo.class);
            }
            
            return gsonUtil.fromJson(gsonUtil.toJson(shareParam), ShareParamVo.class);
        }

        @Nullable
        public MiniAppShareVo getMiniAppShare() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34794, new Class[0], MiniAppShareVo.class);
            if (result.isSupported) {
                return (MiniAppShareVo) result.result;
            }
            // Same conversion to MiniAppShareVo; null yields null.
            if (miniAppShare == null) return null;
            GsonUtil gsonUtil = UtilRegistry.getGsonUtil();
            if (miniAppShare instanceof String) return gsonUtil.fromJson((String) miniAppShare, MiniAppShareVo.class);
            return gsonUtil.fromJson(gsonUtil.toJson(miniAppShare), MiniAppShareVo.class);
        }

        @Nullable
        public CommandShareVo getCommandShare() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34795, new Class[0], CommandShareVo.class);
            if (result.isSupported) {
                return (CommandShareVo) result.result;
            }
            // Same conversion to CommandShareVo; null yields null.
            if (commandShare == null) return null;
            GsonUtil gsonUtil = UtilRegistry.getGsonUtil();
            if (commandShare instanceof String) return gsonUtil.fromJson(
                    (String) commandShare, CommandShareVo.class);
            return gsonUtil.fromJson(gsonUtil.toJson(commandShare), CommandShareVo.class);
        }
    }
}
