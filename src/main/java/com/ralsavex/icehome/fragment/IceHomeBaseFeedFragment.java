/*
 * Serves as the shared base for feed tab fragments: it builds a two-column staggered list with a
 * zero-height header, a pull-to-refresh helper, a core filter bar and, unless cacheLayout is set,
 * a loading/error/empty placeholder around the content. Data loading, adapter creation and
 * tracking reports are left to subclasses. Visibility combines mResumed from the lifecycle,
 * userVisible from the pager hint and loadingState from PageVisibilityEvent; updateVisibility
 * starts the visible-time clock when all agree and reports the elapsed span when any drops. Scroll
 * listeners on this list and, when present, the parent list pause Fresco image loading during fast
 * scrolls, call loadMore near the end and record which positions were fully on screen. Bus
 * registration in onCreate is paired with unregister in onDestroy, and login, drawer-filter and
 * page-visibility events arrive through the onEventMainThread overloads.
 */
package com.ralsavex.icehome.fragment;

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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.event.LoginEvent;
import com.dortefen.ralsavex.event.PageVisibilityEvent;
import com.dortefen.ralsavex.fragment.home.ScrollableChild;
import com.ralsavex.check.base.event.EventBusHelper;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.GeoCoder;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshHelper;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.home.view.HomeStaggeredGridLayoutManager;
import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.IceHomeFragment;
import com.ralsavex.icehome.adapter.IceHomeBaseAdapter;
import com.ralsavex.icehome.adapter.IceHomeCommonAdapter;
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
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.jethome.viewmodel.HomeSearchViewModel;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.util.common.UtilGetter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * ice 首页 tab 类的基础 fragment
 *
 */
@NBSInstrumented
public abstract class IceHomeBaseFeedFragment extends ScrollableChild implements View.OnAttachStateChangeListener, HomeDelegateHost, IIceHomeSearchFilterChangeListener, PlaceHolderRetryListener {
    /**
     * Shared by every PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method skips its own body, and methods with a return value hand back the proxied result
     * instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Tab position from the last onPageSelected call; starting at -1 makes the first selection of
     * any position count as a forward move, so firstPage stays true.
     */
    private int requestCount = -1;
    protected View mView;
    protected BaseRecyclerView recyclerView;
    /**
     * True while the next load should count as the first page; recomputed in onPageSelected and
     * set back to true by resetState and, when the first page is empty, by onDestroy.
     */
    protected boolean firstPage = true;
    protected IceHomeBaseAdapter adapter;
    protected int tabPosition;
    protected View headerView;
    protected boolean mIsSelected = false;
    /**
     * Format pattern made of the runtime subclass name followed by a %s slot, so a subclass named
     * FooFragment yields FooFragment-%s.
     */
    protected final String TAG = getClass().getSimpleName() + "-%s";
    protected BaseFragment parentFragment;
    protected IceHomeCoreFilterView coreFilterView;
    protected IceHomeSearchResultFilterMenuContainerFrameLayout filterMenuContainer;
    protected boolean mResumed = false;
    protected boolean userVisible = false;
    protected boolean attached = false;
    /**
     * Last state carried by a PageVisibilityEvent; 0 is the only value under which visible time is
     * recorded, and any other value stops the clock.
     */
    private int loadingState = 0;
    protected boolean filterEnabled = false;
    /**
     * Handed to the adapter in onCreateView; onDestroy and showPlaceholderIfEmpty treat an empty
     * or null list as nothing loaded.
     */
    protected List<IceHomeItemVo> mData = new ArrayList<>();
    /**
     * Starts at 1; onDestroy resets the exposure state only while it is still 1.
     */
    protected int mPageNum = 1;
    protected long visibleStartTime = 0;// 可见时长统计开始时间
    protected long detailStartTime = 0; // 详情页开始时间
    /**
     * Pixel thresholds for the scroll hysteresis in both scroll listeners: leaving the slow state
     * needs a step of at least spacing16, returning to it needs a step under spacing8.
     */
    private int spacing16 = DimenUtils.dp2px(16);
    private int spacing8 = DimenUtils.dp2px(8);

    protected String firstText = "";
    protected String secondText = "";
    protected String subtitle;
    protected String abTest;
    protected boolean cacheLayout = false;

    /**
     * Header-excluded positions of items seen fully above visibleBottom when a scroll settled; the
     * TreeSet keeps each index once and in order.
     */
    public Set<Integer> visiblePositions = new TreeSet<>();
    /**
     * Highest index ever added to visiblePositions, -1 when none; recordVisibleItems only raises
     * it, while resetState and onDestroy set it back to -1.
     */
    public int maxVisibleIndex = -1;
    public int lastVisibleIndex = -1;

    /**
     * Created in onCreateView as a two-span vertical staggered grid; checkLoadMore also accepts a
     * LinearLayoutManager.
     */
    protected RecyclerView.LayoutManager mLayoutManager;

