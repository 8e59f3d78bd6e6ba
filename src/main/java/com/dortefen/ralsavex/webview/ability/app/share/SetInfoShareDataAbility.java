/*
 * Takes listing data sent from the web page, parses its numeric fields, and builds an InfoDetailVo
 * with a ShareParamVo attached. It then stores that InfoDetailVo in the ZZWebViewBuzViewModel
 * scoped to the host fragment and completes the request. SetInfoShareParam carries the raw bridge
 * strings, and its getters turn the loosely typed shareParam and miniAppShare values into beans.
 * When the page supplies a ready shareParam it is used as is. Otherwise share text is composed
 * from price, title and content, and explicit share fields can replace it. Nothing is shown to the
 * user here; the stored value is left for code that reads that view model.
 */
package com.dortefen.ralsavex.webview.ability.app.share;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.webview.ability.viewmodel.ZZWebViewBuzViewModel;
import com.dortefen.ralsavex.vo.myself.MiniAppShareVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.util.interf.GsonUtil;

@Ability
public class SetInfoShareDataAbility extends BridgeAbility {
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(param = SetInfoShareParam.class)
    public void setInfoShareData(BridgeRequest<SetInfoShareParam> request) {
        // When PatchProxy reports the call as supported, the redirected implementation has already
        // run and this body is skipped; the getters below use the same guard.
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 25512, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) return;
        SetInfoShareParam param = request.getParam();
        long infoId = 0;
        double oriPrice = 0;
        int nowPrice = 0;
        // lastParseField is set just before each parse so the catch can name the field that
        // failed.
        String lastParseField = "";
        try {
            // For infoId "12", oriPrice absent and nowPrice "abc", the first two parse, then
            // nowPrice throws and the request fails with code "-1" and message "nowPrice为非数字". A
            // missing infoId or nowPrice also lands in the catch, because only oriPrice goes
            // through getOrDefault with "0" as fallback.
            lastParseField = "infoId";
            infoId = Long.parseLong(param.infoId);
            lastParseField = "oriPrice";
            oriPrice = Double.parseDouble(param.getOrDefault(param.oriPrice, "0"));
            lastParseField = "nowPrice";
            nowPrice = Integer.parseInt(param.nowPrice);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            request.fail("-1", lastParseField +"为非数字");
            // Returning here leaves the view model untouched, so any value stored by an earlier
            // call remains.
            return;
        }

        // 先赋值到兼容动态赋值文案的逻辑
        ShareParamVo oldShareParamPath = param.getShareParam();
        MiniAppShareVo miniAppShare = param.getMiniAppShare();
        InfoDetailVo result = new InfoDetailVo();
        result.setInfoId(infoId);
        result.setOriPrice(oriPrice);
        result.setNowPrice(nowPrice);
        result.setNowPrice_f(param.nowPrice_f);
        result.setOriPrice_f(param.oriPrice_f);
        result.setNickname(param.nickName);
        result.setTitle(param.title);
        result.setContent(param.content);
        result.setPics(param.picPaths);
        result.setShareUrl(param.url);
        result.setPortrait(param.portrait);

        ShareParamVo shareParamVo;
        // A caller-supplied shareParam wins outright: the fixed title, composed description,
        // thumbnail and the shareTitle/shareContent/shareSmallPic override below are all skipped
        // for it.
        if (oldShareParamPath != null) {
            shareParamVo = oldShareParamPath;
        } else {
            shareParamVo = result.getShareParam();

            // 拼动态赋值文案逻辑
            shareParamVo.setTitle("这个宝贝不错哦，快来看看吧");
            String nowPriceStr = String.valueOf(result.getNowPrice());
            String nowPriceDesc;
            // The displayed price prefers nowPrice_f formatted by PriceUtils; without it the
            // parsed integer is used, so nowPrice "25" with no nowPrice_f gives "25".
            if (StringUtils.isNotEmpty(result.getNowPrice_f())) {
                nowPriceDesc = PriceUtils.formatPrice(result.getNowPrice_f());
            } else {
                nowPriceDesc = nowPriceStr;
            }
            // The text after the price is the title, followed by a full-width comma and the
            // content when content is non-empty: title "Lamp" with content "new" gives "Lamp，new",
            // and with empty content just "Lamp".
            String desc = String.format(ResourceUtils.getString(R.string.awp), nowPriceDesc,param.title + (TextUtils.isEmpty(param.content) ? "" : "，" + param.content));
            shareParamVo.setContent(desc);
            // The thumbnail is the first image of the InfoDetailVo built above.
            shareParamVo.setSmallPicUrl(AppUtils.getListUtil().getItem(result.getImageList(), 0));

            // 覆盖文案
            if (StringUtils.isNotEmpty(param.shareTitle) || StringUtils.isNotEmpty(param.shareContent) || StringUtils.isNotEmpty(param.shareSmallPic)) {
                shareParamVo.setTitle(param.shareTitle);
                shareParamVo.setContent(param.shareContent);
                shareParamVo.setSmallPicUrl(param.shareSmallPic);
                shareParamVo.setNeedCombine(false);
            }
        }
        // These two lines apply on both branches, so miniAppShare and wechatZonePic are also set
        // on a caller-supplied shareParam; wechatZonePic falls back to an empty string.
        shareParamVo.setMiniAppShare(miniAppShare);
        shareParamVo.setWechatZonePic(param.getOrDefault(param.wechatZonePic, ""));
        result.setShareParam(shareParamVo);
        // The view model comes from the host fragment's ViewModelProvider, so the stored
        // InfoDetailVo is shared with other code using that fragment as owner; complete() is sent
        // only after it is stored.
        new ViewModelProvider(getHostFragment()).get(ZZWebViewBuzViewModel.class).setInfoDetailVo(result);
        request.complete();
    }

    /**
     * Holds the raw strings of the bridge call; ids and prices stay strings until setInfoShareData
     * parses them.
     */
    public static class SetInfoShareParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;

        @BridgeFieldAnnotation
        private String infoId;

        @BridgeFieldAnnotation
        private String picPaths;
        private String oriPrice;

        @BridgeFieldAnnotation
        private String title;

        @BridgeFieldAnnotation
        private String content;

        private String shareTitle;

        private String shareContent;

        private String shareSmallPic;

        @BridgeFieldAnnotation
        private String nickName;

        @BridgeFieldAnnotation
        private String portrait;

        @BridgeFieldAnnotation
        private String url;

        @BridgeFieldAnnotation
        private String nowPrice;
        private String oriPrice_f;
        private String nowPrice_f;

        private String wechatZonePic;

        /**
         * miniAppShare and shareParam are typed Object because the page may send either a JSON
         * string or a nested object; the getters below accept both forms.
         */
        private Object miniAppShare;

        private Object shareParam;

        private SetInfoShareParam() {}

        /**
         * Returns null when no shareParam was sent. A String is parsed as JSON directly, and any
         * other value is serialized back to JSON with the same GsonUtil and then parsed into
         * ShareParamVo. Each call parses again, and setInfoShareData calls it once.
         */
        @Nullable
        public ShareParamVo getShareParam() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25513, new Class[0], ShareParamVo.class);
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
         * Converts miniAppShare the same way as getShareParam, returning null when the field is
         * absent.
         */
        @Nullable
        public MiniAppShareVo getMiniAppShare() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25514, new Class[0], MiniAppShareVo.class);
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
    }
}
