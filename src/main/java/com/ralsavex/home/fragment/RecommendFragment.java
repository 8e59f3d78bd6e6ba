/*
 * Shows the home tab's paged feed of recommended items, using list, page and placeholder state
 * held by AbsFeedFragment (mData, mPageNum, feedAdapter, mLottiePlaceHolderLayout). loadNextPage
 * first binds the cached recommendation so stored items appear at once, then calls loadFirstPage,
 * which sends a GET request with location, page number and recent click data. onRecommendLoaded
 * merges the response into mData, caches page one, advances mPageNum and starts the exposure
 * timer, while reportExpose tracks the farthest visible item once per metric. Most methods first
 * ask PatchProxy whether the call is redirected and, if so, return its result without running
 * their own body.
 */
package com.ralsavex.home.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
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
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.base.abtest.AbTestManager;
import com.ralsavex.home.adapter.AbsFeedAdapter;
import com.ralsavex.home.adapter.FeedAdapter;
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
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.util.interf.Callback2;
import com.ralsavex.util.interf.MainThread;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

@NBSInstrumented
public class RecommendFragment extends AbsFeedFragment {
    /**
     * Static redirect handle passed to each PatchProxy.proxy call in this class's methods;
     * PatchProxy checks it to decide whether a call is taken over.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Object array boxes the arguments, the Class array gives their types and the number
        // picks this method; when isSupported is true the rest of the method is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28967, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and ends after the fragment's own setup, so both
        // fall inside the traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        keepRootView = true;
        // Created here, before inflation, because onPostInflate hands this same object to the
        // placeholder layout and the show methods later change its texts.
        placeHolderVo = new LottiePlaceHolderVo();
        // Recommendation is on only when the "homeClickRecommend" experiment hits group "1";
        // reportExpose repeats this check for its "clickRecommendAb" field.
        setRecommendEnabled(AbTestManager.getInstance().isHit("homeClickRecommend", "1"));
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 28968, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.home.fragment.RecommendFragment", container);
        // The view is inflated only on the first call; later calls return the same mView, so the
        // list and placeholder views are kept.
        if (mView == null) {
            mView = super.onCreateView(inflater, container, savedInstanceState);
        }
        View result = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.home.fragment.RecommendFragment");
        return result;
    }

    @Override
    public void onPostInflate(View inflatedView) {
        if (PatchProxy.proxy(new Object[]{inflatedView}, this, changeQuickRedirect, false, 28969, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes the inflated layout has a LottiePlaceHolderLayout under this id; it
        // would throw if the layout held another view type there.
        mLottiePlaceHolderLayout = (LottiePlaceHolderLayout) inflatedView.findViewById(R.id.ang);
        mLottiePlaceHolderLayout.setLottiePlaceHolderVo(placeHolderVo);
        mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
        mLottiePlaceHolderLayout.setPlaceHolderCallback(this);
    }

    @Override
    public AbsFeedAdapter createAdapter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28970, new Class[0], AbsFeedAdapter.class);
        if (proxyResult.isSupported) {
            return (AbsFeedAdapter) proxyResult.result;
        }
        // The adapter type is fixed when it is created, by the AppConfig flag; both kinds get page
        // type 0 from getPageType.
        if (AppConfig.isEelEnabled()) {
            return new HomeEelFeedAdapter(getContext(), getPageType());
        }
        return new FeedAdapter(getContext(), getPageType());
    }

    @Override
    public void loadNextPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cached data is bound before the network request, so stored items show while fresh ones
        // load; handleRecommend calls loadFirstPage even when the cache yields null, since
        // bindRecommend ignores null.
        RecommendInfoRequest.loadCachedRecommend(new Callback2() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onComplete(Object result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 28990, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The callback result is cast without a check, so it must be a FeedSetRecommend or
                // null.
                handleRecommend((FeedSetRecommend) result);
            }

            public void handleRecommend(FeedSetRecommend result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 28989, new Class[]{FeedSetRecommend.class}, Void.TYPE).isSupported) {
                    return;
                }
                bindRecommend(result);
                loadFirstPage();
            }
        });
    }

    //分页加载状态(是否允许分页加载)
    @Override
    public boolean isPagingLoad() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28972, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Paging needs both pagingEnabled and granted privacy consent; onRecommendLoaded sets
        // pagingEnabled to false after each response.
        return pagingEnabled && ZZPrivacyPolicy.INSTANCE.isGranted();
    }

    @Override
    public void loadFirstPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only pages past the first are traced, for example mPageNum 3 logs "3"; this trace fires
        // even when the parent check below stops the request.
        if (mPageNum != 1) {
            HomeTrackUtils.trace("homeTab", "recommendLoadMore", "pageNum", String.valueOf(mPageNum));
        }

        // Without a parent fragment no request is sent, and the loading state and page number stay
        // unchanged.
        if (parentFragment == null) {
            return;
        }
        // Page size is fixed at 20, lastLoadTime goes out as the request mark, and the click
        // fields carry what the user opened and scanned since the last response; sending with
        // getCancellable() ties the request to that cancellation handle.
        RequestBuilder.create()
                .setMethod(ReqMethod.GET)
                .toRequest(RecommendInfoRequest.class)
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

                    @MainThread(isMainThread = true)
                    @Override
                    public void onSuccess(FeedSetRecommend result, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{result, requestInfo}, this, changeQuickRedirect, false, 28994, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleSuccess(result, requestInfo);
                    }

                    @MainThread(isMainThread = true)
                    public void handleSuccess(FeedSetRecommend result, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{result, requestInfo}, this, changeQuickRedirect, false, 28991, new Class[]{FeedSetRecommend.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Success goes through handleSuccess to onRecommendLoaded, where all
                        // merging of the result happens.
                        onRecommendLoaded(result);
                    }

                    @MainThread(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false, 28992, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Failure and error both end in onLoadFailed, so callers cannot tell an
                        // HTTP failure from a request error.
                        onLoadFailed();
                    }

                    @MainThread(isMainThread = true)
                    @Override
                    public void onError(ReqError reqError, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestInfo}, this, changeQuickRedirect, false, 28993, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        onLoadFailed();
                    }
                });
    }

    @Override
    public void reportStayDuration(long duration) {
        if (PatchProxy.proxy(new Object[]{new Long(duration)}, this, changeQuickRedirect, false, 28974, new Class[]{long.class}, Void.TYPE).isSupported) {
            return;
        }
        // Duration is sent as its decimal string under the "recommendTimeDuration" event.
        HomeTrackUtils.trace("homeTab", "recommendTimeDuration", "duration", String.valueOf(duration));
    }

    @Override
    public void onSelectedAndResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only adds the redirect check; the selected-and-resumed behaviour comes from the base
        // class.
        super.onSelectedAndResume();
    }

    @Override
    public void reportExpose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Refreshes maxVisiblePosition before it is read, so the report covers the current scroll.
        updateLastVisiblePosition();
        // Position 0 is never reported, and nothing is sent once the fragment has no host
        // activity.
        if (getHostActivity() != null && maxVisiblePosition > 0) {
            try {
                int size = mData == null ? 0 : mData.size();
                // Bounds check keeps mData.get from throwing when the visible position is past the
                // list, for example after the list was cleared.
                if (size > 0 && maxVisiblePosition < size) {
                    AbsFeed feed = mData.get(maxVisiblePosition);
                    if (null != feed) {
                        String mertics = feed.getMetric();
                        // extraTag holds the last reported metric, so scrolling that leaves the
                        // same item farthest sends no duplicate report.
                        if (!TextUtils.isEmpty(mertics) && !mertics.equals(extraTag)) {
                            String startLegoPage = "0";
                            String startLegoIndex = "0";
                            // A resetPosition of -1 means no report has been sent yet, so start
                            // page and index stay "0".
                            if (resetPosition != -1) {
                                AbsFeed startFeed = ListUtils.getItem(mData, resetPosition);
                                if (startFeed != null && maxVisiblePosition != 0) {
                                    startLegoPage = startFeed.getLegoPage();
                                    startLegoIndex = startFeed.getLegoIndex();
                                }
                            }
                            // Counts items passed since the last report: resetPosition 4 and
                            // maxVisiblePosition 11 give 7; with resetPosition -1 and position 5
                            // it gives 6.
                            int incrementIndex = maxVisiblePosition - resetPosition;
                            HomeTrackUtils.trace("homeTab", "recommendInfoExpose", "metric", mertics,
                                    "v2", String.valueOf(lastLoadTime),
                                    "rstmark", String.valueOf(lastLoadTime),
                                    "incrementIndex", incrementIndex + "",
                                    "startGoodsPage", startLegoPage,
                                    "startGoodsIndex", startLegoIndex,
                                    "endGoodsPage", feed.getLegoPage(),
                                    "endGoodsIndex", feed.getLegoIndex(),
                                    "abtest", sourceTab,
                                    "clickRecommendAb", AbTestManager.getInstance().isHit("homeClickRecommend", "1") ? "1" : "0",
                                    "hasRecoMsg", feed.hasRecoMsgStr());
                            // The next report is measured from this item and skipped if its metric
                            // equals this one.
                            resetPosition = maxVisiblePosition;
                            extraTag = mertics;
                        }
                    }
                }
            } catch (Exception e) {
                // Errors are only logged, so a tracking failure never reaches the scroll or resume
                // code that called this.
                AppLogger.error("report recommend info expose error", e);
            }
        }
    }

    /**
     * Binds cached data: mData is replaced only when the feed list is non-empty, and the adapter
     * is told the whole range from 0 with the flag set to true.
     */
    public void bindRecommend(FeedSetRecommend recommend) {
        if (PatchProxy.proxy(new Object[]{recommend}, this, changeQuickRedirect, false, 28977, new Class[]{FeedSetRecommend.class}, Void.TYPE).isSupported) {
            return;
        }

        if (recommend != null) {

            defaultRedirectUrl = recommend.getRedirectUrlPrefix();
            happySendRedirectUrlPrefix = recommend.getHappySendRedirectUrlPrefix();
            String[] title = recommend.getInterestTitle();
            if (title != null) {
                // The title array is read as at least two entries: title first, subtitle second.
                pendingTitle = title[0];
                pendingSubtitle = title[1];
            }

            // checkoutFeedData runs before getFeedDatas, in the same order onRecommendLoaded uses.
            recommend.checkoutFeedData();
            List<FeedRecommend> datas = recommend.getFeedDatas();
            if (datas != null && datas.size() > 0) {
                mData.clear();
                mData.addAll(datas);
                feedAdapter.applyRecommendState(pendingTitle, pendingSubtitle, true, 0, mData.size());
                hidePlaceHolder();
            }
        }
    }

