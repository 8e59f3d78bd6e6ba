/*
 * Base class for a two-column staggered home feed page. It builds its view once and keeps the
 * root, which is either the inflated layout or that layout wrapped in a Lottie placeholder. It
 * wires scroll listeners on its own list and on an optional parent list. It also tracks lifecycle
 * and visibility flags, which it uses to time how long the page is visible and how long the user
 * stays in a detail page, and it records which feed positions were fully shown whenever scrolling
 * stops. Loading, paging, adapter creation and the shown, hidden and status reactions are left to
 * subclasses through abstract hooks. The flags mResumed, userVisible, lastEventState and
 * attachedToWindow together decide whether the visible-duration timer runs. Calls must follow
 * lifecycle order: onCreate fetches the view model and registers for events, onCreateView creates
 * every view, and onActivityCreated then configures coreFilterView.
 */
package com.ralsavex.jethome.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.event.LoginEvent;
import com.dortefen.ralsavex.event.PageVisibilityEvent;
import com.dortefen.ralsavex.fragment.home.ScrollableChild;
import com.dortefen.ralsavex.framework.event.EventBusUtils;
import com.dortefen.ralsavex.lib.log.core.LogUtil;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.GeoCoder;
import com.dortefen.ralsavex.utils.LocationManager;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshHelper;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.home.view.HomeStaggeredGridLayoutManager;
import com.ralsavex.icehome.view.search.IIceHomeSearchFilterChangeListener;
import com.ralsavex.icehome.view.search.IceHomeCoreFilterItemClickListener;
import com.ralsavex.icehome.view.search.IceHomeCoreFilterView;
import com.ralsavex.icehome.view.search.IceHomeSearchCoreFilterArrowItemView;
import com.ralsavex.icehome.view.search.IceHomeSearchCoreFilterArrowMenuItemView;
import com.ralsavex.icehome.view.search.IceHomeSearchCoreFilterOpenDrawerItemView;
import com.ralsavex.icehome.view.search.IceHomeSearchResultFilterMenuContainerFrameLayout;
import com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeMarketDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeQualityDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeRecommendDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.event.DrawerFilterEvent;
import com.ralsavex.jethome.JetHomeActionListener;
import com.ralsavex.jethome.JetHomeFragment;
import com.ralsavex.jethome.adapter.JetHomeBaseAdapter;
import com.ralsavex.jethome.adapter.JetHomeCommonAdapter;
import com.ralsavex.jethome.viewmodel.HomeSearchViewModel;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.util.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 首页 feed 列表 Fragment 基类
 */
@NBSInstrumented
public abstract class JetHomeBaseFeedFragment extends ScrollableChild implements View.OnAttachStateChangeListener, IIceHomeSearchFilterChangeListener, JetHomeActionListener, PlaceHolderRetryListener {

    /**
     * Read by the PatchProxy.proxy guard at the top of most methods. When a guard reports
     * isSupported, the method returns at once and skips the rest of its body, handing back the
     * proxied result if it returns a value. The nested anonymous classes declare their own field
     * of the same name for their own guards.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 上次选中的页面位置
     */
    private int requestCount = -1;
    /**
     * 是否刷新列表数据的标记
     */
    protected boolean shouldRefresh = true;
    /**
     * 否在当前fragment显示时被选中
     */
    protected boolean mIsSelected = false;
    /**
     * Tag用于打印日志，自带%s占位符
     */
    protected final String TAG = getClass().getSimpleName() + "-%s";
    /**
     * 是否在前台的标记
     */
    protected boolean mResumed = false;
    /**
     * 是否在当前选中页面的标记
     */
    protected boolean userVisible = false;
    /**
     * view是否添加到Window的标记
     */
    protected boolean attachedToWindow = false;

    /**
     * 上一次页面可见性事件的状态
     */
    private int lastEventState = 0;
    /**
     * 标记是否保留选中状态
     */
    protected boolean keepState = false;
    /**
     * 数据集
     */
    protected List<JetHomeItemVo> mData = new ArrayList<>();
    /**
     * 当前页码
     */
    protected int mPageNum = 1;
    /**
     * 用于统计当前页面可见时长的开始时间戳
     */
    protected long visibleStartTime = 0;
    /**
     * 用于记录详情页停留时长的开始时间戳
     */
    protected long detailStartTime = 0;
    /**
     * 父页面
     */
    protected BaseFragment parentFragment;

    /**
     * 占位布局
     */
    protected LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    /**
     * 占位布局VO
     */
    protected LottiePlaceHolderVo placeHolderVo;
    /**
     * Stored by setPageIndex. onPageSelected takes its own pageIndex parameter, which shadows this
     * field, and compares that parameter with requestCount instead.
     */
    protected int pageIndex;
    /** Set by the view pager (addScrollListener); added to the feed list when not null. */
    protected RecyclerView.OnScrollListener scrollListener;

