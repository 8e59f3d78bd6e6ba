/*
 * Binds one recommended goods item from a SearchResultVo into a V2 grid card and wires its click
 * and show reporting. onBind fills the card through onBindGridListV2. It then sets a click
 * listener that opens the item's jump URL and sends two click traces. On the first click only, the
 * listener also marks the item clicked, refreshes the title and bumps the tab's page counter. The
 * clicked and show-reported flags live on the SearchResultVo, so one-time events are not repeated
 * when the same item is bound again.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;

import app.search.trace.SearchTraceReporter;
import app.search.trace.SearchResultTracker;
import app.search.feed.request.SearchResultParams;
import app.search.result.listener.PageCounterTab;

/**
 * 为搜索结果页面推荐的商品列表V2
 */
public class SearchResultRecommendGoodsV2ViewHolder extends SearchResultGoodsGridV2ViewHolder implements GoodsViewHolderTagNameProvider {
    public SearchResultRecommendGoodsV2ViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
    }

    @Override
    public String getTagName() {
        // The tag name comes from the view holder proxy and is also attached to quality-tab click
        // traces below.
        return mViewHolderProxy.buildLabelKey();
    }

    @Override
    public void onBind(int position, Object content) {
        // A null item leaves the previous binding, including its click listener, in place.
        if (content == null) {
            return;
        }

        SearchResultVo resultVo = (SearchResultVo) content;
        onBindGridListV2(resultVo);
        // A new listener is set on every bind so the recycled view always acts on the current
        // resultVo and the position captured here.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ISearchResultManagerProvider provider = mDataProvider.getSearchResultManagerProvider();
                jumpToGoods(v.getContext(), provider, resultVo.getJumpUrl(), String
                        .valueOf(resultVo.getInfoId()), position, resultVo.getMetric(), resultVo.getAdTicket());

                ISearchResultManagerProviderFragment fragmentProvider = mDataProvider.getSearchResultManagerProviderFragment();
                SearchResultParams params = provider.getSearchResultActivityManager(SearchResultParams.class);
                // v1 is "2" when the keyword with feed words is empty and "1" otherwise.
                SearchTraceReporter.sendTraceFromProvider(provider, "PAGESEARCH", "searchRecomItemClick", "v0", params.getPageFrom(), "v1", TextUtils.isEmpty(params
                        .getKeywordWithFeedWords()) ? "2" : "1", "metric", resultVo.metric, "businessType", null, "infoid", String.valueOf(resultVo.getInfoId()));

                // Only the quality tab adds the tagName pair to the sort click trace; the other
                // fields are the same in both branches.
                if (mDataProvider.isQualityTab()) {
                    SearchResultTracker.trackSortClick(fragmentProvider, "130", position, "\u5546\u54c1", "infoId", String
                            .valueOf(resultVo.infoId), "metric", resultVo
                            .metric, "isBannerBar", resultVo.getIsBannerBar012()
                            , "tagName", getTagName());
                } else {
                    SearchResultTracker.trackSortClick(fragmentProvider, "130", position, "\u5546\u54c1", "infoId", String
                            .valueOf(resultVo.infoId), "metric", resultVo
                            .metric, "isBannerBar", resultVo.getIsBannerBar012());
                }

                // The clicked flag makes the title refresh and the page count increase happen once
                // per item, however many times it is tapped.
                if (!resultVo.isClicked()) {
                    resultVo.setClicked();
                    setGridGoodsTitle(resultVo);
                    PageCounterTab tab = provider.getSearchResultFragmentManager(PageCounterTab.class);
                    tab.increasePageCount();
                }
            }
        });
        // The exposure tag is reset on every bind so the recycled view reports the id and metric
        // of the item now shown.
        mDataProvider.getGoodsExplosureTracer().setExposureTag(itemView, String.valueOf(resultVo.getInfoId()), resultVo
                .getMetric(), "130");
        if (!resultVo.isLegoReportedShow()) {
            resultVo.setLegoReportedShow(true);
            // 推荐商品
            SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider(), "pageListing", "recommendGoodsShow", "infoId", String.valueOf(resultVo.getInfoId()));
        }
    }
}