    public void onRecommendLoaded(FeedSetRecommend result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 28978, new Class[]{FeedSetRecommend.class}, Void.TYPE).isSupported) {
            return;
        }
        // Loading state and paging are reset before the host check, so a response that arrives
        // after detach still clears them.
        setLoadingState(false);
        pagingEnabled = false;

        if (getHostActivity() == null) {
            return;
        }

        // Click ids are cleared on every response, so the next request sends only ids scanned
        // after this one.
        clickedInfoIds.clear();
        List<FeedRecommend> data = null;
        if (result != null) {
            // Only a non-empty first page is cached, so an empty response never replaces the
            // stored feed.
            if (mPageNum == 1 && !ListUtils.isEmpty(result.getFeedDatas())) {
                cacheRecommend(result);
            }
            defaultRedirectUrl = result.getRedirectUrlPrefix();
            happySendRedirectUrlPrefix = result.getHappySendRedirectUrlPrefix();
            String[] title = result.getInterestTitle();
            if (title != null) {
                pendingTitle = title[0];
                pendingSubtitle = title[1];
            }

            result.checkoutFeedData();
            data = result.getFeedDatas();
        }
        if (data != null && data.size() > 0) {
            // The last item already shown gets its bottom line only when the first new item has
            // type 0 or 10000.
            if (mData.size() > 0) {
                AbsFeed lastLong = mData.get(mData.size() - 1);
                AbsFeed feedData = data.get(0);
                lastLong.setBottomLineShow(feedData != null && (feedData.getType() == 0 || feedData.getType() == 10000));
            }
            // Page one replaces the list: the old items, placeholder and recommend state are
            // cleared before the new items are added.
            if (mPageNum == 1) {
                mData.clear();
                hidePlaceHolder();
                resetRecommendState();
            }
            // mPageNum advances only on a non-empty result, so a failed or empty page is requested
            // again with the same number.
            mPageNum++;
            // Insert index is taken before addAll; with 20 items shown and 20 new ones the adapter
            // is told to insert 20 at index 20.
            int insertIndex = mData.size();
            mData.addAll(data);
            // Goods counts are rebuilt over the whole list: each item gets the number of type-0
            // items before it, so types 0,5,0,0 get 0,1,1,2.
            int goodsAboveCount = 0;
            for (AbsFeed item : mData) {
                item.setGoodsAboveCount(goodsAboveCount);
                if (item.getType() == 0) {
                    goodsAboveCount++;
                }
            }
            if (feedAdapter != null) {
                feedAdapter.applyRecommendState(pendingTitle, pendingSubtitle, false, insertIndex, data.size());
            }
            if (mView != null) {
                // Posting defers the exposure timer until the view has handled the items just
                // added.
                mView.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28995, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        startExposureTimer();
                    }
                });
            }
        } else {
            // The no-items message is shown only when page one came back empty and nothing is
            // shown; an empty later page leaves the list as it is.
            if (mPageNum == 1 && mData.isEmpty()) {
                showErrorPlaceHolder("没有商品哦，逛逛别的吧～");
            }
        }
    }

    // 缓存首页推荐数据
    public void cacheRecommend(FeedSetRecommend result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 28979, new Class[]{FeedSetRecommend.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored data is what loadNextPage later reads back through loadCachedRecommend.
        RecommendInfoRequest.saveToCache(result);
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 28980, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigChanged(newConfig);
    }

    @Override
    public void showLoadingPlaceHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loading is shown only when the list is empty, so reloading never covers items already on
        // screen.
        if ((mData == null || mData.isEmpty()) && mLottiePlaceHolderLayout != null) {
            mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
            mLottiePlaceHolderLayout.showLoading();
        }
    }

    @Override
    public void showEmptyPlaceHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28982, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mLottiePlaceHolderLayout != null) {
            // The text is set on the shared placeholderVo before showError so the layout shows it.
            placeHolderVo.setErrorText(ResourceUtils.getString(R.string.a7e));
            mLottiePlaceHolderLayout.showError();
        }
    }

    @Override
    public void showErrorPlaceHolder(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 28983, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mLottiePlaceHolderLayout != null) {
            // The message is stored as the empty text and shown through showEmpty;
            // onRecommendLoaded calls this with its no-items message.
            placeHolderVo.setEmptyText(message);
            mLottiePlaceHolderLayout.showEmpty();
        }
    }

    @Override
    public void hidePlaceHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28984, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mLottiePlaceHolderLayout != null) {
            // Hiding both removes the layout and switches it to content mode, so a later
            // showLoading must make it visible again.
            mLottiePlaceHolderLayout.setVisibility(View.GONE);
            mLottiePlaceHolderLayout.showContent();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.a26;
    }

    @Override
    public int getPageType() {
        // Page type 0 is passed to whichever adapter createAdapter builds.
        return 0;
    }

    @Override
    public void onLoginStatusChanged(int eventCode) {
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28985, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tracing calls wrap super.onStart, as they do for onCreate, onCreateView and
        // onResume.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.home.fragment.RecommendFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.home.fragment.RecommendFragment");
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.home.fragment.RecommendFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.home.fragment.RecommendFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28987, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28988, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The current isVisible() value is recorded before the base class pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }
}
