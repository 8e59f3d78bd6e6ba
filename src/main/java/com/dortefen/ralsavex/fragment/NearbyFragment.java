/*
 * Shows a paged, two-column feed of nearby items for one category. Loading starts the first time
 * the tab becomes visible. It shows a placeholder, then asks for the location with a
 * ResultHolderEvent. Once a location arrives, it dispatches a LocationErrorEvent carrying the page
 * number, category id and coordinates, and both answers come back through eventCallBackMainThread.
 * NearbyScrollListener asks for further pages when the last item is visible, and page and
 * requestedPage together stop any page from being requested twice.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.adapter.NearbyItemAdapter;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.event.LocationErrorEvent;
import com.dortefen.ralsavex.event.ResultHolderEvent;
import com.dortefen.ralsavex.event.code.IdEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.loadmore.RecyclerViewLoadMoreProxy;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.NearByItemVo;

import java.util.List;

import lombok.Setter;

/**
 * 描述 HomePage - 附近
 */
public class NearbyFragment extends BaseScrollableFragment implements EventCallback {

    /**
     * Gets onRetract when the first page of the feed with a null cateId comes back empty.
     */
    @Setter
    private MenuRetractListener callback;
    public void setRetractListener(MenuRetractListener callback) {
        this.callback = callback;
    }

    HeaderFooterRecyclerView recyclerView;
    private NearbyItemAdapter adapter;
    // 列表当前最大页面间（包含）
    private int page = 1;
    // 已经加载过的页码
    private int requestedPage = -1;
    /**
     * Only created on API 11 and above and null-checked at every use; it shows the header while a
     * later page loads, and the footer once a short page ends the feed.
     */
    private RecyclerViewLoadMoreProxy loadMoreHelper;
    /**
     * Sent as the request's message; a null value also decides whether the callback fires on an
     * empty first page.
     */
    private String cateId;
    // 初始加载展示状态
    private StatusPlaceholderFragment loadingFragment;
    /**
     * True while the placeholder is up; in that time getScrollableView returns null and the
     * back-to-top event is ignored.
     */
    private boolean loadingShown;
    // 当前位置
    private LocationVo location;
    // 是否加载过第一页列表信息数据
    private boolean hasLoaded;

    public static NearbyFragment newInstance(String cateId) {
        NearbyFragment nearbyFragment = new NearbyFragment();
        nearbyFragment.cateId = cateId;
        return nearbyFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        DebugLog.log("mCateId =" + cateId + ", isVisibleToUser = [" + isVisibleToUser + "]");
        // Runs once per view life. hasLoaded stays true until onDestroyView or onDestroy, so
        // swiping back to this tab does not fetch again.
        if (isVisibleToUser && !hasLoaded) {
            LegoUtils.trackEventWithParam("homePage", "nearbyCateClick", "v0", cateId);
            if (Build.VERSION.SDK_INT >= 11) {
                showLoadingView();
            }
            requestLocation();
            hasLoaded = true;
        }
    }

