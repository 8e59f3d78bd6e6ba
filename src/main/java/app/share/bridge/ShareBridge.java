/*
 * Turns a web page's share request into a platform share. The public shareToPlatform copies the
 * ShareParams fields into a WebviewSharePlatformVo, applying defaults, and hands it to the private
 * overload. The overload builds a ShareInfoProxy, fills it through setMShareExtraData, then
 * branches on the platform string to copy the link or to start a share through ShareManager or
 * ShareDispatcher. Each started share gets a ShareResultListener wrapping the stored request,
 * which reports the outcome to the page. Every method first asks PatchProxy; when it reports
 * isSupported, the redirected code has already run and the body is skipped.
 */
package app.share.bridge;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.webview.WebviewSharePlatformVo;
import com.dortefen.ralsavex.webview.WebviewShareVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.framework.vo.MiniAppShareVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.vo.ShareInfoBean;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.util.interf.GsonUtil;

import app.event.NoteVo;
import app.event2.EventProxy;
import app.rn.bridge.BridgeBinding;
import app.share.proxy.ShareInfoFactory;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.UrlPageHelper;
import app.util.impl.UtilRegistry;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.FieldMarker;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.share.manager.ShareManager;
import app.share.poster.ShareDispatcher;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

@BridgeAnnotation
@BridgeBinding
public class ShareBridge extends AbilityBase {
    /**
     * Shared by every PatchProxy guard in this class, each of which passes it together with its
     * own method id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the latest request so that every branch in the private shareToPlatform can wrap it in
     * a ShareResultListener; a new call replaces it, so listeners created afterwards answer the
     * newer request.
     */
    public JsInvokeResponder<ShareParams> mReq;

