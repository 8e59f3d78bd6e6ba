/*
 * Turns a web page's item-share request into an InfoDetailVo with its share settings and hands it
 * to the host fragment's ZZWebViewBuzViewModel. setInfoShareData first parses the three numeric
 * strings, then copies the plain fields, then builds or takes a ShareParamVo. When the page sends
 * no shareParam, a default title, price text and first picture are put together, unless any of
 * shareTitle, shareContent or shareSmallPic is given. InfoShareParam keeps shareParam and
 * miniAppShare as loose objects and turns them into value objects only when its getters are
 * called.
 */
package app.share.bridge;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.webview.ability.viewmodel.ZZWebViewBuzViewModel;
import com.dortefen.ralsavex.vo.myself.MiniAppShareVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.util.interf.GsonUtil;

import app.util.AppHelper;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.FieldMarker;

/**
 * 动态分享
 */
@BridgeBinding
@BridgeAnnotation
public class InfoShareHandler extends AbilityBase {
    /**
     * Read by the PatchProxy.proxy guard at the top of setInfoShareData; when that guard reports
     * the call as supported, the method returns before doing anything, so the JS call is not
     * completed here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //动态详情分享接口setInfoShareData
    @AbilityMethod(param = InfoShareParam.class)
    public void setInfoShareData(final JsInvokeResponder<InfoShareParam> req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 34784, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        InfoShareParam param = req.invokeParam;

        // Holds the name of the field being parsed, so the catch block can say which one failed;
        // it is reassigned before each parse.
        String key = null;

        long infoId;
        double oriprice;
        int nowPrice;

        try {
            key = "infoId";
            infoId = Long.parseLong(param.infoId);

            key = "oriPrice";
            // oriPrice may be absent, so getOrDefault supplies "0" and the original price becomes
            // 0.0 instead of failing.
            oriprice = Double.parseDouble(param.getOrDefault(param.oriPrice, "0"));

            key = "nowPrice";
            // nowPrice must be a whole number: "120" parses, but "12.5" throws and is reported as
            // a nowPrice error.
            nowPrice = Integer.parseInt(param.nowPrice);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Answers with code "-1" and the failing key, e.g. infoId "abc" gives the message
            // "infoId为非数字"; nothing reaches the view model in that case.
            req.completeWithStringCode("-1", key + "为非数字", null);
            return;
        }
        // Both values are turned from the raw parameter objects here, before vo exists, so they
        // are at hand for the branch below.
        ShareParamVo shareParamVo = param.getShareParam();
        MiniAppShareVo miniAppShareVo = param.getMiniAppShare();


        InfoDetailVo vo = new InfoDetailVo();
        vo.setInfoId(infoId);
        vo.setOriPrice(oriprice);
        vo.setNowPrice(nowPrice);
        vo.setNowPrice_f(param.nowPrice_f);
        vo.setOriPrice_f(param.oriPrice_f);
        vo.setNickname(param.nickName);
        vo.setTitle(param.title);
        vo.setContent(param.content);
        vo.setPics(param.picPaths);
        vo.setShareUrl(param.url);
        vo.setPortrait(param.portrait);

        // Without a page-supplied shareParam, the vo's own share parameter object is filled with
        // default text built from the parsed item.
        if (shareParamVo == null) {
            shareParamVo = vo.getShareParam();
            shareParamVo.setTitle("这个宝贝不错哦，快来看看吧");
            // Price text comes from the integer nowPrice, e.g. 120 gives "120", unless nowPrice_f
            // is non-blank, in which case PriceFormatter.formatPrice(nowPrice_f) is used instead.
            String priceStr = String.valueOf(vo.getNowPrice());
            if (TextSpanUtils.notBlank(vo.getNowPrice_f())) {
                priceStr = PriceFormatter.formatPrice(vo.getNowPrice_f());
            }
            // The resource template gets the price text and the title, followed by "，" and the
            // content only when content is non-empty: title "Bike" with content "new" gives
            // "Bike，new", with empty content just "Bike".
            shareParamVo.setContent(String.format(AppHelper.getString(R.string.bf6),priceStr, param.title + (TextUtils.isEmpty(param.content) ? "" : "，" + param.content)));
            // The small picture is item 0 of the vo's image list, fetched through the collection
            // utility.
            shareParamVo.setSmallPicUrl(UtilRegistry.getCollectionUtil().getItem(vo.getImageList(), 0));

            // If any one of the three share* fields is non-blank, all three replace the defaults,
            // blank ones included, and needCombine is set to false.
            boolean hasOneImportantOtherContent = TextSpanUtils.notBlank(param.shareTitle) || TextSpanUtils.notBlank(param.shareContent) || TextSpanUtils.notBlank(param.shareSmallPic);
            if (hasOneImportantOtherContent) {
                shareParamVo.setTitle(param.shareTitle);
                shareParamVo.setContent(param.shareContent);
                shareParamVo.setSmallPicUrl(param.shareSmallPic);
                shareParamVo.setNeedCombine(false);
            }
        }
        // The mini-program data and the WeChat Moments picture are applied whether shareParamVo
        // came from the page or from the defaults.
        shareParamVo.setMiniAppShare(miniAppShareVo);

        // An absent wechatZonePic becomes "".
        shareParamVo.setWechatZonePic(param.getOrDefault(param.wechatZonePic, ""));
        vo.setShareParam(shareParamVo);


        // The view model is scoped to the host fragment, so this vo goes to whatever else reads
        // that fragment's ZZWebViewBuzViewModel; the JS call is completed right after.
        new ViewModelProvider(this.getHostFragment()).get(ZZWebViewBuzViewModel.class).setInfoDetailVo(vo);
        // 执行成功的回调
        req.complete();
    }


    @SuppressWarnings("unused")
    public static class InfoShareParam extends InvokeParam {
        /**
         * This nested class has its own redirect field, used by the guards in its getters.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        @FieldMarker
        private String infoId;
        @FieldMarker
        private String nickName;
        @FieldMarker
        private String nowPrice;
        private String oriPrice;
        private String nowPrice_f;
        private String oriPrice_f;
        @FieldMarker
        private String title;
        @FieldMarker
        private String content;
        @FieldMarker
        private String picPaths;
        @FieldMarker
        private String url;
        @FieldMarker
        private String portrait;
        private Object miniAppShare;
        private Object shareParam;
        private String wechatZonePic;

        private String shareTitle;
        private String shareContent;
        private String shareSmallPic;


        /**
         * The constructor is private, so other code does not build instances directly.
         */
        private InfoShareParam() {}