    /**
     * The listener is attached only in onCreateView. It must therefore be set before the view is
     * first created; a later call only replaces the field and does not reach a list that already
     * exists.
     */
    public void addScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
    /**
     * 滚动阈值
     */
    private int scrollThresholdLarge = DimenUtils.dp2px(16f);
    /**
     * Together with scrollThresholdLarge this gives a two-level speed test in each scroll
     * listener. If the two thresholds come out as 48 and 24 pixels, slow scrolling turns fast once
     * a single step reaches 48 pixels. It turns slow again only when a step drops below 24, so
     * steps between 24 and 47 never flip the state.
     */
    private int scrollThresholdSmall = DimenUtils.dp2px(8f);
    /**
     * 基础参数
     */
    protected View mView;
    /**
     * Passed as the abtest value of the detailTimeDuration trace in onResume. It is set from
     * outside through setAbTest.
     */
    protected String abTest;
    /**
     * Found in onCreateView and null until then. updateVisibleStartTime, recordExposedPositions
     * and getScrollableView can all run while it is still null.
     */
    protected BaseRecyclerView recyclerView;
    /**
     * onCreateView always assigns a two-column vertical HomeStaggeredGridLayoutManager.
     * checkLoadMore still tests for both LinearLayoutManager and StaggeredGridLayoutManager; a
     * manager of neither type leaves its last visible position at 0.
     */
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Set to 7dp in onCreate and used as the left and right padding of the feed list. The item
     * decoration adds horizontalGap to it at each side of an item.
     */
    protected int padding;
    /**
     * 列表底端可见的y坐标
     */
    protected int screenBottom;
    /**
     * 新增每页核心搜索区域
     */
    protected IceHomeCoreFilterView coreFilterView;
    /**
     * Built by createAdapter in onCreateView and bound to this fragment there. getHeaderCount
     * casts it to JetHomeCommonAdapter to read the header offset.
     */
    protected JetHomeBaseAdapter adapter;
    /**
     * Found in onCreateView and given the parent list. initCoreFilter then hands it to
     * coreFilterView as the container for its menus.
     */
    protected IceHomeSearchResultFilterMenuContainerFrameLayout filterMenuContainer;
    protected String lastSearchQuery = "";
    protected String lastFilterKey = "";
    /**
     * 搜索 ViewModel
     */
    protected HomeSearchViewModel homeSearchViewModel;
    /**
     * 是否直接缓存根视图（不包裹占位布局）
     */
    protected boolean cacheRootView = false;
    /**
     * 记录根布局
     */
    private View cachedRootView;
    /**
     * 记录曝光过的位置
     * 排除 header 之后的位置
     */
    public Set<Integer> exposedPositions = new TreeSet<>();
    /**
     * 历史曝光过的最大列表索引
     * 排除 header 之后的位置
     */
    public int maxExposedIndex = -1;
    /**
     * Reset to -1 together with exposedPositions and maxExposedIndex in resetForReload and
     * onDestroy. recordExposedPositions does not write it.
     */
    public int lastExposedIndex = -1;
    /**
     * 可视区域矩形缓存
     */
    private Rect visibleRect = new Rect();
    /**
     * 屏幕位置缓存（复用避免频繁创建数组）
     */
    private int[] screenLocation = new int[2];
    /**
     * 列之间的间距
     */
    protected int horizontalGap = 0;
    /**
     * 条目之间的间距
     */
    protected int itemSpacing;
    /**
     * header 占位
     */
    protected View headerSpacerView;
    /**
     * 区块间距
     */
    protected int sectionSpacing;
    /**
     * Reused by updateVisibleStartTime for each child's window location, so no new array is needed
     * per call.
     */
    private int[] childLocation = new int[2];
    /**
     * Highest header-adjusted position found fully above screenBottom by updateVisibleStartTime.
     * Once it is 0 or more, later calls start the timer without scanning the children.
     */
    private int maxVisibleItemIndex = -1;
    protected final int minRowSpacing = AppUtils.dimen().dp2px(22f);
    /**
     * Sent as the metric value of the detailTimeDuration trace in onResume.
     */
    public String metricName;
    /**
     * Used as the tabId of the click and drawer traces and as the key for finding the drawer
     * fragment. onEventMainThread(DrawerFilterEvent) also matches it against fixed tab names.
     */
    protected String tabId;
    protected String pageType;
    /**
     * Created by initPullToRefresh with the list and two layout ids. It is null before
     * onCreateView runs.
     */
    protected PullToRefreshHelper pullToRefreshHelper;
    /**
     * currentItemVo, pendingIds and selectedIndex are the selection state that clearSelection
     * resets. If pendingIds is null, clearSelection leaves it null.
     */
    protected JetHomeItemVo currentItemVo;
    protected List<String> pendingIds;
    protected int selectedIndex;
    /**
     * Created empty in onCreate, so it is null only before onCreate runs.
     */
    protected List<String> historyKeys;
    protected String lastKey;
    /**
     * Created in onCreateView only when a parent list exists. onDestroy removes it from that
     * parent list; without the removal the parent would keep the listener and, through it, this
     * fragment.
     */
    private RecyclerView.OnScrollListener parentScrollListener;