    @AbilityMethod(param = ShareParams.class)
    public void shareToPlatform(JsInvokeResponder<ShareParams> req) {
        // If PatchProxy reports the call as handled, nothing below runs and the request is not
        // completed here.
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 34823,
                new Class[]{JsInvokeResponder.class}, void.class).isSupported) {
            return;
        }
        // Must be stored before dispatch, because the private overload reads mReq rather than an
        // argument when it creates result listeners.
        mReq = req;
        ShareParams params = req.invokeParam;
        WebviewSharePlatformVo platformVo = new WebviewSharePlatformVo();
        platformVo.setJsCallback(params.getCallback());
        platformVo.setTitle(params.title);
        platformVo.setContent(params.content);
        platformVo.setPicPath(params.picPath);
        platformVo.setUrl(params.url);
        platformVo.setPlatform(params.platform);
        platformVo.setLogParam(params.getOrDefault(params.logParam, ""));
        platformVo.setPosterPicPath(params.getOrDefault(params.posterPicPath, ""));
        // A null or empty shareType falls back to "common". Within this class only "poster" is
        // tested, in the weixin_zone branch; the value also becomes shareInfoProxy.shareScene.
        if (!TextUtils.isEmpty(params.shareType)) {
            platformVo.setShareType(params.shareType);
        } else {
            platformVo.setShareType("common");
        }

        platformVo.setTwoDimensionCodeX(params.twoDimensionCodeX);
        platformVo.setTwoDimensionCodeY(params.twoDimensionCodeY);
        platformVo.setTwoDimensionCodeW(params.twoDimensionCodeW);
        platformVo.setTwoDimensionCodeColor(params.twoDimensionCodeColor);
        // Each of these getters deserializes its raw field again on every call and yields null
        // when the page sent nothing for it.
        platformVo.setGoodsDetailVo(params.getGoodsInfo());
        platformVo.setShareParamVo(params.getShareParam());
        platformVo.setMiniAppShare(params.getMiniAppShare());
        platformVo.setWechatZonePic(params.wechatZonePic);
        // "1" gives true; any other non-empty text, such as "0" or "true", gives false; null or
        // empty defaults to true.
        if(!TextUtils.isEmpty(params.needSuccessToast)){
            platformVo.setNeedSuccessToast("1".equals(params.needSuccessToast));
        }else{
            platformVo.setNeedSuccessToast(true);
        }
        platformVo.setSuccessToast(params.getOrDefault(params.successToast, ""));
        platformVo.setCommandShare(params.getCommandShare());
        // Dispatch can return without sharing when the vo, the host activity or the platform is
        // null, or when the activity is not a BaseActivity.
        shareToPlatform(platformVo);
        // complete2 runs as soon as dispatch returns, whichever branch was taken and even after an
        // early return; any share outcome is reported separately through ShareResultListener on
        // the same request.
        req.complete2();
    }

    /**
     * Builds the ShareInfoProxy from the vo and routes it by platform string; an unrecognised
     * platform builds and fills the proxy and then does nothing more.
     */
    private void shareToPlatform(WebviewSharePlatformVo platformVo) {
        if (PatchProxy.proxy(new Object[]{platformVo}, this, changeQuickRedirect, false, 34824,
                new Class[]{WebviewSharePlatformVo.class}, void.class).isSupported) {
            return;
        }
        if (null == platformVo || getHostActivity() == null || platformVo.getPlatform() == null) {
            return;
        }
        Activity act = getHostActivity();
        if (!(act instanceof BaseActivity)) {
            return;
        }
        // The share URL passes through UrlPageHelper.withPageParam together with the log
        // parameter, while the raw logParam and the JS callback are handed to the factory as well.
        ShareInfoProxy shareInfoProxy = ShareInfoFactory.createShareInfoWithExtra((BaseActivity) act, platformVo.getTitle(), platformVo.getContent()
                , platformVo.getPicPath()
                , UrlPageHelper.withPageParam(platformVo.getUrl(),platformVo.getLogParam())
                , platformVo.getLogParam(), platformVo.getJsCallback(), "mPage");
        String platform = platformVo.getPlatform();
        // Has to run before the branches, because it sets extraData, shareCategory and the goods
        // data that the weixin_zone branch reads.
        setMShareExtraData(shareInfoProxy, platformVo);
        shareInfoProxy.shareScene = platformVo.getShareType();
        shareInfoProxy.commandShareVo = platformVo.getCommandShare();
        // 复制链接
        if (platform.equals("copy_link")) {
            // Copy link shows a success toast and posts a NoteVo carrying the share text as a
            // module event; no ShareResultListener is created on this path.
            Toaster.makeWithStyle(AppHelper.getString4(R.string.a_a), ToastStyle.SUCCESS).show();
            NoteVo vo = new NoteVo();
            vo.note = shareInfoProxy.getShareContentText();
            EventProxy.postModuleEvent(vo);
            LegoUtils2.sendShareTrace("PAGESHARE", "mCopyShareUrl", shareInfoProxy);
        } else if (platform.equals("weixin_zone")) {
            shareInfoProxy.platform = SharePlatform.WEIXIN_ZONE;
            ShareParamVo shareParamVo = platformVo.getShareParamVo();
            GoodsDetailVo goodsDetailVo = platformVo.getGoodsDetailVo();
            // The moments branch tries its paths in order. A non-blank wechatZonePic, which is now
            // extraData, wins first; next comes a mini-app share with goods info, then the
            // "poster" share type, and otherwise the plain ShareManager path. For example, a
            // request carrying both wechatZonePic and a mini-app shareParam goes to
            // saveAndShareImage.
            if (TextSpanUtils.notBlank(shareInfoProxy.extraData)) {
                ShareDispatcher.getInstance().saveAndShareImage(shareInfoProxy, new ShareResultListener<>(mReq));
            } else if (shareParamVo != null && shareParamVo.isWzMiniApp() && goodsDetailVo != null) {
                ShareInfoBean shareInfoBean = shareParamVo.getShareInfo();
                // The ShareInfoBean replaces the proxy's share info only when it has a non-empty
                // current price description; otherwise the data set earlier stays.
                if (shareInfoBean != null && !TextUtils.isEmpty(shareInfoBean.getNowPriceDesc())) {
                    shareInfoProxy.setShareInfo(shareInfoBean);
                }
                // Mode 3 here matches the shareCategory of 3 that setMShareExtraData assigned
                // under the same mini-app-with-goods condition.
                ShareDispatcher.getInstance().startShare(3, SharePlatform.WEIXIN_ZONE, shareInfoProxy
                        , new ShareResultListener<>(mReq));
            } else {
                if ("poster".equals(platformVo.getShareType())) {
                    // The poster fields are copied into the share material and shareEnabled is
                    // set, both before the proxy is passed to startShare with mode 2.
                    productShare(shareInfoProxy, platformVo.getPosterPicPath()
                            , platformVo.getTwoDimensionCodeX(), platformVo.getTwoDimensionCodeY()
                            , platformVo.getTwoDimensionCodeW(), platformVo.getTwoDimensionCodeColor());
                    shareInfoProxy.shareEnabled = true;
                    ShareDispatcher.getInstance().startShare(2, SharePlatform.WEIXIN_ZONE, shareInfoProxy
                            , new ShareResultListener<>(mReq));
                } else {
                    ShareManager.share(shareInfoProxy, new ShareResultListener<>(mReq));
                }
            }
            // The trace is sent after whichever moments path ran, whereas the other platforms send
            // it before sharing.
            LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", shareInfoProxy);
        } else if (platform.equals("weixin")) {
            shareInfoProxy.platform = SharePlatform.WEIXIN;
            LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYWEIXIN", shareInfoProxy);
            ShareManager.share(shareInfoProxy, new ShareResultListener<>(mReq));
        } else if (platform.equals("qq")) {
            shareInfoProxy.platform = SharePlatform.QQ;
            LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYQQ", shareInfoProxy);
            ShareManager.share(shareInfoProxy, new ShareResultListener<>(mReq));
        } else if (platform.equals("q_zone")) {
            shareInfoProxy.platform = SharePlatform.Q_ZONE;
            LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYZONE", shareInfoProxy);
            ShareManager.share(shareInfoProxy, new ShareResultListener<>(mReq));
        } else if (platform.equals("sina_weibo")) {
            shareInfoProxy.platform = SharePlatform.SINA_WEIBO;
            LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYSINA", shareInfoProxy);
            ShareManager.share(shareInfoProxy, new ShareResultListener<>(mReq));
        }

    }

    /**
     * Copies goods, mini-app and toast settings from the vo onto the proxy. The vo is dereferenced
     * at once, so it must not be null.
     */
    public void setMShareExtraData(ShareInfoProxy shareInfoProxy, WebviewShareVo vo) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy, vo}, this, changeQuickRedirect, false, 34826,
                new Class[]{ShareInfoProxy.class, WebviewShareVo.class}, void.class).isSupported) {
            return;
        }
        ShareParamVo shareParamVo = vo.getShareParamVo();
        GoodsDetailVo goodsDetailVo = vo.getGoodsDetailVo();
        // Binding needs both shareParam and goodsInfo; with only one of them this block is
        // skipped.
        if (shareParamVo != null && goodsDetailVo != null) {
            shareInfoProxy.bindShareParam(shareParamVo, String.valueOf(goodsDetailVo.getInfoId()));
            // The first goods image replaces shareData.encodedUrl only when it is non-blank; an
            // empty or missing image list leaves the URL untouched.
            if (ListUtils.size(goodsDetailVo.getImageList()) > 0) {
                String image = goodsDetailVo.getImageList().get(0);
                if (TextSpanUtils.notBlank(image)) {
                    shareInfoProxy.shareData.encodedUrl = image;
                }
            }
        }
        // Assigned unconditionally, so a null wechatZonePic leaves extraData null and the
        // weixin_zone branch falls through to its later paths.
        shareInfoProxy.extraData = vo.getWechatZonePic();
        shareInfoProxy.miniAppShareVo = vo.getMiniAppShare();
        // This is the same condition the weixin_zone mini-app path checks. Goods share data is
        // built and shareCategory set to 3 only when both hold.
        if ((shareParamVo != null && shareParamVo.isWzMiniApp()) && goodsDetailVo != null) {
            productGoodsShare(shareInfoProxy, goodsDetailVo, shareParamVo.getMiniAppHeadPic());
            shareInfoProxy.shareEnabled = true;
            shareInfoProxy.shareCategory = 3;
        }
        // showPoster takes the needSuccessToast flag, and shareTip takes the success toast text.
        shareInfoProxy.showPoster = vo.isNeedSuccessToast();
        shareInfoProxy.shareTip = vo.getSuccessToast();
    }

    /**
     * Fills the proxy's goods share bean with the id, title, content, prices and images, and uses
     * the proxy's share text as the bean's url.
     */
    private void productGoodsShare(ShareInfoProxy shareInfoProxy, GoodsDetailVo goodsDetail, String headPic) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy, goodsDetail, headPic}, this, changeQuickRedirect, false, 34827,
                new Class[]{ShareInfoProxy.class, GoodsDetailVo.class, String.class}, void.class).isSupported) {
            return;
        }
        ShareInfoProxy.GoodsShareBean pageGoodsShare = shareInfoProxy.getGoodsShareBean();
        pageGoodsShare.gid = String.valueOf(goodsDetail.getInfoId());
        pageGoodsShare.title = goodsDetail.getTitle();
        pageGoodsShare.content = goodsDetail.getContent();
        // The string price is formatted through PriceFormatter when present; a blank one falls
        // back to the numeric getNowPrice turned into a string.
        if (TextSpanUtils.notBlank(goodsDetail.getNowPrice_f())) {
            pageGoodsShare.nowPrice = PriceFormatter.formatPrice(goodsDetail.getNowPrice_f());
        } else {
            pageGoodsShare.nowPrice = String.valueOf(goodsDetail.getNowPrice());
        }
        // oriPrice stays unset when the string price is "0", or when it is blank and the numeric
        // price is 0 or below; for example, a blank oriPrice_f with getOriPrice() 0 gives no
        // oriPrice.
        if (TextSpanUtils.notBlank(goodsDetail.getOriPrice_f())) {
            if (!"0".equals(goodsDetail.getOriPrice_f())){
                pageGoodsShare.oriPrice = PriceFormatter.formatPrice(goodsDetail.getOriPrice_f());
            }
        } else if (goodsDetail.getOriPrice() > 0) {
            pageGoodsShare.oriPrice = String.valueOf(goodsDetail.getOriPrice());
        }
        List<String> imgList = goodsDetail.getImageList();
        ArrayList<String> list = new ArrayList<>();
        // headPic always goes first, even when it is null, followed by the goods images. headPic
        // "h" with images [a, b] gives [h, a, b], and a null image list gives [h].
        list.add(0, headPic);
        if (imgList != null) {
            list.addAll(imgList);
        }
        pageGoodsShare.images = list;
        pageGoodsShare.url = shareInfoProxy.getShareContentText();
    }


    /**
     * Copies the poster picture path, the proxy's share title and the two-dimension code position,
     * width and colour strings into the share material without checking them. Within this class it
     * is called only from the poster path of weixin_zone.
     */
    public void productShare(ShareInfoProxy shareInfoProxy, String posterPicPath
            , String twoDimensionCodeX, String twoDimensionCodeY
            , String twoDimensionCodeW, String twoDimensionCodeColor) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy, posterPicPath, twoDimensionCodeX, twoDimensionCodeY,
                        twoDimensionCodeW, twoDimensionCodeColor}, this, changeQuickRedirect, false, 34825,
                new Class[]{ShareInfoProxy.class, String.class, String.class, String.class, String.class, String.class},
                void.class).isSupported) {
            return;
        }
        ShareInfoProxy.ShareMaterial pageShareMaterial = shareInfoProxy.getShareMaterial();
        String shareChannel = shareInfoProxy.shareData.encodedHash;
        pageShareMaterial.posterPicPath = posterPicPath;
        pageShareMaterial.shareTitle = shareInfoProxy.shareData.title;
        pageShareMaterial.twoDimensionCodeX = twoDimensionCodeX;
        pageShareMaterial.twoDimensionCodeY = twoDimensionCodeY;
        pageShareMaterial.twoDimensionCodeW = twoDimensionCodeW;
        pageShareMaterial.twoDimensionCodeColor = twoDimensionCodeColor;
    }


    /**
     * Parameters of the page's share call. The four Object fields accept either a JSON string or
     * an already parsed structure, and the getters below convert them to typed objects on demand.
     */
    public static class ShareParams extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;
        @FieldMarker
        public String url;
        @FieldMarker
        public String content;
        @FieldMarker
        public String title;
        @FieldMarker
        public String picPath;
        public String posterPicPath;
        public String shareType;
        public String logParam;
        public String twoDimensionCodeX;
        public String twoDimensionCodeY;
        public String twoDimensionCodeW;
        public String twoDimensionCodeColor;
        public String wechatZonePic;
        public String needSuccessToast;
        public String successToast;
        @FieldMarker
        public String platform;
        private Object goodsInfo;

        private Object shareParam;

        private Object miniAppShare;

        private Object commandShare;

        private ShareParams() {}

        @Nullable
        public MiniAppShareVo getMiniAppShare() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34828, new Class[0], MiniAppShareVo.class);
            if (proxyResult.isSupported) {
                return (MiniAppShareVo) proxyResult.result;
            }
            // A null field gives null. A String is parsed as JSON, and anything else is serialized
            // to JSON through GsonUtil and parsed back, so a map sent by the page still yields a
            // MiniAppShareVo. The three getters below follow the same pattern.
            if (miniAppShare == null) {
                return null;
            }
            GsonUtil gsonUtil = UtilRegistry.getGsonUtil();
            return miniAppShare instanceof String ? gsonUtil.fromJson((String) miniAppShare, MiniAppShareVo.class)
                    : gsonUtil.fromJson(gsonUtil.toJson(miniAppShare), MiniAppShareVo.class);
        }

        @Nullable
        public GoodsDetailVo getGoodsInfo() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34830, new Class[0], GoodsDetailVo.class);
            if (proxyResult.isSupported) {
                return (GoodsDetailVo) proxyResult.result;
            }
            if (goodsInfo == null) {
                return null;
            }
            GsonUtil gsonUtil = UtilRegistry.getGsonUtil();
            return goodsInfo instanceof String ? gsonUtil.fromJson((String) goodsInfo, GoodsDetailVo.class)
                    : gsonUtil.fromJson(gsonUtil.toJson(goodsInfo), GoodsDetailVo.class);
        }

        @Nullable
        public ShareParamVo getShareParam() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34829, new Class[0], ShareParamVo.class);
            if (proxyResult.isSupported) {
                return (ShareParamVo) proxyResult.result;
            }
            if (shareParam == null) {
                return null;
            }
            GsonUtil gsonUtil = UtilRegistry.getGsonUtil();
            return shareParam instanceof String ? gsonUtil.fromJson((String) shareParam, ShareParamVo.class)
                    : gsonUtil.fromJson(gsonUtil.toJson(shareParam), ShareParamVo.class);
        }

        @Nullable
        public CommandShareVo getCommandShare() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34831, new Class[0], CommandShareVo.class);
            if (proxyResult.isSupported) {
                return (CommandShareVo) proxyResult.result;
            }
            if (commandShare == null) {
                return null;
            }
            GsonUtil gsonUtil = UtilRegistry.getGsonUtil();
            return commandShare instanceof String ? gsonUtil.fromJson((String) commandShare, CommandShareVo.class)
                    : gsonUtil.fromJson(gsonUtil.toJson(commandShare), CommandShareVo.class);
        }
    }
}
