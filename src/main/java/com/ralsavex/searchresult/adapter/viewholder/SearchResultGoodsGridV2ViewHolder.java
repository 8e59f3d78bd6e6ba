/*
 * Binds one goods card in the newer search-result grid and wires its tap. onBind fills the card
 * through the inherited onBindGridListV2, installs a click listener, tags the view for exposure
 * tracking and sends a one-time show trace per item. A tap opens the goods page, sends click
 * traces, registers the item's id with KeyRegistry and, on the item's first click only, restyles
 * the title and bumps the tab's click counter. getTagName supplies the label key that quality-tab
 * click tracking attaches.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;

import app.util.KeyRegistry;
import app.search.feed.request.SearchResultParams;
import app.search.result.listener.PageCounterTab;
import app.search.result.listener.SearchResultTabState;
import app.search.trace.SearchResultTracker;
import app.search.trace.SearchTraceReporter;

/**
 * 搜索结果页商品瀑布流
 */
public class SearchResultGoodsGridV2ViewHolder extends SearchResultBaseGoodsGridV2ViewHolder implements GoodsViewHolderTagNameProvider {
    /**
     * Static hook passed to each PatchProxy.proxy call here; an isSupported result replaces the
     * method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchResultGoodsGridV2ViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
    }

    @Override
    public String getTagName() {
        // A redirect that handles the call supplies the returned name directly.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85272, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The name comes from the holder proxy's label key, so it follows whatever labels the
        // proxy built for the bound item.
        return mViewHolderProxy.buildLabelKey();
    }

    @Override
    public void onBind(final int position, Object item) {
        if (PatchProxy.proxy(new Object[]{position, item}, this, changeQuickRedirect, false, 85271, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item leaves the card as previously bound, with its old listener still attached.
        if (item == null) {
            return;
        }
        final SearchResultVo resultVo = (SearchResultVo)item;
        onBindGridListV2(resultVo);
        // A new listener is set on each bind, so a recycled card always acts on the item it was
        // bound to last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85273, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                ISearchResultManagerProviderFragment provider = mDataProvider.getSearchResultManagerProviderFragment();
                jumpToGoods(itemView.getContext(), provider, resultVo.getJumpUrl(), String.valueOf(resultVo.getInfoId()), position, resultVo.getMetric(), resultVo.getAdTicket());
                // zpm4 PAGESEARCH listingGoodsItemClicked
                SearchResultParams searchParams = provider.getSearchResultActivityManager(SearchResultParams.class);
                // v1 is "2" when the search has no keyword, including feed words, and "1"
                // otherwise; islabel is "1" only when the proxy showed its bottom-left label.
                SearchTraceReporter.sendTraceFromProvider(provider, "PAGESEARCH", "listingGoodsItemClicked",
                        "v0", searchParams.getPageFrom(),
                        "v1", TextUtils.isEmpty(searchParams.getKeywordWithFeedWords())?"2":"1",
                        "metric",resultVo.metric,
                        "businessType", null,
                        "infoid", String.valueOf(resultVo.getInfoId()),
                        "islabel", !mViewHolderProxy.leftBottomShown ? "0" : "1");
                // Only the quality tab adds tagName to the "128" click event; the other fields are
                // the same in both branches.
                if(mDataProvider.isQualityTab()){
                    SearchResultTracker.trackEventWithIndex(provider, "128", position, "商品",
                            "infoId", String.valueOf(resultVo.infoId),
                            "metric", resultVo.metric,
                            "isBannerBar", resultVo.getIsBannerBar012(),
                            "tagName", getTagName());
                }else{
                    SearchResultTracker.trackEventWithIndex(provider, "128", position, "商品",
                            "infoId", String.valueOf(resultVo.infoId),
                            "metric", resultVo.metric,
                            "isBannerBar", resultVo.getIsBannerBar012());
                }
                KeyRegistry.INSTANCE.addKey(String.valueOf(resultVo.infoId));
                // 点击标记（每个商品只计算一次点击）
                if (!resultVo.isClicked()) {
                    resultVo.setClicked();
                    // 刷新标题样式
                    setGridGoodsTitle(resultVo);
                    // 点击的商品数量
                    PageCounterTab pageCounterTab = provider.getSearchResultFragmentManager(PageCounterTab.class);
                    pageCounterTab.increasePageCount();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 曝光打点
        mDataProvider.getGoodsExplosureTracer().setExposureTag(itemView, String.valueOf(resultVo.getInfoId()), resultVo.getMetric());

        // The show trace is sent once per data object; setting the flag first keeps a rebind from
        // reporting again.
        if (!resultVo.isLegoReportedShow()) {
            resultVo.setLegoReportedShow(true);
            // The inherited paramMap is cleared and gets "firsttab" only when the tab has a filter
            // manager, so a stale sort type never remains.
            paramMap.clear();
            ISearchResultManagerProvider provider = mDataProvider.getSearchResultManagerProvider();
            // With no provider, the flag is still set and no show trace is sent for this item.
            if(provider != null){
                SearchResultTabState tabState = provider.getSearchResultFragmentManager(SearchResultTabState.class);
                if(tabState != null && tabState.filterManager != null){
                    String sortType = tabState.sortType;
                    paramMap.put("firsttab", sortType);
                }
                SearchTraceReporter.sendTraceFromProvider(provider, "pageListing", "searchGoodsShow",
                        "infoId", String.valueOf(resultVo.getInfoId()),
                        "sellerUid", String.valueOf(resultVo.getUid()),
                        "islabel", !mViewHolderProxy.leftBottomShown ? "0" : "1");
            }
        }
    }
}