    @Override
    protected void createViews(LayoutInflater inflater, ViewGroup container) {
        DebugLog.log("initView CateId = " + cateId);
        // reset
        page = 1;
        requestedPage = -1;
        rootView = inflater.inflate(R.layout.el, container, false);
        // Below API 11 the inflated root itself is cast to the list; from API 11 on, the list is
        // looked up inside it.
        if (Build.VERSION.SDK_INT >= 11) {
            recyclerView = (HeaderFooterRecyclerView) findView(R.id.a0r);
        } else {
            recyclerView = (HeaderFooterRecyclerView) rootView;
        }
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new NearbySpanSizeLookup(this));
        // The listener needs this same manager instance to find the last visible item when
        // scrolling stops.
        recyclerView.addOnScrollListener(new NearbyScrollListener(this, manager));
        recyclerView.addItemDecoration(new NearbySpacingDecoration(this));
        adapter = new NearbyItemAdapter(null);
        recyclerView.setAdapter(adapter);
        // 下拉自动加载更多 API-11(> 3.x.x)
        if (Build.VERSION.SDK_INT >= 11) {
            loadMoreHelper = new RecyclerViewLoadMoreProxy(recyclerView, true);
        }
        adapter.setClickListener(new NearbyItemClickListener(this));
        EventManager.register2(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Tracks the click even when detached, then opens the detail screen with source "4", the id,
     * and the optional location flag and metric; with no host activity it returns without
     * navigating.
     */
    final void openGoodsDetail(String infoId, boolean isLocationMessage, String metric) {
        LegoUtils.trackEvent("PAGENEARBY", "NEARBYCLICKINFO");
        if (getActivity() == null || !isAdded()) {
            return;
        }
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        Bundle bd = new Bundle();
        bd.putString("FROM", "4");
        bd.putString("INFO_ID", infoId);
        if (isLocationMessage) {
            bd.putBoolean("LOCATION_MESSAGE", true);
        }
        if (metric != null) {
            bd.putString("METRIC", metric);
        }
        intent.putExtras(bd);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        try {
            // Any exception from removing the placeholder is printed and swallowed so
            // super.onDestroyView still runs.
            hideLoadingView();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        hasLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears paging state and view references, and unregisters to pair with the register2 call
        // in createViews.
        rootView = null;
        page = 1;
        requestedPage = -1;
        loadingShown = false;
        hasLoaded = false;
        location = null;
        adapter = null;
        recyclerView = null;
        EventManager.unregister2(this);
        DebugLog.log("销毁 CateId = " + cateId);
    }

    @Override
    public void eventCallBack(RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Both answers arrive here on the main thread: a ResultHolderEvent carries the location,
        // and a LocationErrorEvent carries a page of items.
        if (event instanceof ResultHolderEvent) {
            onLocationResult((ResultHolderEvent) event);
        } else if (event instanceof LocationErrorEvent) {
            onNearbyDataResult((LocationErrorEvent) event);
        }
    }

    final void requestLocation() {
        // 请求定位
        ResultHolderEvent resultEvent = new ResultHolderEvent(AppUtils.getContext());
        resultEvent.setCallBack(this);
        EventManager.dispatchEvent(resultEvent);
    }

    /**
     * A null location leaves the list empty and switches the placeholder to its empty state, where
     * the retry listener can ask again.
     */
    private void onLocationResult(ResultHolderEvent event) {
        location = (LocationVo) event.getData();
        if (location != null) {
            loadNearbyData();
        } else {
            // 定位失败
            if (loadingFragment != null) {
                loadingFragment.showDefaultEmpty();
            }
        }
    }

    final void loadNearbyData() {
        DebugLog.log("请求数据： Num =" + page);
        // Stops a second request for the same page, for example when scrolling stops at the end
        // again while page 3 is still loading (page and requestedPage both 3). It also stops
        // paging before a location is known.
        if (requestedPage == page || location == null) {
            return;
        }
        // Set before dispatch; onNearbyDataResult decrements it on failure so the same page can be
        // requested again.
        requestedPage = page;
        LocationErrorEvent locationErrorEvent = new LocationErrorEvent();
        locationErrorEvent.setCode(page);
        locationErrorEvent.setMessage(cateId);
        locationErrorEvent.setLatitude(location.getLatitude());
        locationErrorEvent.setLongitude(location.getLongitude());
        locationErrorEvent.setRequestQueue(getRequestQueue());
        locationErrorEvent.setCallBack(this);
        EventManager.dispatchEvent(locationErrorEvent);
        // The loading header is only for later pages; the first page relies on the placeholder.
        if (page <= 1 || loadMoreHelper == null) {
            return;
        }
        loadMoreHelper.showHeader(true);
    }

    private void onNearbyDataResult(LocationErrorEvent event) {
        if (loadMoreHelper != null) {
            loadMoreHelper.showHeader(false);
        }
        List<NearByItemVo> data = null;
        if (event != null) {
            data = (List<NearByItemVo>) event.getData();
        }
        if (data == null) {
            // 数据加载失败
            requestedPage--;
            if (page == 1) {
                if (loadingFragment != null) {
                    loadingFragment.showDefaultEmpty();
                }
            }
            return;
        }

        // An empty later page skips this branch: hideLoadingView runs, addItems adds nothing, and
        // the page has fewer than 20 items, so the end footer is shown.
        if (data.isEmpty() && page == 1 && loadingFragment != null) {
            // 接口返回0为数据为空状态
            loadingFragment.showDefaultError();
            if (callback != null && cateId == null) {
                callback.onRetract();
            }
            return;
        }

        if (Build.VERSION.SDK_INT >= 11) {
            // 清空默认界面
            hideLoadingView();
        }
        // 首页重新加载数据
        if (requestedPage == 1) {
            // Keyed on requestedPage, so a page-1 result replaces whatever the adapter held.
            adapter.setItems(data);
        } else {
            adapter.addItems(data);
        }
        // 页面自增
        if (data.size() >= 20) {
            // A full page is 20 items. For example, 20 items on page 1 moves page to 2 while
            // requestedPage stays at 1, which allows the next request. A shorter page leaves page
            // equal to requestedPage, so loadNearbyData refuses every later request.
            page++;
        } else {
            // 没有更多数据停止自动加载更多
            if (loadMoreHelper != null) {
                loadMoreHelper.showFooter(true);
            }
            DebugLog.log("没有更多数据，mCateId = " + cateId);
        }
    }

    private void showLoadingView() {
        // 标记默认界面已经显示
        loadingShown = true;
        if (loadingFragment == null) {
            loadingFragment = new StatusPlaceholderFragment();
            loadingFragment.setErrorContent(R.drawable.o0, "");
            getChildFragmentManager().beginTransaction().replace(R.id.gz, loadingFragment).commit();
            loadingFragment.setRetryListener(new RetryClickListener5(this));
        }
    }

    private void hideLoadingView() {
        // 标记默认界面已经隐藏
        loadingShown = false;
        if (loadingFragment != null) {
            getChildFragmentManager().beginTransaction().remove(loadingFragment).commit();
        }
        loadingFragment = null;
    }

    /**
     * Acts only after the first load, with the list showing and not the placeholder. Code 0 with
     * more than two children on screen jumps the list to the top and, when headerLayout is
     * present, scrolls it to its header top.
     */
    public void onEvent(IdEvent event) {
        if (loadingShown || !hasLoaded || recyclerView == null || event == null) {
            return;
        }
        if (recyclerView.getChildCount() > 2 && event.getCode() == 0) {
            // 快速滚动回顶部
            recyclerView.scrollToPosition(0);
            if (headerLayout != null) {
                headerLayout.scrollToHeaderTop();
            }
        }
    }

    @Override
    public View getScrollableView() {
        return loadingShown ? null : recyclerView;
    }

}
