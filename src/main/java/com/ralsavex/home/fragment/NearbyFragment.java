/*
 * Shows a location-based feed page: it gets location permission, asks the app router for a
 * location, then loads either a category header followed by feed pages or, when the eel feed flag
 * is on, the feed pages directly. loadFeedData is the entry point; it routes through
 * requestLocationPermission and requestLocation to loadNearbyData, then loadNearbyCategories and
 * loadFeedPage, whose success callback appends items with separators to the inherited mData list.
 * When no location comes back, one of two dialogs is flagged; it is shown right away if the page
 * can show it, or else on the next onResume. Tab clicks reset paging and reload the chosen
 * category. Exposure reporting tracks the furthest visible item between reports.
 */
package com.ralsavex.home.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.core.LogManager;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LocationManager;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.base.permission.PermissionManager;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.home.adapter.AbsFeedAdapter;
import com.ralsavex.home.adapter.FeedNearbyAdapter;
import com.ralsavex.home.adapter.HomeEelFeedAdapter;
import com.ralsavex.home.bean.HomeTabCate;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedNearBy;
import com.ralsavex.home.bean.feed.FeedSetNearBy;
import com.ralsavex.home.bean.feed.NearbyHead;
import com.ralsavex.home.request.NearInfoListRequest;
import com.ralsavex.home.request.NearbyHeadRequest;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.router.api.RouterCallback;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.core.DialogManager;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.util.interf.MainThread;

import java.util.List;
import java.util.ListIterator;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Lifecycle overrides are wrapped in tracing-session begin and end calls around the super calls.
 */
@NBSInstrumented
public class NearbyFragment extends AbsFeedFragment {
    /**
     * Last location returned by the router; null until a lookup succeeds, and with the eel feed on
     * it decides whether loadFeedData must fetch location first.
     */
    private LocationVo locationVo;
    /**
     * Category sent with each feed request; an empty string means no category, set when the header
     * has no categories or a tab is null.
     */
    private String cateId = "";
    /**
     * Category header from the last loadNearbyCategories success; null or category-empty sends the
     * next loadFeedData back through the location path.
     */
    private NearbyHead nearbyHead;
    /**
     * Adapter built once by createAdapter and reused, so the tab listener and tabs it holds
     * survive later calls.
     */
    private AbsFeedAdapter feedAdapter2;
    /**
     * Time of the last page-1 load, sent as the request mark and reported in exposure events so
     * pages and exposures of one list share a mark.
     */
    private long lastLoadTime;
    /**
     * Set when a location lookup returns null while location services are on; consumed by
     * showGpsDialog so the dialog appears once per failure.
     */
    private boolean showGpsTip = false;

    /**
     * Ensures the permission prompt is shown at most once per fragment instance; later calls go
     * straight to requestLocation.
     */
    private boolean locationPermissionRequested = false;

