/*
 * Binds one recommended goods item from a SearchResultVo into a grid card using onBindGridList,
 * the same flow as the V2 holder but without a tag name. Tapping the card opens its jump URL and
 * sends a search click trace and a sort click trace. On the first tap only, it also marks the item
 * clicked, refreshes the title and increases the tab's page counter. Show reporting is guarded by
 * a flag on the SearchResultVo, so it is sent once per item even when views are recycled.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;

import app.search.trace.SearchTraceReporter;
import app.search.trace.SearchResultTracker;
import app.search.feed.request.SearchResultParams;
import app.search.result.listener.PageCounterTab;

/**
 * 为搜索结果页面推荐的商品列表
 */
public class SearchResultRecommendGoodsViewHolder extends SearchResultGoodsGridViewHolder {
    public SearchResultRecommendGoodsViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
    }

    @Override
    public void onBind(int position, Object content) {
        if (content == null) {
            return;
        }

        SearchResultVo resultVo = (SearchResultVo) content;
        onBindGridList(resultVo);
        // Replaced on every bind so a recycled view always uses this bind's resultVo and position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ISearchResultManagerProvider provider = mDataProvider.getSearchResultManagerProvider();
                jumpToGoods(v.getContext(), provider, resultVo.getJumpUrl(), String
                        .valueOf(resultVo.getInfoId()), position, resultVo.getMetric(), resultVo.getAdTicket());

                ISearchResultManagerProviderFragment fragmentProvider = mDataProvider.getSearchResultManagerProviderFragment();
                SearchResultParams params = provider.getSearchResultActivityManager(SearchResultParams.class);
                // v1 is "2" when the keyword with feed words is empty, otherwise "1".
                SearchTraceReporter.sendTraceFromProvider(provider, "PAGESEARCH", "searchRecomItemClick", "v0", params.getPageFrom(), "v1", TextUtils.isEmpty(params
                        .getKeywordWithFeedWords()) ? "2" : "1", "metric", resultVo.metric, "businessType", null, "infoid", String.valueOf(resultVo.getInfoId()));

                SearchResultTracker.trackSortClick(fragmentProvider, "130", position, "\u5546\u54c1", "infoId", String
                        .valueOf(resultVo.infoId), "metric", resultVo
                        .metric, "isBannerBar", resultVo.getIsBannerBar012());

                // Guarded by the item's clicked flag, so repeat taps still navigate and trace but
                // do not increase the page count again.
                if (!resultVo.isClicked()) {
                    resultVo.setClicked();
                    setGridGoodsTitle(resultVo);
                    PageCounterTab tab = provider.getSearchResultFragmentManager(PageCounterTab.class);
                    tab.increasePageCount();
                }
            }
        });
        // Set on every bind so the exposure tracer sees the current item's id and metric on a
        // reused view.
        mDataProvider.getGoodsExplosureTracer().setExposureTag(itemView, String.valueOf(resultVo.getInfoId()), resultVo
                .getMetric(), "130");
        if (!resultVo.isLegoReportedShow()) {
            resultVo.setLegoReportedShow(true);
            // 推荐商品
            SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider(), "pageListing", "recommendGoodsShow", "infoId", String.valueOf(resultVo.getInfoId()));
        }
    }
}
