/*
 * Shows one zPlus tab's recommendation feed, building on RecommendFragment and its shared paging
 * state (mPageNum, lastLoadTime, mData, maxVisiblePosition, resetPosition). loadNextPage first
 * obtains a FeedSetRecommend from ZPlusInfoListRequest.fetchFeedList and binds it, then calls
 * loadFirstPage, which sends a GET filtered by tabId. Success goes to onRecommendLoaded and every
 * failure goes to onLoadFailed. cacheRecommend hands loaded sets back to ZPlusInfoListRequest for
 * storage. Duration, exposure and bind events are sent through ZPlusTrace, with the exposure event
 * carrying the range of items scrolled past since the previous report.
 */
package com.ralsavex.zplus.fragment;

import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.api.core.Logger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.ralsavex.home.adapter.AbsFeedAdapter;
import com.ralsavex.home.adapter.HomeEelFeedAdapter;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedSetRecommend;
import com.ralsavex.home.fragment.RecommendFragment;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.Callback2;
import com.ralsavex.util.interf.MainThread;
import com.ralsavex.zplus.request.ZPlusInfoListRequest;
import com.ralsavex.zplus.trace.ZPlusTrace;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * ZPlus推荐流
 * Feed list for one zPlus tab. It shows cached data first, then loads pages from the network, and
 * reports exposure and click events tagged with tabId.
 */
public class ZPlusFeedItemFragment extends RecommendFragment {

    /**
     * Metric of the item reported last by reportInfoExpose.
     */
    private String lastExposeMetric;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_zplus_feed_item;
    }

    @Override
    public int getPageType() {
        // Page type 4 is also passed to the adapter in createAdapter, so the adapter and the
        // fragment report the same type.
        return 4;
    }

    @Override
    public AbsFeedAdapter createAdapter() {
        return new HomeEelFeedAdapter(getContext(), getPageType());
    }

    public boolean isAutoPlayEnabled() {
        // Auto play needs both conditions: the fragment must be visible to the user and the
        // permission check must allow it.
        return userVisible && PermissionUtils.isAutoPlayAllowed();
    }

    @Override
    public void loadNextPage() {
        // No next-page request is made here; each completed fetch is bound, then loadFirstPage
        // sends a network request with whatever mPageNum currently holds.
        ZPlusInfoListRequest.fetchFeedList(new Callback2<FeedSetRecommend>() {
            @Override
            public void onComplete(FeedSetRecommend data) {
                bindRecommend(data);
                loadFirstPage();
            }
        });
    }

    @Override
    public void cacheRecommend(FeedSetRecommend feedSetRecommend) {
        ZPlusInfoListRequest.cacheFeedList(feedSetRecommend);
    }

    @Override
    public void loadFirstPage() {
        // Without an adapter there is nowhere to bind results, so no request is sent.
        if (feedAdapter == null) {
            return;
        }
        // The page size is fixed at 20. mPageNum and lastLoadTime carry the current paging state to the
        // server.
        RequestBuilder.create().method(ReqMethod.GET).toRequest(ZPlusInfoListRequest.class).setPageNum(String.valueOf(mPageNum)).setPageSize(String.valueOf(20L))
                .setRequestMark(String.valueOf(lastLoadTime))
                .setCateId(tabId)
                .send(getCancellable(), new IReqWithEntityCaller<FeedSetRecommend>() {
                    @MainThread(isMainThread = true)
                    @Override
                    public void onSuccess(FeedSetRecommend entity, RequestTask ctx) {
                        onRecommendLoaded(entity);
                    }

                    @MainThread(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 ctx, RequestTask callback) {
                        onLoadFailed();
                    }

                    @MainThread(isMainThread = true)
                    @Override
                    public void onError(ReqError ctx, RequestTask callback) {
                        onLoadFailed();
                    }
                });
    }

    @Override
    public void reportStayDuration(long times) {
        ZPlusTrace.trace("zPlusTimeDuration", "duration", String.valueOf(times));
    }

    @Override
    public void reportExpose() {
        // maxVisiblePosition must be refreshed before the checks below, or they would test a stale
        // scroll position.
        updateLastVisiblePosition();
        if (getScrollableView() == null || maxVisiblePosition <= 0) {
            return;
        }
        try {
            int dataSize = mData == null ? 0 : mData.size();
            // Guards the index used next: for example, with 10 items a maxVisiblePosition of 10 is
            // out of range and nothing is reported.
            if (!(dataSize > 0 && maxVisiblePosition < dataSize)) {
                return;
            }
            AbsFeed item = mData.get(maxVisiblePosition);
            if (item == null) {
                return;
            }
            String metric = item.getMetric();
            // An empty metric is never reported, and scrolling without reaching a new farthest
            // item repeats the same metric and is skipped.
            if (!TextUtils.isEmpty(metric) && !metric.equals(lastExposeMetric)) {
                String startPage = "0";
                String startIndex = "0";
                // resetPosition of -1 means nothing has been reported yet, so the start page and
                // index stay "0".
                if (resetPosition != -1) {
                    AbsFeed lastItem = ListUtils.getItem(mData, resetPosition);
                    if (lastItem != null && maxVisiblePosition != 0) {
                        startPage = lastItem.getLegoPage();
                        startIndex = lastItem.getLegoIndex();
                    }
                }
                // The count of items passed since the last report: resetPosition 5 and
                // maxVisiblePosition 12 give 7, while a first report at position 3 gives 3 - (-1)
                // = 4.
                int incrementIndex = maxVisiblePosition - resetPosition;
                ZPlusTrace.traceWithPage("METRIC",
                        TextUtils.isEmpty(tabId) ? "zPlusInfoExpose" : "zPlusInfoExpose_" + tabId,
                        "metric", metric,
                        "v2", lastLoadTime + "",
                        "rstmark", lastLoadTime + "",
                        "incrementIndex", incrementIndex + "",
                        "startGoodsPage", startPage,
                        "startGoodsIndex", startIndex,
                        "endGoodsPage", item.getLegoPage(),
                        "endGoodsIndex", item.getLegoIndex(),
                        "abtest", sourceTab);
                // Both values are moved forward together, so the next report's start fields come
                // from the item reported now and a repeat of its metric is suppressed.
                resetPosition = maxVisiblePosition;
                lastExposeMetric = metric;
            }
        } catch (Exception e) {
            // Any failure while building the event is logged and swallowed, so exposure reporting
            // never interrupts scrolling.
            Logger.error("report recommend info expose error", e);
        }
    }

    @Override
    public void onFeedBound(AbsFeed item) {
        if (item == null) {
            return;
        }
        // A null metric is sent as an empty string and an empty tabId as "-9999", so every field
        // always has a value.
        ZPlusTrace.trace("zPlusInfoClick", "metric", item.getMetric() == null ? "" : item.getMetric(),
                "infoId", String.valueOf(item.getInfoId()),
                "cateId", TextUtils.isEmpty(tabId) ? "-9999" : tabId);
    }

    @Override
    public String getSuggestCategory() {
        return this.tabId;
    }

    @Override
    public String getSuggestSource() {
        return "zPlus";
    }

    /**
     * The refresh, load and page-change hooks below are intentionally empty in this fragment.
     */
    protected void onRefreshStart() {

    }

    protected void onLoadStart() {

    }

    protected void onLoadEnd() {

    }

    protected void onPageChanged(int position) {
    }

    @Override
    public String getFromSource() {
        return "52";
    }

    protected String getSubCateListName() {
        return "subCatelist";
    }

    @Override
    public String getTabName() {
        return "zPlus";
    }

}
