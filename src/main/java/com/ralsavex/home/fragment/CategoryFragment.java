/*
 * Loads a category's feed page by page from a recommendation request and appends the results to
 * the list mData it shares with AbsFeedFragment. It then tells the feed adapter which range is new
 * and starts the exposure timer. The category id set through setCateId is sent with every request
 * and every tracking event here, so it should be set before the first load. reportExpose and
 * reportStayDuration send tracking events, and the lifecycle overrides wrap the base class calls
 * in performance-tracing session hooks.
 */
package com.ralsavex.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.home.adapter.AbsFeedAdapter;
import com.ralsavex.home.adapter.FeedAdapter;
import com.ralsavex.home.adapter.HomeEelFeedAdapter;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedNearBy;
import com.ralsavex.home.bean.feed.FeedSetNearBy;
import com.ralsavex.home.request.RecommendCate2Request;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.util.interf.MainThread;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Description : 分类 Fragment
 */
@NBSInstrumented
public class CategoryFragment extends AbsFeedFragment {

    /**
     * Category id sent as a request parameter and attached to each tracking event; it stays null
     * until setCateId is called.
     */
    private String mCateId;
    /**
     * Server-side paging cursor: seeded with the current epoch millis when empty, then replaced by
     * the value each successful response returns.
     */
    private String lastTime;

    public CategoryFragment() {
    }

    @Override
    public boolean isPagingLoad() {
        // Returns false to the base class; this fragment advances mPageNum itself after each
        // non-empty response.
        return false;
    }

    @Override
    public int getPageType() {
        // Page type passed to whichever adapter createAdapter builds.
        return 2;
    }

    @Override
    public void onLoginStatusChanged(int loginStatus) {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.ralsavex.home.fragment.CategoryFragment", container);
        // Reuses the view from an earlier call so the feed and its adapter state are not inflated
        // again when the view is recreated.
        if (mView == null) {
            mView = super.onCreateView(inflater, container, savedInstanceState);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.ralsavex.home.fragment.CategoryFragment");
        return mView;
    }

    @Override
    public AbsFeedAdapter createAdapter() {
        // AppConfig.useEelFeed() picks which adapter implementation renders the same mData list.
        return AppConfig.useEelFeed() ?
                new HomeEelFeedAdapter(getContext(), getPageType()) :
                new FeedAdapter(getContext(), getPageType());
    }


    @Override
    public void loadFirstPage() {

        // Despite its name, this method requests whatever page mPageNum holds, so any call past
        // page 1 is tracked as a load-more.
        if (mPageNum != 1) {
            HomeTrackUtils.track("homeTab", "categoryLoadMore", "pageNum", String.valueOf(mPageNum), "abtest", sourceTab, "cateId", mCateId);
        }

        // Without the parent fragment no request is sent and the loading state is left as it is.
        if (null == parentFragment) {
            AppLogger.w("mHomeFragment 为空，已停止请求");
            return;
        }

        // Only the first request, or one after the server returns an empty cursor, uses the
        // current time.
        if (AppUtils.strings().isEmpty(lastTime, true)) {
            lastTime = String.valueOf(System.currentTimeMillis());
        }

        // Location is sent as "0"/"0" and the page size as 20; the click and scan history gathered
        // by the base class goes with the request.
        RequestBuilder.obtain()
                .reqMethod(ReqMethod.GET)
                .create(RecommendCate2Request.class)
                .withLat("0")
                .withLng("0")
                .withPageNum(String.valueOf(mPageNum))
                .withPageSize(String.valueOf(20L))
                .withRequestMark(String.valueOf(lastLoadTime))
                .withLastTime(lastTime)
                .withLastClickInfoId(lastClickedInfoId)
                .withLastClickFeedPara(lastHotWordPara)
                .withScanInfoIds(clickedInfoIds)
                .withCateId(mCateId)
                .send(getCancellable(), new IReqWithEntityCaller<FeedSetNearBy>() {

                    @Override
                    @MainThread(isMainThread = true)
                    public void onSuccess(FeedSetNearBy feedSetNearBy, RequestTask requestInfo) {
                        handleFeedData(feedSetNearBy, requestInfo);
                    }

                    @Override
                    @MainThread(isMainThread = true)
                    public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                        onLoadFailed();
                    }

                    @Override
                    @MainThread(isMainThread = true)
                    public void onError(ReqError reqError, RequestTask requestInfo) {
                        onLoadFailed();
                    }


                    @MainThread(isMainThread = true)
                    private void handleFeedData(FeedSetNearBy feedSet, RequestTask info) {

                        // Loading is cleared before the host check so a detached fragment does not
                        // stay in the loading state.
                        setLoadingState(false);
                        if (getHostActivity() == null) {
                            return;
                        }

                        // The scanned ids were just sent, so they are dropped to avoid resending
                        // them on the next page.
                        clickedInfoIds.clear();
                        List<FeedNearBy> feedList = null;
                        if (null != feedSet) {
                            defaultRedirectUrl = feedSet.getRedirectUrlPrefix();
                            happySendRedirectUrlPrefix = feedSet.getHappySendRedirectUrlPrefix();
                            String[] interestTitles = feedSet.getInterestTitle();
                            if (interestTitles != null) {
                                // The interest titles are kept pending and handed to the adapter
                                // below with the next non-empty page.
                                pendingTitle = interestTitles[0];
                                pendingSubtitle = interestTitles[1];
                            }
                            feedSet.checkoutFeedData();
                            feedList = feedSet.getFeedDatas();
                            lastTime = feedSet.getLastTime();
                        }
                        // An empty or missing list leaves mPageNum unchanged, so the next load
                        // asks for the same page again.
                        if (feedList != null && feedList.size() > 0) {
                            //判断1排版Feed下面是否需要一条线
                            if (mData.size() > 0) {
                                // The previous last item shows a bottom line only when the first
                                // new item has type 0 or 10000. For example, if page 2 starts with
                                // a type-0 feed, the last item of page 1 gets its line turned on.
                                AbsFeed lastFeed = mData.get(mData.size() - 1);
                                AbsFeed feed = feedList.get(0);
                                boolean needBottomLine = feed != null && (feed.getType() == 0 || feed.getType() == 10000);
                                lastFeed.setBottomLineShow(needBottomLine);
                            }
                            // Page 1 replaces any existing data, which covers a refresh, and
                            // removes the placeholder.
                            if (mPageNum == 1) {
                                mData.clear();
                                hidePlaceHolder();
                            }
                            mPageNum++;
                            // Taken after any page-1 clear, so it is the adapter offset of the new
                            // items: 20 shown plus 20 received gives applyRecommendState(..., 20, 20).
                            int prevDataSize = mData.size();
                            mData.addAll(feedList);
                            // Each feed records how many type-0 items come before it in the whole
                            // list. For types [0, 5, 0] the counts are 0, 1, 1. The loop recounts
                            // from the start on every page.
                            int index = 0;
                            for (AbsFeed feed : mData) {
                                feed.setGoodsAboveCount(index);
                                if (feed.getType() == 0) {
                                    index++;
                                }
                            }
                            feedAdapter.applyRecommendState(pendingTitle, pendingSubtitle, false, prevDataSize, feedList.size());
                            // Posting the timer start delays it until after the view has handled
                            // the data change.
                            mView.post(new Runnable() {
                                @Override
                                public void run() {
                                    startExposureTimer();
                                }
                            });
                        } else if (mPageNum == 1 && mData.isEmpty()) {
                            showErrorPlaceHolder("没有商品哦，逛逛别的吧～");
                        }
                    }

                });

    }