    protected int selectedIndex;
    protected String selectedInfoId; // infoId of the goods at selectedIndex
    protected int itemTopOffset; // 每个item的顶部距离
    protected IceHomeItemVo selectedItem;
    protected List<String> selectedFilters;
    protected List<String> pendingList;

    public String metric;


    private Rect rectCache = new Rect();
    /**
     * Screen y coordinate above which an item must end to count as fully seen; computed in
     * onCreateView as display height minus 48dp, plus the status bar height when the status bar is
     * translucent.
     */
    protected int visibleBottom;
    private int[] windowLocation = new int[2];
    /**
     * View returned by onCreateView: the inflated layout itself when cacheLayout is set, otherwise
     * the placeholder layout wrapping it; once set, later onCreateView calls return it without
     * rebuilding anything.
     */
    private View cachedView;
    protected String tabId;

    /**
     * Horizontal inset applied on both sides of non-full-span grid items by the item decoration; 0
     * skips the inset entirely.
     */
    protected int gridSpacing = 0;
    protected int padding;
    protected int spacing12;
    /**
     * Added to the parent list in onCreateView and removed in onDestroy, so the parent list stops
     * calling into this fragment once it is destroyed.
     */
    private RecyclerView.OnScrollListener parentScrollListener;

    protected String pageType;

    /**
     * Reads the dimensions used by the decoration and list padding, binds HomeSearchViewModel for
     * the drawer lookups, and registers for bus events.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A supported redirect skips all setup here, including the bus registration.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29868, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        pendingList = new ArrayList<>();
        gridSpacing = (int) UtilGetter.resources().getDimension(R.dimen.s_);
        padding = (int) UtilGetter.resources().getDimension(R.dimen.sa);
        spacing12 = DimenUtils.dp2px(12);
        itemTopOffset = (int) UtilGetter.resources().getDimension(R.dimen.s9);
        // Used by the filter click handler to find the drawer fragment for tabId and by the
        // DrawerFilterEvent handler to read the drawer currently shown.
        homeSearchViewModel = HomeSearchViewModel.getInstance(getActivity());
        EventBusHelper.register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * Sets the lifecycle half of visibility, lets the subclass resume its tracking, then
     * re-evaluates the visible-time clock.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29869, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.ralsavex.icehome.fragment.IceHomeBaseFeedFragment");
        super.onResume();
        mResumed = true;
        onVisible();
        updateVisibility();
        // 统计停留时间
        if (userVisible && detailStartTime > 0) {
            HomeTrackUtils.trace("homeTab", "detailTimeDuration", "duration", String.valueOf(getCurrentTime() - detailStartTime), "abtest", abTest, "tabId", getTabId(), "metric", metric);
            detailStartTime = 0;
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.ralsavex.icehome.fragment.IceHomeBaseFeedFragment");
    }

    /**
     * Called on resume, when the pager hint turns true, on each page selection and when the
     * loading state returns to 0, so implementations can be called several times in a row.
     */
    public abstract void onVisible();

    /**
     * No default behaviour; called when the hint turns false, on stop, from resetState and when a
     * non-zero loading state begins.
     */
    public void onHidden() {

    }

    /**
     * Stops subclass tracking before clearing mResumed, so updateVisibility then sees the fragment
     * as hidden and reports any running visible span.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29870, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this.isVisible());
        super.onPause();
        pauseTracking();
        mResumed = false;
        updateVisibility();
    }

    /**
     * Called on pause, when the pager hint turns false and when a non-zero loading state begins.
     */
    public abstract void pauseTracking();

