/*
 * Shows a home-tab benefit feed. loadFirstPage sends a GET recommendation request with location,
 * paging and recent-click data. Its callbacks route to applyRecommend on success or onLoadFailed
 * otherwise. applyRecommend merges the returned items into the shared list, updates the adapter
 * and starts the exposure timer, which later feeds reportExpose. The list, page counter and click
 * state come from the base feed fragment. Every method first asks PatchProxy whether a hot patch
 * replaces it, and the lifecycle overrides wrap their super calls in NBS session begin and end
 * calls.
 */
package com.ralsavex.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.home.adapter.AbsFeedAdapter;
import com.ralsavex.home.adapter.HomeEelFeedAdapter;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedRecommend;
import com.ralsavex.home.bean.feed.FeedSetRecommend;
import com.ralsavex.home.request.RecommendInfoRequest;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.MainThread;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

@NBSInstrumented
public class HomeBenefitInfoFragment extends AbsFeedFragment {

    /**
     * PatchProxy reads this Robust hook on every call in this class; a method runs its own body
     * only when the proxy reports no patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // If a patch handles this method, its result is returned and the rest of the body,
        // including the NBS timing calls, is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 28664, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.ralsavex.home.fragment.HomeBenefitInfoFragment", container);

        // The view is built once by the base class and reused, so a later onCreateView call
        // returns the same tree instead of inflating a new one.
        if (mView == null) {
            mView = super.onCreateView(inflater, container, savedInstanceState);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.ralsavex.home.fragment.HomeBenefitInfoFragment");
        return mView;
    }

    @Override
    public AbsFeedAdapter createAdapter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28665, new Class[]{}, AbsFeedAdapter.class);
        if (proxyResult.isSupported) {
            return (AbsFeedAdapter) proxyResult.result;
        }

        // The adapter gets the same page type (6) that getPageType reports, so both sides agree on
        // which feed this is.
        return new HomeEelFeedAdapter(getContext(), getPageType());
    }

    @Override
    public void onFeedBound(AbsFeed data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 28666, new Class[]{AbsFeed.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null feed sends nothing; a null metric is sent as an empty string so the trace
        // arguments stay in key/value pairs.
        if (data != null) {
            HomeTrackUtils.trace("homeTab", "benefitItemClick", "metric", data.getMetric() == null ? "" : data.getMetric(), "commentCount", String.valueOf(data.getMessageNum()), "favouriteCount", String.valueOf(data.getFavoriteNum()), "infoId", String.valueOf(data.getInfoId()), "abtest", sourceTab);
        }

    }

    @Override
    public void loadFirstPage() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28667, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // With no parent fragment nothing is sent and only a warning is logged, so no success or
        // failure callback will clear the loading state.
        if (parentFragment == null) {
            AppLogger.w("mHomeFragment 为空，已停止请求");
            return;
        }
        // Each request carries the current page number, a fixed page size of 20, the last load
        // time as request mark, the last clicked item and hot-word parameter, and the ids
        // collected in clickedInfoIds.
        RequestBuilder.newInstance()
                .method(ReqMethod.GET)
                .request(RecommendInfoRequest.class)
                .withLng(String.valueOf(LocationModule.getLongitude()))
                .withLat(String.valueOf(LocationModule.getLatitude()))
                .withPageNum(String.valueOf(mPageNum))
                .withPageSize(String.valueOf(20L))
                .withRequestMark(String.valueOf(lastLoadTime))
                .withLastClickInfoId(lastClickedInfoId)

                .withLastClickFeedPara(lastHotWordPara)
                .withScanInfoIds(clickedInfoIds)
                .send(getCancellable(), new IReqWithEntityCaller<FeedSetRecommend>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    @MainThread(isMainThread = true)
                    public void onSuccess(FeedSetRecommend data, RequestTask info) {
                        if (PatchProxy.proxy(new Object[]{data, info}, this, changeQuickRedirect, false, 28679, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Success always passes through onRecommendLoaded into the fragment's
                        // applyRecommend, even when data is null; applyRecommend handles that
                        // case.
                        onRecommendLoaded(data, info);
                    }

                    @MainThread(isMainThread = true)
                    public void onRecommendLoaded(FeedSetRecommend data, RequestTask info) {
                        if (PatchProxy.proxy(new Object[]{data, info}, this, changeQuickRedirect, false, 28676, new Class[]{FeedSetRecommend.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        applyRecommend(data);
                    }

                    @Override
                    @MainThread(isMainThread = true)
                    public void onFail(HttpResponse2 failure, RequestTask info) {
                        if (PatchProxy.proxy(new Object[]{failure, info}, this, changeQuickRedirect, false, 28677, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Failure and error responses share one handler, so the UI reacts the same
                        // way to an HTTP failure and a request error.
                        onLoadFailed();
                    }

                    @Override
                    @MainThread(isMainThread = true)
                    public void onError(ReqError error, RequestTask info) {
                        if (PatchProxy.proxy(new Object[]{error, info}, this, changeQuickRedirect, false, 28678, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        onLoadFailed();
                    }
                });

    }

    private void applyRecommend(FeedSetRecommend feedSetRecommend) {
        if (PatchProxy.proxy(new Object[]{feedSetRecommend}, this, changeQuickRedirect, false, 28668, new Class[]{FeedSetRecommend.class}, Void.TYPE).isSupported) {
            return;
        }
        // Loading is cleared before the host check, so the indicator stops even when the result is
        // then dropped.
        setLoadingState(false);
        // 如果已经从当前 Activity 中剥离，则不响应结果
        if (getHostActivity() == null) {
            return;
        }

        // The scanned ids were just sent with the request, so they are cleared once any response
        // arrives, including an empty one.
        clickedInfoIds.clear();
        List<FeedRecommend> feedDatas = null;
        if (feedSetRecommend != null) {
            // Redirect prefixes and titles are taken from each response and overwrite earlier
            // values.
            defaultRedirectUrl = feedSetRecommend.getRedirectUrlPrefix();
            happySendRedirectUrlPrefix = feedSetRecommend.getHappySendRedirectUrlPrefix();
            String[] interestTitle = feedSetRecommend.getInterestTitle();
            if (interestTitle != null) {
                pendingTitle = interestTitle[0];
                pendingSubtitle = interestTitle[1];
            }
            // checkoutFeedData runs before getFeedDatas so the list is read only after the
            // response object has prepared it.
            feedSetRecommend.checkoutFeedData();
            feedDatas = feedSetRecommend.getFeedDatas();
        }

        if (feedDatas != null && feedDatas.size() > 0) {

            if (mData.size() > 0) {
                // 把原来最后一个item的状态改一下
                AbsFeed lastItem = mData.get(mData.size() - 1);
                // This adjustment runs before the page-1 clear below, so on page 1 the adjusted
                // item is removed right after.
                AbsFeed firstNewItem = feedDatas.get(0);
                lastItem.setBottomLineShow(firstNewItem != null && (firstNewItem.getType() == 0 || firstNewItem.getType() == 10000));
            }
            // Page 1 replaces the list instead of appending to it and hides any placeholder left
            // from an earlier empty or error state.
            if (mPageNum == 1) {
                mData.clear();
                hidePlaceHolder();
            }

            // The page number advances only when items arrive, so an empty response leaves the
            // next request on the same page.
            mPageNum++;
            int start4Goods = 0;
            // originSize marks where the new items begin; the adapter uses it with the new item
            // count to know which range to update.
            int originSize = mData.size();
            mData.addAll(feedDatas);
            // 统计每个条目上方的商品数量
            for (AbsFeed data : mData) {
                data.setGoodsAboveCount(start4Goods);
                if (data.getType() == 0) {
                    start4Goods++;
                }
            }
            // For example, 20 existing items plus 20 new ones gives originSize 20 and a count of
            // 20.
            feedAdapter.applyRecommendState(pendingTitle, pendingSubtitle, false, originSize, feedDatas.size());
            // Posting defers the exposure timer until the view has handled the update, so
            // visibility is measured on the new items.
            mView.post(new Runnable() {
                static public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28680, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }

                    startExposureTimer();
                }
            });
        } else if (mPageNum == 1 && mData.isEmpty()) {
            showErrorPlaceHolder("没有商品哦，逛逛别的吧～");
        }

    }

    @Override
    public void reportExpose() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28669, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The visible position is refreshed first; nothing is reported while no host is attached
        // or only position 0 is visible.
        updateLastVisiblePosition();
        if (getHostActivity() == null || maxVisiblePosition <= 0) {
            return;
        }

        try {
            int size = mData == null ? 0 : mData.size();
            if (size > 0 && (maxVisiblePosition >= 0 && maxVisiblePosition < size)) {
                AbsFeed endItem = mData.get(maxVisiblePosition);
                if (endItem != null) {
                    String currentTag = endItem.getMetric();
                    if (TextUtils.isEmpty(currentTag)) {
                        return;
                    }

                    // Only a change in the metric of the last visible item triggers a trace, so
                    // scrolling within one metric group reports once.
                    if (!currentTag.equals(extraTag)) {
                        String startGoodsPage = "0";
                        String startGoodsIndex = "0";
                        // When resetPosition is -1, the start page and index stay "0".
                        if (resetPosition != -1) {
                            AbsFeed startItem = ListUtils.getItem(mData, resetPosition);
                            if (startItem != null && maxVisiblePosition != 0) {
                                startGoodsPage = startItem.getLegoPage();
                                startGoodsIndex = startItem.getLegoIndex();
                            }
                        }

                        // The increment counts items since the previous report: resetPosition 3
                        // and maxVisiblePosition 10 give 7, and from -1 to 5 gives 6.
                        int incrementIndex = maxVisiblePosition - resetPosition;
                        HomeTrackUtils.trace("homeTab", "benefitInfoExpose", "metric", currentTag, "v2", String.valueOf(lastLoadTime), "rstmark", String.valueOf(lastLoadTime), "incrementIndex", incrementIndex + "", "startGoodsPage", startGoodsPage, "startGoodsIndex", startGoodsIndex, "endGoodsPage", endItem.getLegoPage(), "endGoodsIndex", endItem.getLegoIndex());
                        // Storing the reported position and metric makes the next report start
                        // where this one ended.
                        resetPosition = maxVisiblePosition;
                        extraTag = currentTag;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while building the trace is logged and swallowed, so exposure
            // reporting cannot crash the feed.
            AppLogger.error("report BenefitInfo info expose error", e);
        }

    }

    @Override
    public boolean isPagingLoad() {
        // Returns false for every call, so the base fragment is told this feed does not page-load.
        return false;
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public void onLoginStatusChanged(int status) {

    }

    @Override
    public void reportStayDuration(long duration) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28675, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        // Tracing starts before super.onCreate and ends after it, so the NBS measurement covers
        // the base fragment's creation work.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28674, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28672, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The resume begin and end calls bracket super.onResume so its time is recorded in the
        // fragment session.
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.ralsavex.home.fragment.HomeBenefitInfoFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.ralsavex.home.fragment.HomeBenefitInfoFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28671, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Start is measured the same way, with the session marked started before super.onStart
        // runs.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.ralsavex.home.fragment.HomeBenefitInfoFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.ralsavex.home.fragment.HomeBenefitInfoFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is passed to the proxy as a Byte of 1 or 0, because the argument array holds
        // objects.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28673, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The visibility hint goes to the NBS session before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