    /**
     * Sets the spacing values before onCreateView uses them in the padding and the item
     * decoration. It takes the shared search view model from the host activity and registers for
     * events; onDestroy unregisters them. The NBS calls mark the start and end of the method for
     * tracing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 33236, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        historyKeys = new ArrayList<>();
        horizontalGap = AppUtils.dimen().dp2px(5f);
        padding = AppUtils.dimen().dp2px(7f);
        sectionSpacing = DimenUtils.dp2px(12f);
        itemSpacing = DimenUtils.dp2px(10f);
        // 获取搜索 ViewModel
        homeSearchViewModel = HomeSearchViewModel.getInstance(getHostActivity());
        // 注册EventBus
        EventBusUtils.register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * Sets mResumed before calling onPageShown and syncVisibilityState, so isPageActive already
     * sees the page as resumed. onPageShown runs even when the page is not user-visible.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33237, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeBaseFeedFragment");
        super.onResume();
        mResumed = true;
        onPageShown();
        syncVisibilityState();
        // 计算详情页停留时长
        if (userVisible && detailStartTime > 0) {
            HomeTrackUtils.trace(
                    "homeTab", "detailTimeDuration",
                    "duration", String.valueOf(getCurrentTime() - detailStartTime),
                    "abtest", abTest,
                    "tabId", getTabId(),
                    "metric", metricName
            );
            // Setting it back to 0 lets the next recordDetailStart take a fresh timestamp, because
            // that method writes only when the value is 0.
            detailStartTime = 0;
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeBaseFeedFragment");
    }

    /**
     * Only the NBS session tracing surrounds the super call; no state of this class changes here.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33277, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeBaseFeedFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeBaseFeedFragment");
    }

    /**
     * onPageHidden runs before mResumed is cleared. The following syncVisibilityState then sees an
     * inactive page and reports any running visible duration.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33238, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        onPageHidden();
        mResumed = false;
        syncVisibilityState();
    }

    /**
     * userVisible is written before the shown or hidden callback and before syncVisibilityState,
     * because isPageActive reads it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33239, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;

        if (isVisibleToUser) {
            onPageShown();
        } else {
            onPageHidden();
        }
        syncVisibilityState();
        // Cleanup runs only on hide, and only after syncVisibilityState has already reported the
        // running duration.
        if (!isVisibleToUser) {
            onHiddenCleanup();
        }
    }

    /**
     * 同步可见状态
     * 用于统计页面可见时长
     */
    private void syncVisibilityState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33240, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Starts the timer only when the page is resumed, user-visible and in the foreground event
        // state 0. In every other case a running timer is reported and cleared. For example, a
        // start at 5,000 ms and a hide at 8,200 ms gives recordVisibleDuration(3200). If
        // updateVisibleStartTime declines to start, visibleStartTime stays 0; a later parent-list
        // scroll can start it, and nothing is reported until then.
        if (isPageActive() && lastEventState == 0) {
            updateVisibleStartTime();
        } else if (visibleStartTime > 0) {
            recordVisibleDuration(getCurrentTime() - visibleStartTime);
            visibleStartTime = 0;
        }
    }

    /**
     * lastEventState is not part of this test; syncVisibilityState checks it separately.
     */
    public boolean isPageActive() {
        return mResumed && userVisible;
    }

    public void updateVisibleStartTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33241, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A running timer is never restarted, so repeated calls from scroll events keep the first
        // start time. A view that is not attached leaves the timer off.
        if (visibleStartTime > 0 || !attachedToWindow) return;
        // Fewer than two list children leaves the timer off. The next call after more children are
        // laid out tries again.
        if (recyclerView == null || recyclerView.getChildCount() < 2) return;

        // 优先使用缓存数据
        if (maxVisibleItemIndex >= 0) {
            visibleStartTime = getCurrentTime();
            return;
        }

        // 遍历前两个子视图
        for (int i = 0; i < 2; i++) {
            View itemView = recyclerView.getChildAt(i);
            if (itemView == null) continue;

            itemView.getLocationInWindow(childLocation);
            int bottom = childLocation[1] + itemView.getHeight();
            if (bottom <= screenBottom) {
                int pos = mLayoutManager.getPosition(itemView) - getHeaderCount();
                maxVisibleItemIndex = Math.max(maxVisibleItemIndex, pos);
            }

            // 提前终止条件
            if (maxVisibleItemIndex >= 0) {
                visibleStartTime = getCurrentTime();
                return;
            }
        }
    }

    /**
     * 获取当前时间
     * 也能解决时间被修改的问题
     */
    public static long getCurrentTime() {
        // Static, so the guard passes null as the receiver. elapsedRealtime counts from boot,
        // including deep sleep, and does not follow changes to the wall clock. For that reason
        // visibleStartTime and detailStartTime must both come from here, so that the differences
        // between them are meaningful.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 33242, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Exposure state is cleared only when the fragment is still on page 1 with an empty list.
        // In every other case the exposure fields keep their values on the instance past
        // onDestroy.
        if (mPageNum == 1) {
            if (mData != null && mData.size() == 0) {
                shouldRefresh = true;
                // 重置下最大曝光位置
                lastExposedIndex = -1;
                exposedPositions.clear();
                maxExposedIndex = -1;
            }
        }
        // Removes the listener that onCreateView added, if both the parent list and the listener
        // exist.
        if (getParentRecyclerView() != null && parentScrollListener != null) {
            getParentRecyclerView().removeOnScrollListener(parentScrollListener);
        }
        // 取消注册EventBus
        EventBusUtils.unregister(this);
    }

    /**
     * Returns null before onCreateView has run.
     */
    @Override
    public RecyclerView getScrollableView() {
        return recyclerView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState},
                this, changeQuickRedirect, false, 33244, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeBaseFeedFragment", container);

        // On every call after the first, the cached root is returned and all setup below is
        // skipped. Listeners, the adapter, the header increment and the initial load therefore
        // happen once per instance.
        if (cachedRootView != null) {
            NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeBaseFeedFragment");
            return cachedRootView;
        }

        //日志埋点所需页面底端y坐标计算
        DisplayMetrics displayMetrics = getHostActivity().getResources().getDisplayMetrics();
        // screenBottom is the display height minus 48dp, plus the status bar height in translucent
        // mode. With a height of 2340, density 3 and a 72-pixel status bar, this gives 2340 + 72 -
        // 144 = 2268 in translucent mode and 2196 otherwise.
        if (StatusBarUtils.isTranslucentStatusBar()) {
            // 沉浸式模式
            screenBottom = (int) (displayMetrics.heightPixels + StatusBarUtils.getStatusBarHeight() - displayMetrics.density * 48);
        } else {
            // 非沉浸式模式
            screenBottom = (int) (displayMetrics.heightPixels - displayMetrics.density * 48);
        }

        // Inflated without a parent, so the root gets no layout params from the container.
        mView = inflater.inflate(getLayoutResID(), null);
        
        // 处理 RootView
        onRootViewCreated(mView);

        // 设置占位布局
        if (cacheRootView) {
            cachedRootView = mView;
        } else {
            mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
            placeHolderVo = new LottiePlaceHolderVo();
            mLottiePlaceHolderLayout.setLottiePlaceHolderVo(placeHolderVo);
            mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
            // PlaceHolderHelper 管理占位布局的添加
            PlaceHolderHelper.attach(mView, mLottiePlaceHolderLayout, this);
            cachedRootView = mLottiePlaceHolderLayout;
        }

        // 新增每页核心搜索区域
        coreFilterView = mView.findViewById(R.id.dz0);
        // 筛选菜单容器
        filterMenuContainer = mView.findViewById(R.id.a9y);
        // 设置父RecyclerView
        filterMenuContainer.setParentRecyclerView(getParentRecyclerView());

        // 创建占位视图
        headerSpacerView = LayoutInflater.from(getContext()).inflate(R.layout.a5l, null);
        // 设置 LayoutParams
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0 // 初始高度设为0
        );
        // The spacer starts at height 0 and full width; it is added as the list header further
        // down.
        headerSpacerView.setLayoutParams(layoutParams);

        recyclerView = mView.findViewById(R.id.and);
        recyclerView.setFocusable(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (scrollListener != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        //双列瀑布流
        mLayoutManager = new HomeStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        // Horizontal list padding combines with the decoration's side offsets. With the 7dp
        // padding and a 5dp horizontalGap, the outer edges get 12dp and the gap between the
        // columns gets 10dp.
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 33278, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (lp == null) {
                    return;
                }

                // When horizontalGap is 0, no side offsets are set. Full-span items and layout
                // params other than the staggered kind also get no side offsets.
                if (horizontalGap != 0) {
                    if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams sgLp =
                                (StaggeredGridLayoutManager.LayoutParams) lp;
                        int spanIndex = sgLp.getSpanIndex();

                        // 只处理非全跨item
                        if (!sgLp.isFullSpan()) {
                            if (spanIndex == 0) {
                                outRect.left = horizontalGap;
                                outRect.right = horizontalGap;
                            } else {
                                outRect.left = horizontalGap;
                                outRect.right = horizontalGap;
                            }
                        }
                    }
                }

                // Only layout position 0 gets a 1-pixel top offset. Every other position,
                // including the first item of the other column, gets itemSpacing, which is 10dp
                // from onCreate.
                if (lp.getViewLayoutPosition() == 0) {
                    // 首个item顶部间距设为最小值1
                    outRect.top = 1;
                } else {
                    outRect.top = itemSpacing;
                }
            }
        });

        recyclerView.setLayoutManager(mLayoutManager);
        if (getParentRecyclerView() != null) {
            // nearTop and imagePaused belong to this listener alone, while the Fresco pipeline is
            // shared by the whole app. The pause and resume helpers check the pipeline state, so
            // repeated or overlapping calls from the two listeners do nothing extra.
            parentScrollListener = new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                boolean imagePaused = false;
                boolean nearTop = true;

                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    if (PatchProxy.proxy(new Object[]{rv, Integer.valueOf(newState)}, this, changeQuickRedirect, false, 33279, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrollStateChanged(rv, newState);
                    // On idle the order is: load-more check, image resume, the settle hook,
                    // exposure recording through onScrollStateIdle, and then the subclass hook.
                    // onScrollStateIdle and the hook also receive every other state.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        checkLoadMore();
                        imagePaused = false;
                        resumeImagePipeline();
                        onScrollSettled(); // >>> 滚动稳定回调
                    }
                    onScrollStateIdle(newState);
                    parentRVScrollStateChanged(rv, newState);
                }

                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (PatchProxy.proxy(new Object[]{rv, Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 33280, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // 带回差的速度阈值判断：慢速状态用大阈值，快速状态用小阈值
                    if (nearTop) {
                        nearTop = Math.abs(dy) < scrollThresholdLarge;
                    } else {
                        nearTop = Math.abs(dy) < scrollThresholdSmall;
                    }
                    // 快速滑动时暂停图片加载，慢下来后恢复
                    if (nearTop && imagePaused) {
                        imagePaused = false;
                        resumeImagePipeline();
                    } else if (!nearTop && !imagePaused) {
                        imagePaused = true;
                        pauseImagePipeline();
                    }
                    // Only the parent list's scrolling tries to start the visible-duration timer;
                    // the child listener does not.
                    updateVisibleStartTime();
                    //回调父RV的滚动事件
                    parentRVScrolled(rv, dx, dy);
                }
            };
            getParentRecyclerView().addOnScrollListener(parentScrollListener);
        }
        // Does the same as the parent listener for the page's own list, except that it does not
        // call updateVisibleStartTime and it reports to the child hooks.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            boolean imagePaused = false;
            boolean nearTop = true;

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (PatchProxy.proxy(new Object[]{rv, Integer.valueOf(newState)}, this, changeQuickRedirect, false, 33281, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(rv, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore();
                    imagePaused = false;
                    resumeImagePipeline();
                    onScrollSettled(); // >>> 滚动稳定回调
                }
                onScrollStateIdle(newState);
                childRVScrollStateChanged(rv, newState);
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{rv, Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 33282, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The super call is made here, unlike in the parent listener's onScrolled.
                super.onScrolled(rv, dx, dy);
                // 带回差的速度阈值判断：慢速状态用大阈值，快速状态用小阈值
                if (nearTop) {
                    nearTop = Math.abs(dy) < scrollThresholdLarge;
                } else {
                    nearTop = Math.abs(dy) < scrollThresholdSmall;
                }

                // 快速滑动时暂停图片加载，慢下来后恢复
                if (nearTop && imagePaused) {
                    imagePaused = false;
                    resumeImagePipeline();
                } else if (!nearTop && !imagePaused) {
                    imagePaused = true;
                    pauseImagePipeline();
                }

                //回调子RV的滚动事件
                childRVScrolled(rv, dx, dy);
            }
        });
        //下拉刷新
        initPullToRefresh();

        // This listener drives attachedToWindow, which gates both the timer start and exposure
        // recording.
        mView.addOnAttachStateChangeListener(this);
        // createAdapter is called once per instance, because later onCreateView calls return the
        // cached root first. bindFragment is called on its result at once, so it must not be null.
        adapter = createAdapter();
        adapter.bindFragment(this);
        // 绑定 adapter
        JetHomeBaseAdapter recommendAdapter = adapter;
        recommendAdapter.setData(mData);
        // 添加header视图
        recyclerView.addHeaderView(headerSpacerView);
        if (recommendAdapter instanceof JetHomeCommonAdapter) {
            ((JetHomeCommonAdapter) adapter).incrementItemOffset();
        }
        // 再绑定到recyclerView 的 adapter
        recyclerView.setAdapter(recommendAdapter);

        // If the page is not yet selected, loading waits for onPageSelected.
        if (mIsSelected) {
            // 加载数据
            loadData();
        }

        View view = cachedRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeBaseFeedFragment");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 33245, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        // Runs after onCreateView, so coreFilterView is already set. The filter setup needs it to
        // be non-null.
        super.onActivityCreated(savedInstanceState);
        // 初始化顶部核心筛选栏
        initCoreFilter();
        // 加载位置信息
        requestLocation();
    }

    /**
     * 初始化顶部核心筛选栏
     */
    private void initCoreFilter() {
        // Gives the filter bar its menu container and makes this fragment its filter-change
        // listener. It also adds a click handler, which acts only when the parent is a
        // JetHomeFragment and scrolls that parent to its last item first.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 设置筛选菜单容器
        coreFilterView.setMenuContainer(filterMenuContainer);

        // 设置搜索变更监听
        coreFilterView.setSearchFilterChangeListener(this);

        coreFilterView.setiIceHomeCoreFilterItemClick(new IceHomeCoreFilterItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 33283, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (parentFragment instanceof JetHomeFragment) {
                    ((JetHomeFragment) parentFragment).scrollToLastItem();
                    // For the drawer entry, the drawer fragment for this tab is refreshed, and the
                    // drawer opens only if that fragment has filter data. The click trace is sent
                    // whether or not a drawer was found or opened.
                    if (view instanceof IceHomeSearchCoreFilterOpenDrawerItemView) {
                        // 点击了筛选选项
                        if (getHostActivity() != null) {
                            IceHomeBaseSearchResultDrawerFragment drawerFragment = homeSearchViewModel.findDrawerFragment(tabId);
                            if (drawerFragment != null) {
                                drawerFragment.refreshFilter();
                                if (drawerFragment.hasFilterVo()) {
                                    ((MainActivity) getHostActivity()).openDrawer();
                                }
                            }
                        }
                        ActionLogUtils.trace(
                                "homeTab", "coreFilterBarClick",
                                "tabId", tabId,
                                "menuName", "筛选",
                                "menuStyle", getFilterStyle(view)
                        );
                    } else if (view instanceof IceHomeSearchCoreFilterArrowMenuItemView) {
                        IceHomeSearchCoreFilterArrowMenuItemView iceHomeSearchCoreFilterArrowMenuItemView = (IceHomeSearchCoreFilterArrowMenuItemView) view;
                        // 打开关闭状态 true 打开菜单
                        if (!iceHomeSearchCoreFilterArrowMenuItemView.isMenuShowing()) {
                            ActionLogUtils.trace(
                                    "homeTab", "coreFilterBarClick",
                                    "tabId", tabId,
                                    "menuName", iceHomeSearchCoreFilterArrowMenuItemView.getMenuName(),
                                    "menuStyle", getFilterStyle(view)
                            );
                        }
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Returns the style of the view's filter data only for IceHomeSearchCoreFilterArrowItemView
     * views that have such data; in every other case it returns null. Both click traces pass this
     * value as menuStyle.
     */
    private String getFilterStyle(View viewStyle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewStyle}, this, changeQuickRedirect, false, 33247, new Class[]{View.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        if (viewStyle != null && viewStyle instanceof IceHomeSearchCoreFilterArrowItemView) {
            IceHomeSearchCoreFilterArrowItemView iceHomeSearchCoreFilterArrowItemView = (IceHomeSearchCoreFilterArrowItemView) viewStyle;
            if (iceHomeSearchCoreFilterArrowItemView.getmSearchFilterViewVo() != null) {
                return iceHomeSearchCoreFilterArrowItemView.getmSearchFilterViewVo().getStyle();
            }
        }
        return null;
    }

    // 暂停图片加载
    private void pauseImagePipeline() {
        // Fresco's pipeline is global, so pausing it here holds back image requests across the
        // whole app until a resume.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33248, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImagePipeline pipeline = Fresco.getImagePipeline();
        if (!pipeline.isPaused()) {
            pipeline.pause();
        }
    }

    // 恢复图片加载
    private void resumeImagePipeline() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33249, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImagePipeline pipeline = Fresco.getImagePipeline();
        if (pipeline.isPaused()) {
            pipeline.resume();
        }
    }

    /**
     * Marks the page selected, decides shouldRefresh, then loads and calls onPageShown. It does
     * not change userVisible.
     */
    public void onPageSelected(int pageIndex) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(pageIndex)}, this, changeQuickRedirect, false, 33250, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onPageSelectedEnter(pageIndex, this);
        LogUtil.d("@@@FirstPage onPageSelected");
        mIsSelected = true;
        // 已标记需要刷新，或选中位置比上次靠后时刷新
        shouldRefresh = !shouldRefresh ? pageIndex > requestCount : true;
        requestCount = pageIndex;
        // 加载数据
        loadData();
        onPageShown();
        NBSActionInstrumentation.onPageSelectedExit();
    }

    /**
     * Clears only the selected flag, so a later first onCreateView will not load on its own.
     */
    public void markUnselected() {
        mIsSelected = false;
    }

    private void checkLoadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs only while the page is resumed and user-visible.
        if (!isPageActive() || mLayoutManager == null) return;

        int lastVisible = 0;
        if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the layout manager allocate one slot per span. The largest value
            // is the furthest position shown in any column.
            int[] lastVisiblePositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            lastVisible = maxOf(lastVisiblePositions);
        }

        int totalItems = mLayoutManager.getItemCount();
        // 距离末尾不足 3 条时加载更多
        if (totalItems > 1 && lastVisible >= totalItems - 3) {
            loadMore();
        }
        // Reported on every idle check, whether or not more was loaded.
        onLastVisibleChanged(lastVisible);
    }

    /**
     * 初始化下拉刷新
     */
    public void initPullToRefresh() {
        // Needs recyclerView to be set already, so it runs in onCreateView after the list has been
        // configured.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33252, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //下拉刷新
        pullToRefreshHelper = new PullToRefreshHelper(recyclerView,
                R.layout.a2x,
                R.layout.a2y);
    }

    /**
     * 重置状态以便重新加载数据
     */
    public void resetForReload() {
        // Sets the refresh flag, runs the subclass cleanup and clears all exposure tracking. It
        // does not clear mData or mPageNum.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33253, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        shouldRefresh = true;
        onHiddenCleanup();

        // 重置最大曝光位置
        lastExposedIndex = -1;
        exposedPositions.clear();
        maxExposedIndex = -1;
    }


    /**
     * 显示加载中
     */
    public void showLoadingIfEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33254, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Loading is shown only over an empty list, so a reload with content stays on screen.
        // Without the placeholder layout nothing happens.
        if (mData == null || mData.isEmpty()) {
            if (mLottiePlaceHolderLayout != null) {
                mLottiePlaceHolderLayout.showLoading();
            }
        }
    }

    /**
     * 显示网络错误
     */
    public void showNetworkError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33255, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The text is written into the placeholder data object held by the layout before the error
        // state is shown.
        if (mLottiePlaceHolderLayout != null) {
            placeHolderVo.setErrorText(ResourceUtils.getString(R.string.a7e));
            mLottiePlaceHolderLayout.showError();
        }
    }

    /**
     * 显示消息占位
     *
     * @param message 消息
     */
    public void showMessagePlaceHolder(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 33256, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mLottiePlaceHolderLayout != null) {
            // Same order as the error case: the empty text is set on the shared data object first,
            // then the empty state is shown.
            placeHolderVo.setEmptyText(message);
            mLottiePlaceHolderLayout.showEmpty();
        }
    }

    /**
     * 隐藏占位布局
     */
    public void hidePlaceHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when cacheRootView left no placeholder layout.
        if (mLottiePlaceHolderLayout != null) {
            mLottiePlaceHolderLayout.showContent();
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Set by the attach listener on the inflated layout. It gates updateVisibleStartTime and
        // recordExposedPositions.
        this.attachedToWindow = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.attachedToWindow = false;
    }

    /**
     * 监听页面可见性变化,实时调整
     *
     * @param pageVisibilityEvent 页面可见事件
     */
    public void onEventMainThread(PageVisibilityEvent pageVisibilityEvent) {
        if (PatchProxy.proxy(new Object[]{pageVisibilityEvent}, this, changeQuickRedirect, false, 33258, new Class[]{PageVisibilityEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // State 0 means foreground. When going from foreground to background, cleanup runs before
        // the subclass sees the new state.
        if (pageVisibilityEvent != null) {
            // 当前在前台,目标事件在后台
            if (lastEventState == 0 && pageVisibilityEvent.getState() != 0) {
                onHiddenCleanup();
            }
            // 回调
            onStatusChanged(pageVisibilityEvent.getState());

            // On a real transition, lastEventState is updated before syncVisibilityState, because
            // that method reads it. Going from 2 to 0 calls onPageShown, stores 0, and may start
            // the timer. Going from 0 to 2 calls onPageHidden, stores 2, and reports the duration.
            if (lastEventState != 0 && pageVisibilityEvent.getState() == 0) {
                // 后台切前台
                onPageShown();
                lastEventState = pageVisibilityEvent.getState();
                syncVisibilityState();
            } else if (lastEventState == 0 && pageVisibilityEvent.getState() != 0) {
                // 前台切后台
                onPageHidden();
                lastEventState = pageVisibilityEvent.getState();
                syncVisibilityState();
            }

            // 更新
            lastEventState = pageVisibilityEvent.getState();
        }
    }

    /**
     * 清除选中状态
     */
    public void clearSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33259, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // -1 means no selected index.
        selectedIndex = -1;
        currentItemVo = null;
        if (pendingIds != null) {
            pendingIds.clear();
        }
    }

    /**
     * 设置是否保持状态
     *
     * @param keepState 是否保持状态
     */
    public void setKeepState(boolean keepState) {
        if (PatchProxy.proxy(new Object[]{new Byte(keepState ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33260, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.keepState = keepState;
        // Turning keepState off drops any current selection at once; turning it on keeps what is
        // there.
        if (!keepState) {
            clearSelection();
        }

    }

    /**
     * 登录成功回调
     *
     * @param loginEvent 登录事件
     */
    public void onEventMainThread(LoginEvent loginEvent) {
        if (PatchProxy.proxy(new Object[]{loginEvent}, this, changeQuickRedirect, false, 33261, new Class[]{LoginEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // 登录成功回来刷新数据
        Logger.d("homefeed", "从登录后回来刷新推荐列表");
        // The log line is written for every login event, but only a result of 1 resets the page
        // and loads it again.
        if (loginEvent.getResult() == 1) {
            resetForReload();
            loadData();
        }
    }

    public void onEventMainThread(DrawerFilterEvent drawerFilterEvent) {
        if (PatchProxy.proxy(new Object[]{drawerFilterEvent}, this, changeQuickRedirect, false, 33262, new Class[]{DrawerFilterEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A trace is sent only when the current drawer fragment's type matches this tab: market
        // with "FleaMarket", quality with "BestChoice", recommend with "Recommend". Every other
        // combination is ignored.
        if (homeSearchViewModel != null) {
            Fragment currentFragment = homeSearchViewModel.getCurrentFragment();
            if (currentFragment instanceof IceHomeMarketDrawerFragment) {
                if ("FleaMarket".equals(tabId)) {
                    ActionLogUtils.trace(
                            "homeTab", "drawerFilterItemClicked",
                            "tabId", tabId,
                            "groupName", drawerFilterEvent.getGroupName(),
                            "itemName", drawerFilterEvent.getItemName()
                    );
                }
            } else if (currentFragment instanceof IceHomeQualityDrawerFragment) {
                if ("BestChoice".equals(tabId)) {
                    ActionLogUtils.trace(
                            "homeTab", "drawerFilterItemClicked",
                            "tabId", tabId,
                            "groupName", drawerFilterEvent.getGroupName(),
                            "itemName", drawerFilterEvent.getItemName()
                    );
                }
            } else if (currentFragment instanceof IceHomeRecommendDrawerFragment) {
                if ("Recommend".equals(tabId)) {
                    ActionLogUtils.trace(
                            "homeTab", "drawerFilterItemClicked",
                            "tabId", tabId,
                            "groupName", drawerFilterEvent.getGroupName(),
                            "itemName", drawerFilterEvent.getItemName()
                    );
                }
            }
        }
    }

    /**
     * 设置父 Fragment
     *
     * @param parent 父 Fragment
     */
    public void setParentFragment(BaseFragment parent) {
        // Used by getHostActivity as a fallback and by the filter click handler, which acts only
        // for a JetHomeFragment parent.
        this.parentFragment = parent;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    protected View anchorView;

    public void setAnchorView(View anchor) {
        this.anchorView = anchor;
    }

    public void setAbTest(String abTest) {
        this.abTest = abTest;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getTabId() {
        return tabId;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageType() {
        return pageType;
    }

    /**
     * Empty hooks that the scroll listeners call after their own handling, in every scroll state.
     */
    public void childRVScrollStateChanged(RecyclerView rv, int newState) {
    }

    public void childRVScrolled(RecyclerView rv, int dx, int dy) {
    }

    public void parentRVScrollStateChanged(RecyclerView rv, int newState) {
    }

    public void parentRVScrolled(RecyclerView rv, int dx, int dy) {
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // The placeholder state is not used; every retry does the same reset and load as a
        // successful login.
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 33263, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            return;
        }

        // 重新加载数据
        resetForReload();
        loadData();
    }

    public FragmentActivity getHostActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33264, new Class[0], FragmentActivity.class);
        if (result.isSupported) {
            return (FragmentActivity) result.result;
        }

        // 优先使用自己的 activity
        if (getActivity() != null) {
            return getActivity();
        }

        // 回退使用 parentFragment 的 activity
        if (parentFragment == null) {
            return null;
        }

        FragmentActivity parent = parentFragment.getActivity();
        if (parent != null) {
            return parent;
        }

        return null;
    }


    public int maxOf(int[] values) {
        // The first element seeds the maximum, so the array must not be empty. For {7, 12} the
        // result is 12.
        int max = values[0];
        for (int value : values) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * 当滚动状态变为空闲时记录曝光
     * @param newState
     */
    public void onScrollStateIdle(int newState) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(newState)}, this, changeQuickRedirect, false, 33265, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 如果是停止滚动，记录曝光
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recordExposedPositions();
        }
    }

    /**
     * 获取头部数量
     */
    public int getHeaderCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33266, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // 如果 adapter 为空，直接返回 0
        if (adapter != null) {
            return ((JetHomeCommonAdapter) adapter).getItemOffset();
        }
        return 0;
    }

    /**
     * 本次记录一次有多少位置曝光过了
     */
    public void recordExposedPositions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips recording while the list is missing, detached, starting at or below screenBottom
        // on screen, or holding one child or none.
        if (recyclerView == null || !attachedToWindow) return;

        recyclerView.getLocationOnScreen(screenLocation);
        int recyclerTop = screenLocation[1];
        // 如果RecyclerView本身不可见则直接返回
        if (recyclerTop >= screenBottom) return;


        int lastVisibleIndex = -1;
        int childCount = recyclerView.getChildCount();
        if (childCount <= 1) return;

        // 遍历所有可见视图
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);

            int[] itemLocation = new int[2];
            itemView.getLocationInWindow(itemLocation);
            int itemBottom = itemLocation[1] + itemView.getHeight();
            // 确保视图完全在可见区域内
            if (itemBottom <= screenBottom) {
                int layoutPosition = mLayoutManager.getPosition(itemView);
                int realPosition = layoutPosition - getHeaderCount();
                lastVisibleIndex = Math.max(lastVisibleIndex, realPosition);
                exposedPositions.add(realPosition);
            }
        }

        maxExposedIndex = Math.max(maxExposedIndex, lastVisibleIndex);
    }

    /**
     * Receives the milliseconds between two getCurrentTime readings, from syncVisibilityState
     * only.
     */
    public abstract void recordVisibleDuration(long duration);

    /**
     * Called from checkLoadMore each time an idle list is within three positions of its end.
     */
    public abstract void loadMore();

    @Override
    public void onStop() {
        // Stopping also runs the subclass cleanup, just as hiding and going to the background do.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        onHiddenCleanup();
    }

    @Override
    public void recordDetailStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33269, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only the first call since the last report keeps a timestamp, so repeated calls do not
        // push the start later.
        if (detailStartTime == 0) {
            detailStartTime = getCurrentTime();
        }
    }

    /**
     * Empty hook called after images resume on each idle state.
     */
    public void onScrollSettled() {
    }

    /**
     * Called from onCreateView when already selected, from onPageSelected, after a successful
     * login, and on retry.
     */
    public abstract void loadData();

    /**
     * Can run several times in a row, because onResume, setUserVisibleHint, onPageSelected and
     * foreground events all call it, and onResume does so even when the page is not visible.
     */
    public abstract void onPageShown();

    /**
     * Runs on hide, on stop, on reset and when going to the background, so it may run more than
     * once without a show in between.
     */
    public void onHiddenCleanup() {
    }

    public abstract void onPageHidden();

    /**
     * Called once per instance from onCreateView, and bindFragment is called on its result at
     * once.
     */
    public abstract JetHomeBaseAdapter createAdapter();

    /**
     * Receives the inflated layout before it is wrapped in the placeholder and before any child
     * view is looked up.
     */
    public void onRootViewCreated(View root) {
    }

    public void onConfigChanged(Configuration newConfig) {
    }

    private void requestLocation() {
        // 获取位置信息
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33270, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 有权限才执行定位代码
        if (!(PermissionUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION"))) {
            return;
        }
        LocationManager.getInstance().requestLocation(new LocationManager.LocationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLocation(LocationVo locationVo) {
                if (PatchProxy.proxy(new Object[]{locationVo}, this, changeQuickRedirect, false, 33284, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each location received is passed on to be turned into an address. The completion
                // callback does nothing.
                updateLocation(locationVo);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void updateLocation(LocationVo locationVo) {
        // 更新UI显示位置
        if (PatchProxy.proxy(new Object[]{locationVo}, this, changeQuickRedirect, false, 33271, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Turns the coordinates into an address. The result goes to the filter bar only if it
        // still exists when the callback runs.
        GeoCoder.getInstance().queryAddress(locationVo.getLatitude(), locationVo.getLongitude(),
                new GeoCoder.GeoCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResult(double latitude, double longitude, LocationAddressVo addressVo2) {
                        if (PatchProxy.proxy(new Object[]{Double.valueOf(latitude), Double.valueOf(longitude), addressVo2}, this, changeQuickRedirect, false, 33285, new Class[]{Double.TYPE, Double.TYPE, LocationAddressVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (coreFilterView != null) {
                            coreFilterView.setCurrentLocation(addressVo2);
                        }
                    }


                });
    }

    public IceHomeCoreFilterView getCoreFilterView() {
        return coreFilterView;
    }

    /**
     * Subclasses may return a different layout, but it must contain the filter bar, menu container
     * and list ids that onCreateView looks up. Otherwise those lookups return null and the setup
     * calls on them fail.
     */
    public int getLayoutResID() {
        return R.layout.a2w;
    }

    /**
     * Receives the raw state of every visibility event. This happens after cleanup for a
     * foreground-to-background change and before the shown or hidden callbacks.
     */
    public abstract void onStatusChanged(int state);

    /**
     * Receives the last visible adapter position, including header rows, after each idle load-more
     * check on an active page.
     */
    public void onLastVisibleChanged(int lastVisible) {
    }
}
