/*
 * Builds a shopping short-video page as a pull-to-refresh list whose rows are a top banner, a tab
 * title and a tabbed video list, filled by three separate requests: banner, tab list and filter
 * options. All three fire the first time the page becomes visible to the user. Pull-to-refresh,
 * the placeholder's retry button and a VideoTagEntity event then re-run some of them. Each request
 * has a loading flag that drops repeat calls while one is in flight. The banner and tab failure
 * flags are read together, so the error placeholder appears only when both have failed. The rows
 * live in one list owned by the fragment and shared with the adapter; the update methods use the
 * adapter without a null check, so they rely on onCreateView having already run.
 */
package com.ralsavex.homoshortvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.homoshortvideo.adapter.GoatGoodsVideoAdapter;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoBanner;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoTab;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoTabFilterVo;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoTabItem;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoViewItemVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.homescroll.PullToRefreshHomeRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.NetworkUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import ui.placeholder.PlaceHolderAttacher;
import app.ui.text.StatusBarHelper;
import app.video.entity.VideoDetailEntity;
import app.video.entity.VideoTagEntity;
import app.video.request.RecomVideoInfoTabListRequest;
import app.video.request.VideoCateBannerRequest;
import app.video.request.VideoFilterInfoRequest;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class GoatGoodsVideoFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreateView.
     */
    private static final String KEY_FOR_NEED_PADDING = "needPadding";
    private static final String KEY_FOR_EXTRA_PARAM = "ext";
    /**
     * Static and mutable, so a change here applies to every later getGoodsVideoFragmentTabItem
     * call in the process.
     */
    public static String tabId = "21";
    /**
     * 列表
     */
    private HomeRecyclerView mRecyclerView;
    /**
     * 刷新控件
     */
    private PullToRefreshHomeRecyclerView mDataPtrView;
    /**
     * 根布局
     */
    private View mView;

    /**
     * Set true when the tab request errors or fails, and cleared only in updateTabList. While
     * true, refresh and retry request the tab list again instead of asking the adapter to refresh.
     */
    private boolean isTabReqFail;
    /**
     * Set true on a request error and also when a banner response has no items; cleared only by a
     * banner that has items.
     */
    private boolean isBannerReqFail;
    /**
     * Computed in onCreateView and added to the placeholder's padding only when the needPadding
     * argument is true.
     */
    private int mPaddingTop;
    private int mPaddingBottom;

    /**
     * Null until the filter request succeeds with data; while null, refresh and retry request it
     * again.
     */
    private GoatGoodsVideoTabFilterVo filterVo;
    /**
     * 占位图
     */
    private LottiePlaceHolderLayout stateView;

    private LinearLayoutManager mLayoutManager;

    /**
     * 列表 item 集合
     */
    private List<GoatGoodsVideoViewItemVo> listItem;
    /**
     * Created in onCreateView over the same listItem instance, so every change to listItem must be
     * followed by a notify call on it.
     */
    private GoatGoodsVideoAdapter adapter;
    /**
     * 内容数据
     */
    private GoatGoodsVideoViewItemVo videoTabItem;

    // 外部传入的参数
    public String extraParam;

    /**
     * Each flag is set before its request is sent and cleared in every callback of that request,
     * so a second call made while one is outstanding returns at once.
     */
    private boolean isTabLoading = false;
    private boolean isBannerLoading = false;
    private boolean isFilterLoading = false;

    /**
     * Returns a ShortVideoTabItem carrying the current static tabId, the tab name and a no-data
     * tip, with noMoreDataTip left empty.
     */
    public static ShortVideoTabItem getGoodsVideoFragmentTabItem() {
        ShortVideoTabItem item = new ShortVideoTabItem();
        item.noDataTip = "暂无数据，请稍后重试~";
        item.noMoreDataTip = "";
        item.tabId = tabId;
        item.tabName = "买买买";
        return item;
    }

    public void scrollToTop() {
    }

    /**
     * The banner is requested again on every pull. The tab list is requested again only if the
     * last attempt failed; otherwise the adapter refreshes its own content. Filter options are
     * requested only while still missing. Whichever callback arrives first stops the spinner
     * through setRefreshComplete.
     */
    public PullToRefreshBase.OnRefreshListener<HomeRecyclerView> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<HomeRecyclerView>() {
        @Override
        public void onRefresh(PullToRefreshBase<HomeRecyclerView> refreshView) {
            // 请求banner数据
            getTopBanner();
            if (isTabReqFail) {
                getTabList();
            }else if(adapter != null){
                adapter.onRefresh();
            }
            if (filterVo == null) {
                getFilterParam();
            }
        }
    };

    // 第一次加载标记
    private boolean isFirstRequest = false;

    /**
     * Arguments go into the Bundle rather than fields, so they are restored if the system
     * recreates the fragment; onCreateView reads both keys.
     */
    public static GoatGoodsVideoFragment newInstance(boolean needPadding, String ext) {
        GoatGoodsVideoFragment fragment = new GoatGoodsVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FOR_NEED_PADDING, needPadding);
        bundle.putString(KEY_FOR_EXTRA_PARAM, ext);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        // The NBSFragmentSession begin and end calls bracket super, so the timing they record
        // covers the superclass lifecycle work.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The three requests fire only on the first visible call; isFirstRequest is set after
        // them, and later visibility changes make no requests.
        if (isVisibleToUser && !isFirstRequest) {
            getTopBanner();
            getTabList();
            getFilterParam();
            isFirstRequest = true;
        }

        // Visibility reaches the adapter only once videoTabItem exists, which happens when
        // updateTabList has built the list rows.
        if (null != adapter && null != videoTabItem) {
            adapter.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * 请求数据
     * 上次请求失败或筛选项为空的时候
     */
    private void postRequestData() {
        // Used by the placeholder's retry. Unlike the refresh listener, it requests the banner
        // again only when the last banner attempt failed.
        if (isBannerReqFail) {
            getTopBanner();
        }
        if (isTabReqFail) {
            getTabList();
        }
        if (filterVo == null) {
            getFilterParam();
        }
    }

    // 获取顶部的头图
    private void getTopBanner() {
        // Guard example: a pull made while the first banner request is pending returns here, and
        // the pending response serves both.
        if (isBannerLoading) {
            return;
        }
        isBannerLoading = true;

        HttpRequestBuilder.create().createDefiner(VideoCateBannerRequest.class).send(getCancellable(), new IReqWithEntityCaller<GoatGoodsVideoBanner>() {
            @Override
            public void onSuccess(GoatGoodsVideoBanner data, RequestTask task) {
                GoatGoodsVideoBanner banner = data;
                isBannerLoading = false;
                // Every callback of all three requests calls this. It acts only while refreshing,
                // so the first response ends the spinner and later calls do nothing.
                setRefreshComplete();
                scrollToTop();

                // A missing or empty banner counts as a failure, so retry asks again. The error
                // placeholder is not shown on this path.
                if (banner != null && banner.hasItem()) {
                    isBannerReqFail = false;
                    updateBannerList(banner);
                    if (null != stateView) {
                        stateView.showSuccess();
                    }
                } else {
                    isBannerReqFail = true;
                }
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                isBannerLoading = false;
                isBannerReqFail = true;
                setRefreshComplete();
                // The error placeholder appears only if the tab list has also failed. If banner
                // fails but tabs loaded, the list stays; if both fail, showError.
                if (isTabReqFail) {
                    if (null != stateView) {
                        stateView.showError();
                    }
                }
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                isBannerLoading = false;
                isBannerReqFail = true;

                setRefreshComplete();
                if (isTabReqFail) {
                    if (null != stateView) {
                        stateView.showError();
                    }
                }
            }
        });
    }

    /**
     * 更新顶部的banner数据源
     */
    private void updateBannerList(GoatGoodsVideoBanner banner) {
        // Keeps the banner row at index 0. If tab rows came first, [title, list] becomes [banner,
        // title, list] with one inserted item. An existing banner row is replaced in place and
        // rebound. An empty list gets the banner as its only row.
        if (listItem.size() > 0) {
            GoatGoodsVideoViewItemVo topVo = listItem.get(0);
            if (topVo == null || topVo.viewType != GoatGoodsVideoViewItemVo.VIEW_TYPE_OPT) {
                GoatGoodsVideoViewItemVo vo = new GoatGoodsVideoViewItemVo();
                vo.banner = banner;
                vo.viewType = GoatGoodsVideoViewItemVo.VIEW_TYPE_OPT;
                listItem.add(0, vo);
                adapter.notifyItemInserted(0);
            } else {
                topVo.banner = banner;
                adapter.notifyItemChanged(0);
            }
        } else {
            GoatGoodsVideoViewItemVo vo = new GoatGoodsVideoViewItemVo();
            vo.banner = banner;
            vo.viewType = GoatGoodsVideoViewItemVo.VIEW_TYPE_OPT;
            listItem.add(vo);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取标签页
     */
    private void getTabList() {
        // Same in-flight guard as the banner request, using isTabLoading.
        if (isTabLoading) {
            return;
        }
        isTabLoading = true;
        HttpRequestBuilder.create().createDefiner(RecomVideoInfoTabListRequest.class).send(getCancellable(), new IReqWithEntityCaller<GoatGoodsVideoTab>() {
            @Override
            public void onSuccess(GoatGoodsVideoTab data, RequestTask task) {
                GoatGoodsVideoTab goatGoodsVideoTab = data;
                isTabLoading = false;
                setRefreshComplete();
                // A success with no tabs leaves isTabReqFail unchanged and shows neither state, so
                // a failure recorded earlier still triggers a re-request.
                if (goatGoodsVideoTab != null && goatGoodsVideoTab.hasTab()) {
                    if (null != stateView) {
                        stateView.showSuccess();
                    }
                    // Rows are built only once. After videoTabItem exists, later successful
                    // responses are ignored. Before the rows are built, extraParam is copied onto
                    // each non-null tab item.
                    if (videoTabItem == null) {
                        for (GoatGoodsVideoTabItem item : goatGoodsVideoTab.tabList) {
                            if (null != item) {
                                item.extraParam = extraParam;
                            }
                        }
                        updateTabList(goatGoodsVideoTab);
                    }
                }
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                isTabLoading = false;
                isTabReqFail = true;
                setRefreshComplete();
                // Mirrors the banner callbacks: the error placeholder needs the banner to have
                // failed as well.
                if (isBannerReqFail) {
                    if (null != stateView) {
                        stateView.showError();
                    }
                }
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                isTabLoading = false;
                isTabReqFail = true;
                setRefreshComplete();
                if (isBannerReqFail) {
                    if (null != stateView) {
                        stateView.showError();
                    }
                }
            }
        });
    }

    private void updateTabList(GoatGoodsVideoTab tab) {
        if (tab == null) {
            return;
        }
        // Second guard against appending duplicate title and list rows when the list row is
        // already present.
        if (null != videoTabItem && listItem.contains(videoTabItem)) {
            return;
        }
        isTabReqFail = false;

        // The title row is appended and then the list row, both after any banner row, giving the
        // order banner, title, list.
        GoatGoodsVideoViewItemVo vo = new GoatGoodsVideoViewItemVo();
        vo.viewType = GoatGoodsVideoViewItemVo.VIEW_TYPE_TAB_TITLE;
        vo.tabTitle = tab.recommendTitle;
        listItem.add(vo);

        isTabReqFail = false;
        videoTabItem = new GoatGoodsVideoViewItemVo();
        videoTabItem.tab = tab;
        videoTabItem.viewType = GoatGoodsVideoViewItemVo.VIEW_TYPE_LIST;
        listItem.add(videoTabItem);
        // A full rebind, because two rows were appended at the end and their positions were not
        // notified one by one.
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取筛选项
     */
    private void getFilterParam() {
        if (isFilterLoading) {
            return;
        }
        isFilterLoading = true;
        HttpRequestBuilder.create().createDefiner(VideoFilterInfoRequest.class).send(getCancellable(), new IReqWithEntityCaller<GoatGoodsVideoTabFilterVo>() {
            @Override
            public void onSuccess(GoatGoodsVideoTabFilterVo data, RequestTask task) {
                GoatGoodsVideoTabFilterVo goatGoodsVideoTabFilterVo = data;
                setRefreshComplete();
                isFilterLoading = false;
                // Stored even when data is null, in which case refresh and retry will ask again.
                // Each success also posts a newly constructed VideoDetailEntity through
                // EventProxy.
                filterVo = goatGoodsVideoTabFilterVo;
                VideoDetailEntity entity = new VideoDetailEntity();
                EventProxy.postEvent(entity);
            }

            // Failures only clear the loading flag; filterVo keeps its old value, so a null stays
            // eligible for a re-request.
            @Override
            public void onError(ReqError error, RequestTask task) {
                setRefreshComplete();
                isFilterLoading = false;
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                setRefreshComplete();
                isFilterLoading = false;
            }
        });
    }

    public GoatGoodsVideoTabFilterVo getFilterVo() {
        return filterVo;
    }

    /**
     * Setting null here makes the next refresh or retry request the filter options again.
     */
    public void setFilterVo(GoatGoodsVideoTabFilterVo filterVo) {
        this.filterVo = filterVo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events for
        // the fragment's whole life. listItem is created before onCreateView hands it to the
        // adapter.
        EventProxy.register2(this);
        listItem = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Top padding is a dimension plus the status bar height; the bottom padding uses a single
        // dimension.
        mPaddingTop = (int) (AppHelper.getDimension2(R.dimen.a99) + StatusBarHelper.getStatusBarHeight());
        mPaddingBottom = (int) AppHelper.getDimension2(R.dimen.acz);
        // Inflated with no parent. The root is the pull-to-refresh view that is cast below, and it
        // is passed to PlaceHolderAttacher together with stateView.
        mView = inflater.inflate(R.layout.a8x, null);
        stateView = new LottiePlaceHolderLayout(getContext());

        Bundle arguments = getArguments();
        if (null != arguments) {
            boolean mNeedPadding = arguments.getBoolean(KEY_FOR_NEED_PADDING);
            if (mNeedPadding) {
                stateView.setPadding(stateView.getPaddingLeft(),
                        stateView.getPaddingTop() + mPaddingTop,
                        stateView.getPaddingRight(),
                        stateView.getPaddingBottom() + mPaddingBottom);
            }
        }

        if (null != arguments) {
            extraParam = arguments.getString(KEY_FOR_EXTRA_PARAM);
        }

        PlaceHolderAttacher.attachToView(mView, stateView, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                // Shows loading first, then requests only what previously failed or is still
                // missing.
                stateView.showLoading();
                postRequestData();
            }
        });
        mDataPtrView = (PullToRefreshHomeRecyclerView) mView;
        mDataPtrView.setOnRefreshListener(mOnRefreshListener);
        mRecyclerView = (HomeRecyclerView) mDataPtrView.getRefreshableView();
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        adapter = new GoatGoodsVideoAdapter(listItem, getContext(), getChildFragmentManager());
        adapter.setHomeRecyclerView(mRecyclerView);
        adapter.setParentFragment(this);

        // First estimate of the list height: the container's measured height, or
        // NetworkUtils.getScreenWidth() when that is 0 or there is no container. Three dimensions
        // and the status bar are then subtracted; for example, 2000 minus a 400 total gives 1600.
        int listViewInDialogHeight = 0;
        if (null != container) {
            listViewInDialogHeight = container.getMeasuredHeight();
            if (0 == listViewInDialogHeight) { // 获取为0时使用兜底高度
                listViewInDialogHeight = NetworkUtils.getScreenWidth();
            }
        } else {
            listViewInDialogHeight = NetworkUtils.getScreenWidth();
            // 没有父布局时，通过布局监听获取实际高度
            mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int viewHeight = mView.getMeasuredHeight();
                    if (0 != viewHeight) {
                        int listViewHeight = (int) (viewHeight - AppHelper.getDimension2(R.dimen.acz) - AppHelper.getDimension2(R.dimen.a99) - AppHelper.getDimension2(R.dimen.a91) - StatusBarHelper.getStatusBarHeight());
                        adapter.setListHeight(listViewHeight);
                    }
                    mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        int listViewHeight = (int) (listViewInDialogHeight - AppHelper.getDimension2(R.dimen.acz) - AppHelper.getDimension2(R.dimen.a99) - AppHelper.getDimension2(R.dimen.a91) - StatusBarHelper.getStatusBarHeight());
        adapter.setListHeight(listViewHeight);
        mRecyclerView.setAdapter(adapter);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        // stateView, not mView, is returned as the fragment's view.
        return stateView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    /**
     * Any VideoTagEntity event makes the adapter refresh, passing null for both arguments.
     */
    public void onEventMainThread(VideoTagEntity entity) {
        if (adapter != null) {
            adapter.onRefresh(null, null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards hide and show changes so the adapter can react when the fragment is hidden
        // without being destroyed.
        if (adapter != null) {
            adapter.onHiddenChanged(hidden);
        }
    }

    public void setRefreshComplete() {
        // The isRefreshing check makes repeated calls from several callbacks harmless, and
        // mDataPtrView is null until onCreateView runs.
        if (mDataPtrView != null && mDataPtrView.isRefreshing()) {
            mDataPtrView.onRefreshComplete();
        }
    }
}
