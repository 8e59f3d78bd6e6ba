/*
 * Base for search-result holders that show goods, giving them a way to open a goods page and to
 * show one ad label. jumpToGoods first reports how many seconds passed between the recorded search
 * start and the first goods choice, and a cleared start time stops any repeat report. It then
 * navigates by the jump url, or, when that url is empty, opens the goods detail screen with
 * parameters built from the item and the current keyword. setGoodsAd hides the label view unless
 * the label vo has ad labels.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

import app.apibridge.HomeTabTimer;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.search.feed.request.SearchResultParams;
import app.image.NormalLabelController;
import app.image.LabelControllerFactory;
import app.router.RouteHelper;

import java.util.HashMap;

/**
 * 搜索返回商品的Item的ViewHolder基类
 **/
public abstract class SearchResultBaseGoodsViewHolder extends AbsSearchResultBaseViewHolder {

    public HashMap<String, String> paramMap = new HashMap<>();

    public SearchResultBaseGoodsViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
    }

    /**
     * 处理跳转
     *
     * @param context       上下文
     * @param jumpUrl       跳转链接
     * @param infoId        商品信息id
     * @param realPosition  状态有关的真实位置
     * @param metric        商品metaData
     * @param currentActPvT 广告标记
     */
    public void jumpToGoods(Context context, ISearchResultManagerProvider managerProvider, String jumpUrl, String infoId, int realPosition, String metric, String currentActPvT) {
        // 上报搜索后首次选择商品的耗时（秒），只上报一次
        Number searchStartTime = HomeTabTimer.INSTANCE.getStartTime();
        // The start time is cleared before tracing, so a later selection finds null and skips the
        // report; integer division truncates, so 4700 ms elapsed reports "4".
        if (searchStartTime != null) {
            long startTime = searchStartTime.longValue();
            HomeTabTimer.INSTANCE.setStartTime(null);
            LegoUtils2.trace("PAGESEARCH", "firstGoodsChoose", "spendTime",
                    String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        }
        // A non-empty jump url wins over the default route, and in that case infoId, realPosition,
        // metric and the ad marker are not used.
        if (!TextUtils.isEmpty(jumpUrl)) {
            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(context);
        } else {
            //如果没有配置jumpUrl，则使用默认的路由方式
            String keyword = managerProvider.getSearchResultActivityManager(SearchResultParams.class).getKeyword();
            HashMap<String, String> thisParam = new HashMap<>();
            thisParam.put("infoId", String.valueOf(infoId));
            thisParam.put("FROM", "7");
            // EXTRA joins position and keyword with a pipe, so position 3 and keyword "phone" give
            // "3|phone".
            thisParam.put("EXTRA", realPosition + "|" + keyword);
            thisParam.put("metric", TextSpanUtils.defaultIfEmpty(metric, ""));
            //如果广告标记不为空,跳转时目标界面加上广告标记
            if (!TextUtils.isEmpty(currentActPvT)) {
                thisParam.put("AD_TICKET", currentActPvT);
            }
            EagleGoodsDetailActivityRestructure.jumpGoodsDetailActivity(context, thisParam, true);
        }
    }

    public void setGoodsAd(ZZLabelsNormalLayout attachedLabelTv, LabelModelVo customLabel) {
        // A null label vo or an empty ad label list hides the view and returns, so a recycled
        // holder does not keep an earlier ad.
        if (customLabel == null
                || UtilExport.ARRAY.isEmpty(customLabel.getAdIdLabels())) {
            attachedLabelTv.setVisibility(View.GONE);
            return;
        }
        attachedLabelTv.setVisibility(View.VISIBLE);
        // A new controller is created on each call, and a max count of 1 limits it to showing at
        // most one ad label.
        final NormalLabelController ctrl = LabelControllerFactory.createNormal(attachedLabelTv);
        ctrl.labelNames = customLabel.getAdIdLabels();
        ctrl.forceRefresh = true;
        ctrl.setMaxCount(1);
        ctrl.show();
    }

}