    @Override
    public void reportStayDuration(long stayDuration) {
        // Sends the time spent on the page, which the caller supplies, tagged with the category
        // and source tab.
        HomeTrackUtils.track("homeTab", "categoryTimeDuration", "duration", String.valueOf(stayDuration), "abtest", sourceTab, "cateId", mCateId);
    }

    @Override
    public void reportExpose() {
        // Refreshes maxVisiblePosition before it is read; nothing is reported at position 0 or
        // below.
        updateLastVisiblePosition();

        if (null == getHostActivity()) {
            return;
        }

        if (maxVisiblePosition <= 0) {
            return;
        }

        try {
            int dataSize = mData == null ? 0 : mData.size();
            if (dataSize > 0
                    && maxVisiblePosition >= 0
                    && maxVisiblePosition < dataSize) {
                AbsFeed feed = mData.get(maxVisiblePosition);
                if (null == feed) {
                    return;
                }

                String metric = feed.getMetric();
                // A feed whose metric matches the last reported one is skipped, so scrolling back
                // to the same item does not report it twice.
                if (TextUtils.isEmpty(metric) || metric.equals(extraTag)) {
                    return;
                }

                String startPage = "0";
                String startIndex = "0";
                // The range starts at the feed that was deepest at the last report. Before any
                // report resetPosition is -1, and the start page and index stay "0".
                if (resetPosition != -1){
                    AbsFeed startFeed = ListUtils.getItem(mData, resetPosition);
                    if (startFeed != null && maxVisiblePosition != 0) {
                        startPage = startFeed.getLegoPage();
                        startIndex = startFeed.getLegoIndex();
                    }
                }

                // Counts items newly scrolled past. With resetPosition 3 and maxVisiblePosition 10
                // it is 7; on the first report (-1) and position 10 it is 11.
                int incrementIndex = maxVisiblePosition - resetPosition;
                HomeTrackUtils.track("homeTab", "categoryInfoExpose", "metric", metric, "v2", String.valueOf(lastLoadTime), "rstmark", String.valueOf(lastLoadTime), "incrementIndex", "" + incrementIndex,
                        "startGoodsPage", startPage, "startGoodsIndex", startIndex, "endGoodsPage", feed.getLegoPage(), "endGoodsIndex", feed.getLegoIndex(), "cateId", mCateId, "abtest", sourceTab, "hasRecoMsg", feed.hasRecoMsgStr());

                // The deepest position and its metric become the start and the duplicate guard for
                // the next report.
                resetPosition = maxVisiblePosition;
                extraTag = metric;

            }
        } catch (Exception e) {
            // Any failure while building the event is logged and the exposure is not reported.
            AppLogger.error("report recommend info expose error", e);
        }
    }

    public void setCateId(String cateId) {
        mCateId = cateId;
    }

    public String getCateId() {
        return mCateId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls the tracing hooks around the super call so the timing
        // covers the base class work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.ralsavex.home.fragment.CategoryFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.ralsavex.home.fragment.CategoryFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.ralsavex.home.fragment.CategoryFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.ralsavex.home.fragment.CategoryFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is passed to the tracing session before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
