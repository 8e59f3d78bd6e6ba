/*
 * Builds sharing data after a publish. buildTraceUrl appends a JSON trace parameter holding the
 * page type, two A/B flags and the login state, plus the infoId, using hasQueryParam so that
 * infoId is not added twice. buildShareInfo fills a goods share template from two GoodsVo objects
 * and the current user's profile.
 */
package com.dortefen.ralsavex.utils.publish;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.utils.StringUtil;
import app.util.UrlUtil;
import com.dortefen.ralsavex.utils.UserManager;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.publish.utils.PublishLogger;
import com.ralsavex.publish.utils.PublishUtils;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.ralsavex.uilib.common2.ImageLoader;

import java.util.ArrayList;
import java.util.Set;

/**
 * Describe: 信息发布成功页的分享Helper
 */
public class ShareUtils {

    /**
     * 追加参数到url后面
     *
     * @param url    原始连接
     * @param infoId 新发布信息的id
     * @return 追加后的链接
     */
    public static String buildTraceUrl(String url, String infoId) {
        // The whole JSON object is encoded as the single value of legoTraceParam.
        JsonObject traceJson = new JsonObject();

        traceJson.addProperty("type", PublishLogger.getPageType());
        traceJson.addProperty("supportVideo", AbTestConfig.getPublishSupportVideo());
        traceJson.addProperty("logicPost", AbTestConfig.getPublishLogicPost());
        traceJson.addProperty("isLogin", PublishLogger.getIsLogin());

        String traceParamStr = "legoTraceParam=" + PublishUtils.encode(traceJson.toString());

        boolean hasQueryParam = hasQueryParam(url, "infoId");

        // Skipped when the URL already has infoId. The leading '&' joins it to the trace pair, for
        // example "legoTraceParam=<encoded>&infoId=<encoded>".
        String infoIdStr = hasQueryParam ? "" : "&infoId=" + PublishUtils.encode(infoId);

        String resultUrl = traceParamStr + infoIdStr;

        // Both pairs reach UrlUtil.appendParam as one string.
        resultUrl = UrlUtil.appendParam(url, resultUrl);

        return resultUrl;
    }

    /**
     * 判断搜索词在Url中是否存在
     *
     * @param url       URL
     * @param queryName 搜索词name
     * @return true: 在; false: 不在
     */
    public static boolean hasQueryParam(String url, String queryName) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(queryName)) {
            return false;
        }
        Uri uri = null;
        Set<String> keySet = null;
        // Uri.getQueryParameterNames throws for non-hierarchical URIs such as "mailto:" ones; any
        // such failure is printed and reported as the parameter being absent.
        try {
            uri = Uri.parse(url);
            keySet = uri.getQueryParameterNames();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keySet != null && keySet.contains(queryName);
    }

    /**
     * 生成分享模板参数
     *
     * @param detailVo       确认发布页详情中的基本信息
     * @param goodsWorthVo   确认发布页的非基本之外的信息
     * @return 分享所需的shareInfo
     */
    public static ShareInfoProxy.GoodsShareInfo buildShareInfo
    (GoodsVo detailVo, GoodsVo goodsWorthVo) {
        if (detailVo == null || goodsWorthVo == null) {
            return null;
        }
        ShareInfoProxy proxy = new ShareInfoProxy();
        ShareInfoProxy.GoodsShareInfo shareInfoVo = proxy.createGoodsShareInfo();

        // Prefers the id from detailVo and falls back to goodsWorthVo's when that one is empty.
        shareInfoVo.gid = StringUtil.isEmpty(detailVo.getInfoId()) ?
                goodsWorthVo.getInfoId() : detailVo.getInfoId();
        shareInfoVo.title = goodsWorthVo.getTitle();
        shareInfoVo.content = goodsWorthVo.getContent();

        shareInfoVo.name = UserManager.getInstance().getUserInfo().getNickname();
        // Prices are copied only for a goods-worth item; otherwise both are "0".
        if (goodsWorthVo.isGoodWorth()) {
            shareInfoVo.nowPrice = goodsWorthVo.getNowPrice();
            shareInfoVo.oriPrice = goodsWorthVo.getOriPrice();
        } else {
            shareInfoVo.nowPrice = "0";
            shareInfoVo.oriPrice = "0";
        }

        ArrayList<String> picUrls = new ArrayList<>();
        // Takes only the first of the '|'-separated picture URLs; when pics is empty, null is
        // passed to processUrl.
        String picsString = StringUtil.isNullOrEmpty(goodsWorthVo.getPics()) ?
                null : goodsWorthVo.getPics().split("\\|")[0];
        picUrls.add(ImageLoader.processUrl(picsString, 800));
        shareInfoVo.images = picUrls;
        // Inserting the portrait at index 0 makes images always two entries: the avatar, then the
        // first picture.
        shareInfoVo.images.add(0, ImageLoader.getUrlSize96
                (UserManager.getInstance().getUserInfo().getPortrait()));

        // The link comes from detailVo, while title, content and prices come from goodsWorthVo.
        shareInfoVo.url = detailVo.getInfoUrl();

        return shareInfoVo;
    }
}