        @Nullable
        public MiniAppShareVo getMiniAppShare() {
            // A supported redirect supplies the returned MiniAppShareVo and the conversion below
            // is skipped.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34786, new Class[0], MiniAppShareVo.class);
            if (result.isSupported) {
                return (MiniAppShareVo) result.result;
            }
            // miniAppShare may arrive as a JSON string or as an already parsed structure; null
            // yields null.
            if (miniAppShare == null) {
                return null;
            }
            GsonUtil gsonUtil = UtilRegistry.getGsonUtil();
            // A string is parsed as JSON directly.
            if (miniAppShare instanceof String) {
                return gsonUtil.fromJson((String) miniAppShare, MiniAppShareVo.class);
            }
            // Any other object is written back to JSON and read as MiniAppShareVo, so map-like
            // input with matching keys converts too.
            return gsonUtil.fromJson(gsonUtil.toJson(miniAppShare), MiniAppShareVo.class);
        }

        @Nullable
        public ShareParamVo getShareParam() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34785, new Class[0], ShareParamVo.class);
            if (result.isSupported) {
                return (ShareParamVo) result.result;
            }
            if (shareParam == null) {
                return null;
            }
            GsonUtil gsonUtil = UtilRegistry.getGsonUtil();
            if (shareParam instanceof String) {
                return gsonUtil.fromJson((String) shareParam, ShareParamVo.class);
            }
            // Same conversion as getMiniAppShare: a string is parsed as JSON, anything else is
            // written to JSON and read back as ShareParamVo.
            return gsonUtil.fromJson(gsonUtil.toJson(shareParam), ShareParamVo.class);
        }
    }
}