    /**
     * The true branch starts subclass tracking and the false branch pauses it; updateVisibility
     * runs before onHidden, so the clock is already started or stopped when onHidden runs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 29871, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (userVisible) {
            onVisible();
        } else {
            pauseTracking();
        }
        updateVisibility();
        if (!isVisibleToUser) {
            onHidden();
        }
    }

    /**
     * Starts the clock when the fragment is visible and no loading state is active; otherwise, if
     * the clock was running, reports the elapsed time and zeroes the start so the same span is
     * never reported twice.
     */
    private void updateVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29872, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isVisibleToUser() && loadingState == 0) {
            recordVisibleTime();
        } else if (visibleStartTime > 0) {
            reportVisibleDuration(getCurrentTime() - visibleStartTime);
            visibleStartTime = 0;
        }
    }

    /**
     * 此fragment是否可见
     *
     * @return 可见的话返回true
     */
    public boolean isVisibleToUser() {
        // Both the resumed lifecycle and the pager hint must hold; either one alone is not enough.
        return mResumed && userVisible;
    }

    /**
     * Starts the visible-time clock only once content is really on screen: the view must be
     * attached, the list must hold at least two children, and a header-excluded position must have
     * been seen fully above visibleBottom, now or in an earlier call.
     */
    public void recordVisibleTime() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29873, new Class[0], Void.TYPE).isSupported) {
            if (visibleStartTime <= 0 && attached && this.recyclerView != null && this.recyclerView.getChildCount() >= 2) {
                // maxVisiblePosition keeps its value across calls, so once an item has been seen
                // the clock starts without checking the children again.
                if (maxVisiblePosition >= 0) {
                    visibleStartTime = getCurrentTime();
                    return;
                }
                // Only the first two children are checked. Example: with visibleBottom 2256, a
                // child at y 2000 with height 200 ends at 2200 and counts; one at y 2100 with the
                // same height ends at 2300 and does not.
                for (int i = 0; i < 2; i++) {
                    View childAt = this.recyclerView.getChildAt(i);
                    if (childAt != null) {
                        childAt.getLocationInWindow(location);
                        int height = childAt.getHeight();
                        if (location[1] + height <= visibleBottom) {
                            // Subtracting the header count maps the header at position 0 to -1
                            // when there is one header, so the header alone never starts the
                            // clock.
                            int visiblePosition = mLayoutManager.getPosition(childAt) - getHeaderCount();
                            maxVisiblePosition = Math.max(maxVisiblePosition, visiblePosition);
                        }
                        if (maxVisiblePosition >= 0) {
                            visibleStartTime = getCurrentTime();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * elapsedRealtime is not affected by changes to the wall clock, so durations measured with it
     * stay correct when the device time is changed.
     */
    public static long getCurrentTime() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29874, new Class[0], Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        return SystemClock.elapsedRealtime();
    }

    /**
     * Receives the span in milliseconds between the clock start in recordVisibleTime and the
     * moment updateVisibility saw the fragment stop being visible.
     */
    public abstract void reportVisibleDuration(long duration);

    /**
     * Clears exposure tracking only when the first page produced no items, detaches the parent
     * scroll listener and ends the bus registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29875, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // With mPageNum 1 and an empty mData, firstPage and the visible-position records are
            // reset; once any items were loaded they are kept.
            if (mPageNum == 1) {
                List<IceHomeItemVo> list = this.mData;
                if (list != null) {
                    if (list.size() == 0) {
                        firstPage = true;
                        lastVisibleIndex = -1;
                        visiblePositions.clear();
                        maxVisibleIndex = -1;
                    }
                }
            }
            // Both checks are needed: the parent list may be absent, and the listener exists only
            // if a parent list was present when the view was built.
            if (getParentRecyclerView() != null && parentScrollListener != null) {
                getParentRecyclerView().removeOnScrollListener(parentScrollListener);
            }
            EventBusHelper.unregister(this);
        }
    }

    @Override
    public RecyclerView getScrollableView() {
        return this.recyclerView;
    }

    /**
     * Builds the view once: computes visibleBottom, inflates the subclass layout, wraps it in a
     * placeholder unless cacheLayout is set, then wires filter bar, header, grid, decoration,
     * scroll listeners, pull-to-refresh and adapter, and loads data if the tab is already
     * selected.
     */
    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29876, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.icehome.fragment.IceHomeBaseFeedFragment", container);
        // A cached view short-circuits the whole build, so the list, listeners and adapter created
        // the first time are kept when the view is requested again.
        if (this.cachedView != null) {
            NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.icehome.fragment.IceHomeBaseFeedFragment");
            return this.cachedView;
        }
        DisplayMetrics displayMetrics = getHostActivity().getResources().getDisplayMetrics();
        if (StatusBarUtils.isTranslucentStatusBar()) {
            // Example: 2400 px tall at density 3.0 gives 2400 - 144 = 2256; with a translucent
            // status bar of 72 px it becomes 2328.
            this.visibleBottom = (int) (((float) displayMetrics.heightPixels) + StatusBarUtils.getStatusBarHeight() - (displayMetrics.density * 48.0f));
        } else {
            this.visibleBottom = (int) (((float) displayMetrics.heightPixels) - (displayMetrics.density * 48.0f));
        }
        // Inflated without a parent so it can be returned directly or handed to the placeholder
        // layout.
        this.mView = inflater.inflate(getLayoutResID(), null);
        // Subclasses get the raw content view here, before the filter bar and list are looked up
        // in it.
        onContentViewCreated(mView);
        // With cacheLayout no placeholder layout is created, so the showPlaceholder and
        // hidePlaceholder methods do nothing.
        if (cacheLayout) {
            this.cachedView = this.mView;
        } else {
            mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
            placeholderVo = new LottiePlaceHolderVo();
            mLottiePlaceHolderLayout.setLottiePlaceHolderVo(placeholderVo);
            mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
            // Binds the content into the placeholder layout and routes its retry action to
            // onRetry; the placeholder becomes the returned view.
            PlaceHolderHelper.attach(mView, mLottiePlaceHolderLayout, this);
            cachedView = mLottiePlaceHolderLayout;
        }
        coreFilterView = mView.findViewById(R.id.dz0);
        filterMenuContainer = mView.findViewById(R.id.a9y);
        // getParentRecyclerView can return null at this point, as the null checks further down
        // allow.
        filterMenuContainer.setParentRecyclerView(getParentRecyclerView());
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.a5_, null);
        // Zero height, so the header occupies a list position, counted by getHeaderCount, without
        // taking any visible space.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        headerView.setLayoutParams(params);
        recyclerView = this.mView.findViewById(R.id.and);
        recyclerView.setFocusable(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Added before this class's own listener, so it receives each scroll callback first.
        if (scrollListener != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        // Two vertical spans; checkLoadMore reads one last-visible position per span from
        // findLastVisibleItemPositions.
        mLayoutManager = new HomeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setPadding(padding, 0, padding, 0);
        // Gives every item a top gap of itemTopOffset and, when gridSpacing is non-zero, a side
        // inset of gridSpacing; full-span items get no side inset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (!PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 29910, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    super.getItemOffsets(outRect, view, parent, state);
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                    if (layoutParams == null) {
                        return;
                    }
                    if (gridSpacing != 0 && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                        StaggeredGridLayoutManager.LayoutParams gridLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                        int spanIndex = gridLayoutParams.getSpanIndex();
                        if (!gridLayoutParams.isFullSpan()) {
                            if (spanIndex == 0) {
                                outRect.left = gridSpacing;
                                outRect.right = gridSpacing;
                            } else {
                                outRect.left = gridSpacing;
                                outRect.right = gridSpacing;
                            }
                        }
                    }
                    layoutParams.getViewLayoutPosition();
                    outRect.top = itemTopOffset;
                }
            }
        });
        recyclerView.setLayoutManager(mLayoutManager);
        // The parent listener exists only when this list sits inside a parent list; it mirrors the
        // inner listener but also retries recordVisibleTime on every scroll step.
        if (getParentRecyclerView() != null) {
             parentScrollListener = new RecyclerView.OnScrollListener() {
                // scrollActive marks that this listener has paused image loading; small tracks
                // whether recent steps were slow.
                boolean scrollActive = false;
                boolean small = true;
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 29911, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // State 0 is the idle state: on settle, check for paging, resume images
                        // and notify the subclass.
                        if (newState == 0) {
                            checkLoadMore();
                            scrollActive = false;
                            resumeImageLoading();
                            onScrollStopped();
                        }
                        // Runs on every state change; handleScrollState records visible items only
                        // when the state is 0.
                        handleScrollState(newState);
                        parentRVScrollStateChanged(recyclerView, newState);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 29912, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        // Hysteresis: from slow, a step of spacing16 or more counts as fast; from
                        // fast, a step must drop under spacing8 to count as slow again. At density
                        // 3.0 the thresholds are 48 px and 24 px, so a 30 px step keeps whichever
                        // state was current.
                        if (small) {
                            small = Math.abs(dy) < spacing16;
                        } else {
                            small = Math.abs(dy) < spacing8;
                        }
                        // When a fast scroll slows down, this resumes images.
                        if (small && scrollActive) {
                            scrollActive = false;
                            resumeImageLoading();
                        } else if (!small && !scrollActive) {
                            scrollActive = true;
                            pauseImageLoading();
                        }
                        // Scrolling the parent can bring this list onto the screen, so the
                        // visible-time clock is retried on each step.
                        recordVisibleTime();
                        parentRVScrolled(recyclerView, dx, dy);
                    }
                }
            };
            getParentRecyclerView().addOnScrollListener(parentScrollListener);
        }

        // Inner list listener with the same image pause and resume logic as the parent listener
        // but without the recordVisibleTime call.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrollActive = false;
            boolean small = true;

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 29913, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == 0) {
                        checkLoadMore();
                        scrollActive = false;
                        resumeImageLoading();
                        onScrollStopped();
                    }
                    handleScrollState(newState);
                    childRVScrollStateChanged(recyclerView, newState);
                }
            }

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 29914, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (small) {
                        small = Math.abs(dy) < spacing16;
                    } else {
                        small = Math.abs(dy) < spacing8;
                    }
                    // When a fast scroll slows down, this resumes images.
                    if (small && scrollActive) {
                        scrollActive = false;
                        resumeImageLoading();
                    } else if (!small && !scrollActive) {
                        scrollActive = true;
                        pauseImageLoading();
                    }
                    childRVScrolled(recyclerView, dx, dy);
                }
            }
        });
        // Needs recyclerView, so it must run after the list has been found.
        initPullToRefresh();
        mView.addOnAttachStateChangeListener(this);
        // createAdapter is abstract; the subclass's adapter is bound to this fragment and given
        // mData before it is set on the list.
        adapter = createAdapter();
        adapter.attachFragment(this);
        adapter.setData(mData);
        // The header is added to the list and, for IceHomeCommonAdapter, counted by the adapter,
        // which keeps getHeaderCount in step with the position offset used in the exposure math.
        recyclerView.addHeaderView(headerView);
        if (adapter instanceof IceHomeCommonAdapter) {
            ((IceHomeCommonAdapter) adapter).incrementHeaderCount();
        }
        recyclerView.setAdapter(adapter);
        // A tab selected before its view existed loads here; a tab selected later loads through
        // onPageSelected.
        if (mIsSelected) {
            loadData();
        }
        View view = this.cachedView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.icehome.fragment.IceHomeBaseFeedFragment");
        return view;
    }

    /**
     * Filter bar setup and the location request run here, after onCreateView has found the views
     * they use.
     */
    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29877, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onActivityCreated(savedInstanceState);
            initCoreFilter();
            requestLocation();
        }
    }

    /**
     * Connects the filter bar to its menu container and to this fragment's filter-change
     * callbacks, and installs a click handler that scrolls the parent to the bottom, opens the
     * drawer for the drawer item and logs clicks.
     */
    private void initCoreFilter() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29878, new Class[0], Void.TYPE).isSupported) {
            coreFilterView.setMenuContainer(filterMenuContainer);
            coreFilterView.setSearchFilterChangeListener(this);
            coreFilterView.setiIceHomeCoreFilterItemClick(new IceHomeCoreFilterItemClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29915, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // Apart from instrumentation, clicks do nothing unless the parent fragment is
                    // an IceHomeFragment.
                    if (parentFragment instanceof IceHomeFragment) {
                        ((IceHomeFragment) parentFragment).scrollToBottom();
                        if (view instanceof IceHomeSearchCoreFilterOpenDrawerItemView) {

                            // The drawer opens only when a drawer fragment is registered for tabId
                            // and, after refreshFilter, reports filter data; the host activity is
                            // cast to MainActivity.
                            if (getHostActivity() != null) {
                                IceHomeBaseSearchResultDrawerFragment targetDrawerFragment = homeSearchViewModel.findDrawerFragment(tabId);
                                if (targetDrawerFragment != null) {
                                    targetDrawerFragment.refreshFilter();
                                    if (targetDrawerFragment.hasFilterVo()) {
                                        ((MainActivity) getHostActivity()).openDrawer();
                                    }
                                }
                            }
                            ActionLogUtils.trace("homeTab", "coreFilterBarClick", "tabId", tabId,
                                    "menuName", "筛选", "menuStyle", getFilterStyle(view));
                        } else if (view instanceof IceHomeSearchCoreFilterArrowMenuItemView) {
                            IceHomeSearchCoreFilterArrowMenuItemView itemView = (IceHomeSearchCoreFilterArrowMenuItemView) view;
                            // An arrow menu click is logged only when its menu is not already
                            // showing.
                            if (!itemView.isMenuShowing()) {
                                ActionLogUtils.trace("homeTab", "coreFilterBarClick", "tabId", tabId,
                                        "menuName", itemView.getMenuName(), "menuStyle", getFilterStyle(view));
                            }
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 返回筛选样式
     *
     * @return 返回样式
     **/
    private String getFilterStyle(View view) {
        // Returns the style from the filter data behind an arrow item view, or null for any other
        // view or when that data is missing; the click log then carries a null style.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29879, new Class[]{View.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        if (view != null && view instanceof IceHomeSearchCoreFilterArrowItemView) {

            IceHomeSearchCoreFilterArrowItemView item = (IceHomeSearchCoreFilterArrowItemView) view;
            if (item.getmSearchFilterViewVo() != null) {
                return item.getmSearchFilterViewVo().getStyle();
            }
        }

        return null;
    }

    /**
     * Checks the pipeline state first so repeated calls do not pause twice; the Fresco pipeline is
     * shared by the whole app, so pausing it also stops image loads outside this list.
     */
    private void pauseImageLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29880, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().pause();
        }
    }

    /**
     * Counterpart of pauseImageLoading; also resumes loads paused by any other caller of the
     * shared pipeline.
     */
    private void resumeImageLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29881, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().resume();
        }
    }

    protected HomeSearchViewModel homeSearchViewModel;
    /**
     * Marks the tab selected, decides firstPage, remembers the position and loads. Example: with
     * requestCount -1, position 2 gives true; later, with firstPage false, position 1 gives false;
     * any call made while firstPage is true keeps it true.
     */
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 29882, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        AppLogger.d("@@@FirstPage onPageSelected");
        mIsSelected = true;
        if (firstPage || position > requestCount) {
            firstPage = true;
        } else {
            firstPage = false;
        }
        requestCount = position;
        loadData();
        onVisible();
        NBSActionInstrumentation.onPageSelectedExit();
    }

    /**
     * Only clears the flag; tracking state and running loads are left as they are.
     */
    public void onPageDeselected() {
        mIsSelected = false;
    }

    /**
     * Called on selection, when the view of an already selected tab is created, after a successful
     * login and on placeholder retry.
     */
    public abstract void loadData();

    /**
     * Called whenever a scroll settles near the end of the list, so one page can trigger several
     * calls.
     */
    public abstract void loadMore();

    /**
     * Acts only when the fragment is visible and a layout manager exists, then reports the last
     * visible position to onScrolledToPosition.
     */
    private void checkLoadMore() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29883, new Class[0], Void.TYPE).isSupported) {
            if (isVisibleToUser() && mLayoutManager != null) {
                int lastVisiblePosition = 0;
                if (mLayoutManager instanceof LinearLayoutManager) {
                    lastVisiblePosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
                } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                    // Takes the largest per-span last position, since the staggered columns end at
                    // different rows.
                    lastVisiblePosition = maxOf(((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null));
                }
                int itemCount = mLayoutManager.getItemCount();
                // Example: with 20 items, header included, loadMore runs once the last visible
                // position is 17, 18 or 19; a list with 0 or 1 items never triggers it.
                if (itemCount > 1 && lastVisiblePosition >= (itemCount - 1) - 2) { // 提前两项进行触发
                    loadMore();
                }
                // Subclasses get the last visible position on every settle while visible, whether
                // or not more was requested.
                onScrolledToPosition(lastVisiblePosition);
            }
        }
    }

    public void onScrolledToPosition(int lastVisiblePosition) {

    }

    public void initPullToRefresh() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29884, new Class[0], Void.TYPE).isSupported) {
            // Needs recyclerView, which is why onCreateView calls this after the list is found.
            pullToRefreshHelper = new PullToRefreshHelper(recyclerView, R.layout.a2x, R.layout.a2y);
        }
    }

    protected PullToRefreshHelper pullToRefreshHelper;

    public void onScrollStopped() {

    }

    /**
     * Returns exposure tracking to its start state and calls onHidden; used before a fresh load
     * after login or retry.
     */
    public void resetState() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29885, new Class[0], Void.TYPE).isSupported) {
            firstPage = true;
            onHidden();
            lastVisibleIndex = -1;
            visiblePositions.clear();
            maxVisibleIndex = -1;
        }
    }

    /**
     * Shows the loading animation only when nothing is loaded, so a reload over existing items
     * keeps them on screen.
     */
    public void showPlaceholderIfEmpty() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29886, new Class[0], Void.TYPE).isSupported) {
            if (mData == null || mData.isEmpty()) {
                if (mLottiePlaceHolderLayout != null) {
                    mLottiePlaceHolderLayout.showLoading();
                }
            }
        }
    }

    /**
     * The error text comes from a string resource and is written into the shared placeholderVo
     * before the state switch.
     */
    public void showPlaceholderError() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29887, new Class[0], Void.TYPE).isSupported) {
            if (mLottiePlaceHolderLayout != null) {
                placeholderVo.setErrorText(ResourceUtils.getString(R.string.a7e));
                mLottiePlaceHolderLayout.showError();
            }
        }
    }

    /**
     * Overwrites the empty text in the shared placeholder data on each call.
     */
    public void showPlaceholderMessage(String message) {
        if (!PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 29888, new Class[]{String.class}, Void.TYPE).isSupported) {
            if (mLottiePlaceHolderLayout != null) {
                placeholderVo.setEmptyText(message);
                mLottiePlaceHolderLayout.showEmpty();
            }
        }
    }

    /**
     * Switches the placeholder to the wrapped content; without a placeholder the content is
     * already shown.
     */
    public void hidePlaceholder() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29889, new Class[0], Void.TYPE).isSupported) {
            if (mLottiePlaceHolderLayout != null) {
                mLottiePlaceHolderLayout.showContent();
            }
        }
    }

    /**
     * attached gates both recordVisibleTime and recordVisibleItems.
     */
    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View v) {
        attached = true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View v) {
        attached = false;
    }

    public void onConfigChanged(Configuration configuration) {
    }


    /**
     * Moving from state 0 to a non-zero state hides, pauses tracking and stops the clock; moving
     * back to 0 restarts tracking and the clock; between two non-zero states, or two zeros, only
     * onLoadingChanged runs.
     */
    public void onEventMainThread(PageVisibilityEvent event) {
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29890, new Class[]{PageVisibilityEvent.class}, Void.TYPE).isSupported) {
            if (event != null) {
                if (loadingState == 0 && event.getState() != 0) {
                    onHidden();
                }
                onLoadingChanged(event.getState());
                if (loadingState != 0 && event.getState() == 0) {
                    onVisible();
                    // loadingState must hold the new value before updateVisibility, which reads
                    // it.
                    loadingState = event.getState();
                    updateVisibility();
                } else if (loadingState == 0 && event.getState() != 0) {
                    pauseTracking();
                    loadingState = event.getState();
                    updateVisibility();
                }
                loadingState = event.getState();
            }
        }
    }

    /**
     * Index -1 means no selection; selectedFilters may be null and is then left as is.
     */
    public void clearSelection() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29891, new Class[0], Void.TYPE).isSupported) {
            selectedIndex = -1;
            selectedItem = null;
            if (selectedFilters != null) {
                selectedFilters.clear();
            }
        }
    }

    /**
     * Disabling the filter also drops any current selection.
     */
    public void setFilterEnabled(boolean enabled) {
        if (!PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 29892, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            filterEnabled = enabled;
            if (!enabled) {
                clearSelection();
            }
        }
    }

    /**
     * Receives every PageVisibilityEvent state before loadingState is updated, so implementations
     * can still compare with the previous value.
     */
    public abstract void onLoadingChanged(int state);

    /**
     * On a successful login, result 1, the feed restarts from a cleared first-page state; other
     * results only log.
     */
    public void onEventMainThread(LoginEvent event) {
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29893, new Class[]{LoginEvent.class}, Void.TYPE).isSupported) {
            String message = "从登录后回来刷新推荐列表";
            DebugLog.d("feedlog", message);
            if (event.getResult() == 1) {
                resetState();
                loadData();
            }
        }
    }

    /**
     * Logs a drawer filter click only in the tab whose id matches the drawer currently shown, so
     * fragments of the other tabs ignore the same event.
     */
    public void onEventMainThread(DrawerFilterEvent event) {
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29894, new Class[]{DrawerFilterEvent.class}, Void.TYPE).isSupported) {
            if (homeSearchViewModel != null) {
                Fragment currentFragment = homeSearchViewModel.getCurrentFragment();
                if (currentFragment instanceof IceHomeMarketDrawerFragment) {

                    if ("FleaMarket".equals(tabId)) {
                        ActionLogUtils.trace("homeTab", "drawerFilterItemClicked", "tabId",
                                tabId, "groupName", event.getGroupName(),
                                "itemName", event.getItemName());
                    }
                } else if (currentFragment instanceof IceHomeQualityDrawerFragment) {
                    if ("BestChoice".equals(tabId)) {
                        ActionLogUtils.trace("homeTab", "drawerFilterItemClicked", "tabId",
                                tabId, "groupName", event.getGroupName(),
                                "itemName", event.getItemName());
                    }
                } else if (currentFragment instanceof IceHomeRecommendDrawerFragment) {
                    if ("Recommend".equals(tabId)) {
                        ActionLogUtils.trace("homeTab", "drawerFilterItemClicked", "tabId",
                                tabId, "groupName", event.getGroupName(),
                                "itemName", event.getItemName());
                    }
                }
            }
        }
    }

    public void setParentFragment(BaseFragment fragment) {
        parentFragment = fragment;
    }

    public void setTabPosition(int position) {
        tabPosition = position;
    }

    protected View contentView;

    public void setContentView(View contentView) {
        this.contentView = contentView;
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
     * Default layout; any replacement must still contain the filter bar, menu container and list
     * ids that onCreateView looks up.
     */
    public int getLayoutResID() {
        return R.layout.a2w;
    }

    public abstract IceHomeBaseAdapter createAdapter();

    public void onContentViewCreated(View view) {
    }

    /**
     * Set together with mLottiePlaceHolderLayout, and only when cacheLayout was false at view
     * creation.
     */
    protected LottiePlaceHolderVo placeholderVo;

    /** Set by the view pager before the view is created; added to the feed list when not null. */
    protected RecyclerView.OnScrollListener scrollListener;

    public void setScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
    /**
     * Null when cacheLayout was set, which is why each placeholder method checks it first.
     */
    protected LottiePlaceHolderLayout mLottiePlaceHolderLayout;

    /**
     * A retry from any placeholder state starts over from a cleared first-page state.
     */
    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (!PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 29895, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            resetState();
            loadData();
        }
    }

    /**
     * Falls back to the parent fragment's activity when this fragment has none yet; returns null
     * when neither is available.
     */
    public FragmentActivity getHostActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29896, new Class[0], FragmentActivity.class);
        if (result.isSupported) {
            return (FragmentActivity) result.result;
        }
        if (getActivity() != null) {
            return getActivity();
        }
        return parentFragment == null ? null : parentFragment.getActivity();
    }

    /**
     * Returns the largest element; the array needs at least one element, which the span array of
     * the two-span grid provides.
     */
    public int maxOf(int[] array) {
        int max = array[0];
        for (int item : array) {
            if (item > max) {
                max = item;
            }
        }
        return max;
    }

    protected final int spacing40 = UtilGetter.dimension().dp2px(40);

    /**
     * Default no-op hooks for subclasses; each receives the raw callbacks of the parent or inner
     * list after the shared handling has run.
     */
    public void parentRVScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    public void childRVScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    public void parentRVScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    public void childRVScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    /**
     * On the idle state, records which items are fully on screen.
     */
    public void handleScrollState(int newState) {
        if (!PatchProxy.proxy(new Object[]{new Integer(newState)}, this, changeQuickRedirect, false, 29897, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            if (newState == 0) {
                recordVisibleItems();
            }
        }
    }

    private int[] location = new int[2];
    /**
     * Latest header-excluded position seen by recordVisibleTime; resetState and onDestroy do not
     * reset it.
     */
    private int maxVisiblePosition = -1;

    public int getHeaderCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29898, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Once set, the adapter has to be an IceHomeCommonAdapter for this cast; before
        // onCreateView it is null and the count is 0.
        return adapter != null ? ((IceHomeCommonAdapter) adapter).getHeaderCount() : 0;
    }

    /**
     * 记录当前可见Item
     */
    public void recordVisibleItems() {
        // Records every child that ends above visibleBottom; it stops early when the view is
        // detached, when the list itself starts at or below that line, or when it has fewer than
        // two children.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29899, new Class[0], Void.TYPE).isSupported) {
            if (this.recyclerView != null && attached) {
                recyclerView.getLocationOnScreen(windowLocation);
                if (windowLocation[1] >= visibleBottom) {
                    return;
                }
                // This local shadows the field and is merged in with Math.max, so the field never
                // decreases here.
                int maxVisibleIndex = -1;
                int childCount = this.recyclerView.getChildCount();
                if (childCount > 1) {
                    for (int i = 0; i < childCount; i++) {
                        View childAt = this.recyclerView.getChildAt(i);
                        int[] childLocation = new int[2];
                        childAt.getLocationInWindow(childLocation);
                        int height = childAt.getHeight();
                        // Example: with visibleBottom 2256, a child at y 1900 with height 300 ends
                        // at 2200 and is added; one ending at 2300 is skipped.
                        if (childLocation[1] + height <= visibleBottom) {
                            int visibleIndex = mLayoutManager.getPosition(childAt) - getHeaderCount();
                            maxVisibleIndex = Math.max(maxVisibleIndex, visibleIndex);
                            visiblePositions.add(visibleIndex);
                        }
                    }
                    this.maxVisibleIndex = Math.max(this.maxVisibleIndex, maxVisibleIndex);
                    return;
                }
                return;
            }
        }
    }

    public IceHomeCoreFilterView getCoreFilterView() {
        return coreFilterView;
    }

    /**
     * Stopping always counts as hidden for the subclass, without changing mResumed or userVisible.
     */
    @Override
    public void onStop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29900, new Class[0], Void.TYPE).isSupported) {
            super.onStop();
            onHidden();
        }
    }

    /**
     * Only the first call after a report starts the span; onResume clears it after reporting.
     */
    @Override
    public void onPageStart(){
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29901, new Class[0], Void.TYPE).isSupported) {
            if (detailStartTime == 0) {
                detailStartTime = getCurrentTime();
            }
        }
    }

    /**
     * Returns at once without coarse location permission; no permission prompt is raised here.
     */
    private void requestLocation() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29902, new Class[0], Void.TYPE).isSupported) {
            if (!PermissionUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                return;
            }
            // onCompleted is empty; only a delivered location leads to reverse geocoding.
            LocationHelper.getInstance().requestLocation(new LocationHelper.LocationCallback() {
                @Override // com.dortefen.ralsavex.utils.LocationHelper.LocationCallback
                public void onCompleted() {
                }

                @Override // com.dortefen.ralsavex.utils.LocationHelper.LocationCallback
                public void onLocation(LocationVo locationVo) {
                    if (!PatchProxy.proxy(new Object[]{locationVo}, this, changeQuickRedirect, false, 29916, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
                        updateLocation(locationVo);
                    }
                }
            });
        }
    }

    private void updateLocation(LocationVo locationVo) {
        if (!PatchProxy.proxy(new Object[]{locationVo}, this, changeQuickRedirect, false, 29903, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
            // The resolved address goes to the filter bar only if the filter bar still exists when
            // the callback arrives.
            GeoCoder.getInstance().reverseGeocode(locationVo.getLatitude(), locationVo.getLongitude(), new GeoCoder.GeoCallback() {
                @Override
                public void onGeocoded(double latitude, double longitude, final LocationAddressVo vo) {
                    if (!PatchProxy.proxy(new Object[]{new Double(latitude), new Double(longitude), vo}, this, changeQuickRedirect, false, 29917, new Class[]{Double.TYPE, Double.TYPE, LocationAddressVo.class}, Void.TYPE).isSupported) {
                        if (coreFilterView != null) {
                            coreFilterView.setCurrentLocation(vo);

                        }
                    }
                }
            });
        }
    }

    /**
     * Forwards to the framework between the NBS session hooks and adds no behaviour of its own.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29909, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.icehome.fragment.IceHomeBaseFeedFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.ralsavex.icehome.fragment.IceHomeBaseFeedFragment");
    }
}