    /**
     * Set when a lookup fails with location services off; consumed by showLocationSettingsDialog.
     */
    private boolean showLocationSettingsTip = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.ralsavex.home.fragment.NearbyFragment", container);
        // The view is inflated only once and reused when the fragment's view is created again, so
        // list state and scroll position are kept.
        if (mView == null) {
            mView = super.onCreateView(inflater, container, savedInstanceState);
        }
        View onCreateView = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.ralsavex.home.fragment.NearbyFragment");
        return onCreateView;
    }

    @Override
    public AbsFeedAdapter createAdapter() {
        // The adapter type is fixed by the eel feed flag at first creation; a later flag change
        // does not swap adapters.
        if (feedAdapter2 == null) {
            if (AppConfig.isEelFeedEnabled()) {
                feedAdapter2 = new HomeEelFeedAdapter(getContext(), getPageType());
            } else {
                AbsFeedAdapter.TabClickListener tabClickListener = new AbsFeedAdapter.TabClickListener() {
                    @Override
                    public void onTabClick(HomeTabCate tab) {
                        // Exposure for the current list is reported before the data is cleared,
                        // because reportExpose reads mData at the furthest visible position.
                        reportExpose();

                        // Both markers go back to -1 so the next exposure report counts from the
                        // start of the new category's list.
                        resetPosition = -1;
                        maxVisiblePosition = -1;

                        if (mData != null && !mData.isEmpty()) {
                            mData.clear();
                            feedAdapter.notifyDataSetChanged();
                        }

                        setLoadingState(true);

                        cateId = tab != null ? tab.getCateId() : "";

                        // Paging restarts at page 1, which also renews lastLoadTime inside
                        // loadFeedPage.
                        mPageNum = 1;
                        showLoadingPlaceHolder();
                        loadFeedPage();

                        HomeTrackUtils.trace("homeTab", "nearbyCateClick", "cateId", cateId);
                    }
                };

                feedAdapter2 = new FeedNearbyAdapter(getContext(), getPageType());
                feedAdapter2.setTabClickListener(tabClickListener);
            }
        }
        return feedAdapter2;
    }

    @Override
    public void onResume() {
        // Either pending dialog flagged while the page could not show it is shown now; each show
        // method returns early unless its flag is set.
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.ralsavex.home.fragment.NearbyFragment");
        super.onResume();
        showLocationSettingsDialog();
        showGpsDialog();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.ralsavex.home.fragment.NearbyFragment");
    }

    @Override
    public void resetAndRefresh() {
        // The header, items and tabs are dropped only when a view exists and a refresh is due, so
        // the super refresh must go back through the category or location path.
        if (mView != null && needRefresh) {
            nearbyHead = null;
            mData.clear();
            feedAdapter2.onTabsLoaded(null);
            feedAdapter2.notifyDataSetChanged();
        }
        super.resetAndRefresh();
    }

    @Override
    public void loadFeedData() {
        // Returns when detached or while a load is in flight, which keeps concurrent loads from
        // appending the same page twice.
        if (getHostActivity() == null || loading) {
            return;
        }

        setLoadingState(true);

        // With the eel feed a known location is enough to page; otherwise a non-empty category
        // header is also needed, and missing either one restarts from the permission step.
        if (AppConfig.isEelFeedEnabled()) {
            if (locationVo == null) {
                requestLocationPermission();
            } else {
                loadFeedPage();
            }
        } else {
            if (nearbyHead == null || nearbyHead.isCateEmpty()) {
                requestLocationPermission();
            } else {
                loadFeedPage();
            }
        }
    }

    private void requestLocationPermission() {
        // 已有定位权限，直接获取位置
        if (PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requestLocation();
        } else if (isFragmentVisible() && !locationPermissionRequested) {
            locationPermissionRequested = true;
            PermissionManager.getInstance().requestPermission(getActivity(), new PermissionManager.PermissionCallback() {
                @Override
                public void doNext() {
                    requestLocation();
                }

                @Override
                public void onCancel() {
                    // On refusal the feed still loads, using whatever coordinates LocationManager
                    // holds.
                    ToastBuilder.make((Context) getHostActivity(), "定位获取失败，这些宝贝你也可能感兴趣哦！", ToastStyle.NORMAL).show();
                    loadNearbyData();
                }
            }, false, new PermissionValue(Manifest.permission.ACCESS_COARSE_LOCATION, true));

        } else {
            requestLocation();
        }
    }

    private void requestLocation() {
        RouterApi.getInstance().newRequest()
                .setModule("main")
                .setController("location")
                .setAction("load")
                .build()
                .call(new RouterCallback<LocationVo>(LocationVo.class) {
                    @Override
                    public void onResult(int errorCode, LocationVo data) {
                        if (getHostActivity() == null) {
                            return;
                        }
                        // Stored even when null, so with the eel feed a failed lookup makes the
                        // next loadFeedData try location again.
                        locationVo = data;
                        if (data == null) {
                            setLoadingState(false);
                            showEmptyPlaceHolder();

                            if (PermissionUtils.isLocationServiceEnabled()) {
                                showGpsTip = true;
                                showGpsDialog();
                            } else {
                                showLocationSettingsTip = true;
                                showLocationSettingsDialog();
                            }
                        } else {
                            loadNearbyData();
                        }
                    }
                });
    }

    private void loadNearbyCategories() {
        if (getHostActivity() == null) {
            return;
        }

        // Requests need the parent fragment, and loadFeedPage uses its cancellable, so both
        // loaders stop here when it is missing.
        if (parentFragment == null) {
            LogManager.AppLogger.w("mHomeFragment 为空，已停止请求");
            return;
        }

        // Coordinates come from LocationManager, not from locationVo, and are sent as decimal
        // strings.
        RequestBuilder.create().setMethod(ReqMethod.GET).request(NearbyHeadRequest.class)
                .setLatitude(String.valueOf(LocationManager.getInstance().getLatitude()))
                .setLongitude(String.valueOf(LocationManager.getInstance().getLongitude()))
                .send(getCancellable(), new IReqWithEntityCaller<NearbyHead>() {
                    @MainThread(isMainThread = true)
                    @Override
                    public void onSuccess(NearbyHead vo, RequestTask response) {
                        if (getHostActivity() == null) {
                            return;
                        }

                        nearbyHead = vo;
                        if (nearbyHead != null && !nearbyHead.isCateEmpty()) {
                            // The first category becomes the active one, matching the tab the
                            // adapter shows first.
                            cateId = nearbyHead.getCateList().get(0).getCateId();
                            feedAdapter2.onTabsLoaded(nearbyHead.getCateList());
                        } else {
                            cateId = "";
                            feedAdapter2.onTabsLoaded(null);
                        }

                        // A header with no categories still loads a feed page with an empty
                        // cateId; only a null header ends in the empty placeholder.
                        if (nearbyHead == null) {
                            showEmptyPlaceHolder();
                        } else {
                            loadFeedPage();
                        }
                    }

                    @MainThread(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask response) {
                        if (getHostActivity() == null) {
                            return;
                        }
                        handleLoadError();
                    }

                    @MainThread(isMainThread = true)
                    @Override
                    public void onError(ReqError error, RequestTask response) {
                        if (getHostActivity() == null) {
                            return;
                        }
                        handleLoadError();
                    }
                });
    }

    private void loadNearbyData() {
        if (AppConfig.isEelFeedEnabled()) {
            loadFeedPage();
        } else {
            loadNearbyCategories();
        }
    }

    /**
     * Loads page mPageNum for the current category; page 1 renews the request mark, and later
     * pages send a load-more trace.
     */
    private void loadFeedPage() {
        if (getHostActivity() == null) {
            return;
        }

        if (mPageNum == 1) {
            lastLoadTime = System.currentTimeMillis();
        } else {
            HomeTrackUtils.trace("homeTab", "nearbyLoadMore", "pageNum", String.valueOf(mPageNum));
        }

        if (parentFragment == null) {
            LogManager.AppLogger.w("mHomeFragment 为空，已停止请求");
            return;
        }

        RequestBuilder.create().setMethod(ReqMethod.GET).request(NearInfoListRequest.class)
                .withCateId(cateId)
                .withLat(String.valueOf(LocationManager.getInstance().getLatitude()))
                .withLon(String.valueOf(LocationManager.getInstance().getLongitude()))
                .withPageNum(String.valueOf(mPageNum))
                .withPageSize(String.valueOf(20L))
                .withRequestMark(String.valueOf(lastLoadTime))
                .withScanInfoIds(clickedInfoIds)
                .withAbTests()
                .send(parentFragment.getCancellable(), new IReqWithEntityCaller<FeedSetNearBy>() {
                    @MainThread(isMainThread = true)
                    @Override
                    public void onSuccess(FeedSetNearBy vo, RequestTask response) {
                        // The loading flag is cleared before the detached check, so a response
                        // that arrives after detaching does not leave loadFeedData blocked.
                        setLoadingState(false);
                        if (getHostActivity() == null) {
                            return;
                        }

                        clickedInfoIds.clear();

                        int appendCount = 0;
                        int insertStart = 0;
                        List<FeedNearBy> feedDatas = null;

                        if (vo != null) {
                            defaultRedirectUrl = vo.getRedirectUrlPrefix();
                            happySendRedirectUrlPrefix = vo.getHappySendRedirectUrlPrefix();

                            String[] interestTitle = vo.getInterestTitle();
                            if (interestTitle != null) {
                                // The title array's first two entries are used as title and
                                // subtitle; the recommend-state call below receives them.
                                pendingTitle = interestTitle[0];
                                pendingSubtitle = interestTitle[1];
                            }

                            vo.checkoutFeedData();
                            feedDatas = vo.getFeedDatas();
                        }

                        if (feedDatas != null && feedDatas.size() > 0) {
                            // The current last item shows its bottom line only when the first new
                            // item is a plain feed or a separator.
                            if (mData.size() > 0) {
                                AbsFeed lastFeed = mData.get(mData.size() - 1);
                                AbsFeed nextFeedFirst = feedDatas.get(0);
                                boolean bottomLineShow = nextFeedFirst != null
                                        && (nextFeedFirst.getType() == 0
                                        || nextFeedFirst.getType() == 10000);
                                lastFeed.setBottomLineShow(bottomLineShow);
                            }

                            if (mPageNum == 1) {
                                hidePlaceHolder();
                            }

                            // The page number advances only when items arrive, so an empty
                            // response leaves the same page to be asked for again.
                            mPageNum++;
                            insertStart = mData.size();

                            insertSeparators(feedDatas, mData);
                            // The count is taken after separators are inserted, so it counts them;
                            // for example, 20 existing items plus 20 new ones with one source
                            // change gives insertStart 20 and appendCount 21.
                            appendCount = feedDatas.size();
                            mData.addAll(feedDatas);
                        } else if (mPageNum == 1) {
                            showErrorPlaceHolder(ResourceUtils.getString(R.string.a1j));
                        }

                        // Called on every success, with 0 and 0 when nothing was appended, so the
                        // recommend title state is refreshed either way.
                        feedAdapter.applyRecommendState(pendingTitle, pendingSubtitle, false, insertStart, appendCount);
                    }

                    @MainThread(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask response) {
                        if (getHostActivity() == null) {
                            return;
                        }
                        handleLoadError();
                    }

                    @MainThread(isMainThread = true)
                    @Override
                    public void onError(ReqError error, RequestTask response) {
                        if (getHostActivity() == null) {
                            return;
                        }
                        handleLoadError();
                    }
                });
    }

    /**
     * Shared by both loaders' fail and error callbacks; only a failed first page replaces the list
     * with a placeholder, so a failed load-more keeps the items already shown.
     */
    private void handleLoadError() {
        setLoadingState(false);
        if (mPageNum == 1) {
            showEmptyPlaceHolder();
        }
    }

    private void showGpsDialog() {
        // The host checks stop a dialog from being shown on a closing activity; isDestroyed exists
        // only from API 17. When a check fails, the flag stays set and onResume tries again.
        if (getHostActivity() == null
                || getHostActivity().isFinishing()
                || (Build.VERSION.SDK_INT >= 17
                    && getHostActivity().isDestroyed())
                || !canReportExposure()) {
            return;
        }

        if (!showGpsTip) {
            return;
        }
        // The flag is cleared before the dialog is built, so a second call cannot stack a second
        // dialog.
        showGpsTip = false;

        DialogManager.create().setType("titleContentLeftAndRightTwoBtnType")
                .setItems(new DialogItemsConfig()
                        .setContent("定位获取失败！打开GPS定位并授权，就可以看到附近的商品喽！")
                        .setButtons(new String[]{"关闭", "设置"}))
                .setConfig(new DialogConfig()
                        .setMode(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogItem dialogItem) {
                        switch (dialogItem.getPosition()) {
                            // Positions 1000 and 1001 take the same path: a toast, then the feed
                            // loads without a fresh location.
                            case 1000:
                            case 1001: {
                                ToastBuilder.make((Context) getHostActivity(), "定位获取失败，这些宝贝你也可能感兴趣哦！", ToastStyle.NORMAL).show();

                                loadNearbyData();
                                break;
                            }

                            case 1002: {
                                try {
                                    // The package name falls back to the resource context when the
                                    // host is gone, and it names the app-details settings screen
                                    // to open.
                                    String appPackageName = getHostActivity() != null
                                            ? getHostActivity().getPackageName()
                                            : ResourceUtils.getContext().getPackageName();

                                    if (!TextUtils.isEmpty(appPackageName)) {
                                        Intent intent = new Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.parse("package:" + appPackageName));
                                        // Request code 1001 routes the return back through
                                        // onActivityResult to a new permission check.
                                        startActivityForResult(intent, 1001);
                                    }
                                } catch (ActivityNotFoundException e) {
                                    LogManager.AppLogger.w("nearby location action:%s,e:",
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, e);
                                }
                                break;
                            }
                        }
                    }
                })
                .show(getHostActivity().getSupportFragmentManager());
    }

    private void showLocationSettingsDialog() {
        if (getHostActivity() == null
                || getHostActivity().isFinishing()
                || (Build.VERSION.SDK_INT >= 17
                    && getHostActivity().isDestroyed())
                || !canReportExposure()) {
            return;
        }

        if (!showLocationSettingsTip) {
            return;
        }
        showLocationSettingsTip = false;

        DialogManager.create().setType("titleContentLeftAndRightTwoBtnType")
                .setItems(new DialogItemsConfig()
                        .setContent("打开定位服务能更好的帮您找到合适的信息哦")
                        .setButtons(new String[]{"取消", "设置"}))
                .setConfig(new DialogConfig()
                        .setMode(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogItem dialogItem) {
                        // Same button mapping as the GPS dialog, but position 1002 opens system
                        // location source settings with request code 1002.
                        switch (dialogItem.getPosition()) {
                            case 1000:
                            case 1001:
                                ToastBuilder.make((Context) getHostActivity(), "定位获取失败，这些宝贝你也可能感兴趣哦！", ToastStyle.NORMAL).show();
                                loadNearbyData();

                                break;
                            case 1002:
                                try {
                                    startActivityForResult(new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1002);
                                } catch (Exception e) {
                                    LogManager.AppLogger.w("nearby location action:%s,e:",
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS, e);
                                }
                                break;
                        }
                    }
                })
                .show(getHostActivity().getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from either settings screen reruns the permission step; if permission is now
        // granted it goes straight to a new location request. The result code is not checked.
        switch (requestCode) {
            case 1001:
            case 1002:
                requestLocationPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void reportStayDuration(long duration) {
        HomeTrackUtils.trace("homeTab", "nearbyTimeDuration", "duration", String.valueOf(duration));
    }

    @Override
    public void onSelectedAndResume() {
        super.onSelectedAndResume();
    }

    @Override
    public void reportExpose() {
        // The furthest visible position is refreshed first; a negative value means nothing has
        // been seen since the last reset.
        updateLastVisiblePosition();

        if (getHostActivity() == null) {
            return;
        }

        if (maxVisiblePosition < 0) {
            return;
        }

        try {
            int infoSize = mData == null ? 0 : mData.size();
            if (infoSize > 0 && maxVisiblePosition >= 0 && maxVisiblePosition < infoSize) {
                AbsFeed absFeed = mData.get(maxVisiblePosition);
                if (absFeed != null) {
                    String metric = absFeed.getMetric();
                    if (!TextUtils.isEmpty(metric)) {
                        // An item whose metric matches the last one reported is skipped, so
                        // scrolling without reaching a new furthest item does not send duplicate
                        // events.
                        if (!metric.equals(extraTag)) {
                            String startPage = "0";
                            String startIndex = "0";

                            // Start page and index come from the item at the last reported
                            // position; they stay "0" on the first report or when the furthest
                            // position is 0.
                            if (resetPosition != -1) {
                                AbsFeed feedInfo = ListUtils.getItem(mData, resetPosition);
                                if (feedInfo != null && maxVisiblePosition != 0) {
                                    startPage = feedInfo.getLegoPage();
                                    startIndex = feedInfo.getLegoIndex();
                                }
                            }

                            // After a reset the count includes position 0: resetPosition -1 and
                            // maxVisiblePosition 7 give 8. Later it is the distance moved since
                            // the last report.
                            int incrementIndex = maxVisiblePosition - resetPosition;
                            HomeTrackUtils.trace("homeTab", "nearbyInfoExpose",
                                    "metric", metric,
                                    "v2", String.valueOf(lastLoadTime),
                                    "rstmark", String.valueOf(lastLoadTime),
                                    "incrementIndex", "" + incrementIndex,
                                    "startGoodsPage", startPage,
                                    "startGoodsIndex", startIndex,
                                    "endGoodsPage", absFeed.getLegoPage(),
                                    "endGoodsIndex", absFeed.getLegoIndex(),
                                    "abtest", sourceTab,
                                    "hasRecoMsg", absFeed.hasRecoMsgStr());

                            // This report's end becomes the next report's start.
                            resetPosition = maxVisiblePosition;
                            extraTag = metric;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogManager.AppLogger.error("report recommend info expose error", e);
        }
    }

    @Override
    public int getPageType() {
        // Page type 1 is passed to both adapter constructors.
        return 1;
    }

    @Override
    public void onLoginStatusChanged(int status) {
    }

    public String getCateId2() {
        return cateId;
    }

    // Inserts a separator item wherever consecutive feed items come from different sources.
    private void insertSeparators(List<FeedNearBy> nextFeedData1, List<AbsFeed> recommendFeedData2) {
        int recommendDataSize = recommendFeedData2.size();
        AbsFeed lastRecommendData = null;
        if (recommendDataSize != 0) {
            for (int i = recommendDataSize - 1; i >= 0; i--) {
                AbsFeed absFeed = recommendFeedData2.get(i);
                if (absFeed != null && absFeed.getType() == 0) {
                    lastRecommendData = absFeed;
                    break;
                }
            }
        } else {
            if (nextFeedData1.get(0).getInfoFrom() == 1) {
                // A leading separator does not set lastRecommendData, which stays null until the
                // first type-0 item is met.
                nextFeedData1.add(0, createSeparatorFeed());
            }
        }

        ListIterator<FeedNearBy> iterator = nextFeedData1.listIterator();

        while (iterator.hasNext()) {
            FeedNearBy item = iterator.next();
            if (item == null || item.getType() != 0) {
                continue;
            }

            if (lastRecommendData != null) {
                if (lastRecommendData.getInfoFrom() != item.getInfoFrom()) {
                    // Stepping back and adding places the separator before the current item. The
                    // next call to next returns the same item again, which now matches
                    // lastRecommendData and is skipped, so each source change yields exactly one
                    // separator.
                    iterator.previous();
                    iterator.add(createSeparatorFeed());
                } else {
                    continue;
                }
            }
            // Reached for the first type-0 item when nothing seeds the comparison, and after each
            // inserted separator.
            lastRecommendData = item;
        }
    }

    private FeedNearBy createSeparatorFeed() {
        FeedNearBy separator = new FeedNearBy();
        // Type 10000 is the separator type that loadFeedPage checks when it decides whether the
        // previous item shows its bottom line.
        separator.setType(10000);
        return separator;
    }

    public int getFeedLayoutType() {
        // Matches the adapter choice: 0 with the eel feed adapter, 1 with the category-tab
        // adapter.
        return AppConfig.isEelFeedEnabled() ? 0 : 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), Boolean.valueOf(isVisible()));
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.ralsavex.home.fragment.NearbyFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.ralsavex.home.fragment.NearbyFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
