/*
 * An abstract fragment that shows a two-column staggered feed inside a placeholder layout and
 * leaves the loading of data, the adapter and the reporting to subclasses. Its own RecyclerView
 * and, when present, an outer parent RecyclerView both get scroll listeners. These listeners ask
 * for the next page near the list end, pause Fresco image loading during fast flings, and record
 * which items crossed a screen baseline for exposure. Lifecycle and tab callbacks combine the
 * resumed and user-visible flags into one visibility state, which starts and stops a stay timer
 * passed to reportStayTime. Page selection, retry and a login result all call loadFirstPageIfNeed.
 */
package com.ralsavex.myself.fragment;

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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.home.ScrollableChild;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.home.IEnterDetailCallback;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.home.bean.myselffeed.FeedVo;
import com.ralsavex.home.view.HomeStaggeredGridLayoutManager;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.myself.adapter.MyselfFeedBaseAdapter;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.event.DetailVo;
import app.event.ExtendedVo;
import app.event2.EventProxy;
import common2.DebugLog;
import app.util.AppHelper;
import app.home.util.ScreenUtils;
import app.home.util.LogUtils;
import app.ui.text.StatusBarHelper;
import ui.placeholder.PlaceHolderAttacher;
import app.util.impl.UtilRegistry;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Listens to the attach state of its own inflated view to set mAttachedToWindow, receives retry
 * taps from the placeholder, and acts as the adapter's item-click callback so that entering a
 * detail page stamps mLeaveTime.
 */
@NBSInstrumented
public abstract class MyselfBaseFeedFragment extends ScrollableChild implements View.OnAttachStateChangeListener, PlaceHolderCallback, IEnterDetailCallback {

    /**
     * Adapter
     */
    public MyselfFeedBaseAdapter mAdapter;

    /**
     * 上拉加载更多footer
     */
    public FooterLoadMoreProxy mLoadMoreProxy;

    /**
     * UI
     */
    public View mView;

    /**
     * 列表数据源
     */
    public List<FeedItemVo> mData = new ArrayList<>();

    /**
     * 页码
     */
    public int mPageNum = 1;
    /**
     * 配置tabid
     */
    public String tabId;
    /**
     * 配置页面类型
     */
    public String pageType;

    /**
     * feed过滤参数
     */
    public String feedFilterParams;
    /**
     * Name of the tab this feed shows and the count reported with its clicks; null and 0 until
     * the tab host sets them.
     */
    public String tabName;
    public int curNum;

    public static final long PAGE_SIZE = 10;
    /**
     * Kept in a field so that onDestroy can remove it from the parent RecyclerView; otherwise the
     * outer list would keep calling into this fragment after it is destroyed.
     */
    private RecyclerView.OnScrollListener parentScrollListener;
    /**
     * Built in onCreateView as a two-span staggered grid. loadMoreIfNeed also accepts a
     * LinearLayoutManager, because the field is public and can be replaced.
     */
    public RecyclerView.LayoutManager mLayoutManager;
    public BaseRecyclerView mRecyclerView;
    /**
     * Caches the returned root: once it is set, onCreateView returns it as is, so inflation,
     * listeners and the adapter are set up only once per fragment instance.
     */
    private View mainRootView;
    /**
     * The last count passed to onPageSelected. Starting at -1 means any first count of 0 or more
     * counts as newer.
     */
    private int requestCount = -1;
    /**
     * Starts true, and is set back to true by refreshLayBack, by onPageSelected on a newer request
     * count, and by onDestroy when the first page came back empty.
     */
    public boolean mNeedRefreshLayBack = true;
    /**
     * 是否选中
     */
    public boolean mIsSelected = false;
    /**
     * log tag
     */
    public final String TAG = MyselfBaseFeedFragment.this.getClass().getSimpleName() + "-%s";
    /**
     * 是否已resume
     */
    public boolean mResumed = false;
    /**
     * 是否可见
     */
    public boolean mVisiableHint = false;
    /**
     * Toggled by the attach listener on mView. Exposure and stay-time measuring skip while it is
     * false, because they read window positions of the children.
     */
    public boolean mAttachedToWindow = false;
    private int mLastSelectTabIndex = 0;
    public int tabPosition;
    /**
     * 点击详情后是否推荐猜你喜欢
     */
    public boolean mClickRecommendEnable = false;
    /**
     * 点击详情后推荐的数据
     */
    public FeedItemVo mClickRecommendData;
    public int mClickCount;
    /**
     * May stay null. resetRecommendAfterClickInfoStatus clears it in place and does not replace
     * it.
     */
    public List<String> mClickRecommendInfoIds;
    /**
     * Uses elapsedRealtime, which counts up since boot and ignores changes to the wall clock, so
     * differences give true durations. A value of 0 in mStayStartTime or mLeaveTime means no timer
     * is running.
     */
    public static long getCurrentTime() {
        return SystemClock.elapsedRealtime();
    }
    /**
     * 判断页面是否可见
     */

    public boolean isVisibility() {
        // Both flags are needed. For example, a resumed fragment sitting in an unselected pager
        // tab has a false hint and so is not visible.
        return mResumed && mVisiableHint;
    }
    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public String getTabId() {
        return tabId;
    }
    /**
     * Sent as the metric field of the detailTimeDuration event that onResume logs.
     */
    public String mLastMetric;
    /**
     * resetRecommendAfterClickInfoStatus sets this to -1.
     */
    public int mLastClickInfoPosition;
    public String mLastClickInfoId;
    public View rootParentView;
    public BaseFragment mHomeFragment;
    public int topBarHeight;
    /**
     * Thresholds for the scroll-speed hysteresis in both scroll listeners. They are converted from
     * dp when the field is initialised.
     */
    private int dp16 = ScreenUtils.dipToPx(16.0F);
    private int dp8 = ScreenUtils.dipToPx(8.0F);

    /**
     * A hook that runs right after inflation, before placeholder wrapping and before the
     * RecyclerView lookup, so a subclass can adjust mView first.
     */
    public void viewCreateInit(View view) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These sizes are set here because onCreateView's padding and item decoration read them.
        clickInfoIDS = new ArrayList<>();
        itemLRMargin = UtilRegistry.getMathUtil().dp2px(5.0F);
        padding = UtilRegistry.getMathUtil().dp2px(7.0F);
        firstItemHeadMarginTop = ScreenUtils.dipToPx(12.0F);
        itemMarginTop = ScreenUtils.dipToPx(10.0F);
        // Paired with unregister2 in onDestroy; the onEventMainThread overloads receive the
        // events.
        EventProxy.register2(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // This is the path for a view that is recreated: the cached root is reused, and the
        // monitoring session is still closed before returning.
        if (mainRootView != null) {
            NBSFragmentSession.fragmentOnCreateViewEnd(this);
            return mainRootView;
        }

        // Sets the exposure baseline to the screen height minus 48dp, plus the status bar height
        // when the bar is translucent. Example: 2000px tall, a 60px bar and 48dp = 144px give
        // 1916. Whatever lies below this line is treated as hidden.
        DisplayMetrics dm = getHomeActivity().getResources().getDisplayMetrics();
        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
            mBaseLineY = (dm.heightPixels + StatusBarHelper.getStatusBarHeight()) - UtilExport.MATH.dp2px(48.0F);
        } else {
            mBaseLineY = dm.heightPixels - UtilExport.MATH.dp2px(48.0F);
        }
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        mView = inflater.inflate(getLayoutResID(), null);


        viewCreateInit(mView);
        // With a custom loading view there is no placeholder layout, so mLottiePlaceHolderLayout
        // stays null and showLoading, loadFailed, loadSucceed and loadEmpty do nothing. The flag
        // has to be set before the view is created.
        if (isUserCustomLoadingView) {
            mainRootView = mView;
        } else {
            mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
            mLottiePlaceHolderVo = new LottiePlaceHolderVo();
            mLottiePlaceHolderLayout.setLottiePlaceHolderVo(mLottiePlaceHolderVo);
            mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
            // Passes this as the callback, so a retry reaches onRetry. The placeholder layout, not
            // mView, becomes the root that is returned.
            PlaceHolderAttacher.attachToView(mView, mLottiePlaceHolderLayout, this);
            mainRootView = mLottiePlaceHolderLayout;
        }

        mRecyclerView = (BaseRecyclerView) mView.findViewById(R.id.b5r);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Added only if the inherited listener already exists when the view is built.
        if (mScrollableChildListener != null) {
            mRecyclerView.addOnScrollListener(mScrollableChildListener);
        }
        mLayoutManager = new HomeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Horizontal padding of 7dp plus 5dp on each side of every item gives about 10dp between
        // the two columns and 12dp at the outer edges.
        mRecyclerView.setPadding(padding, 0, padding, 0);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)view.getLayoutParams();
                if (lp == null) {
                    return;
                }

                if (itemLRMargin != 0) {
                    if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams staggerLP = (StaggeredGridLayoutManager.LayoutParams)lp;
                        int spanIndex = staggerLP.getSpanIndex();
                        // Full-span items such as headers get no horizontal inset. Every item that
                        // is not full-span gets the same left and right margin, whatever its span
                        // index.
                        if (!staggerLP.isFullSpan()) {
                            if (spanIndex == 0) {
                                outRect.right = outRect.left = itemLRMargin;
                            } else {
                                outRect.right = outRect.left = itemLRMargin;
                            }
                        }
                    }
                }
                lp.getViewLayoutPosition();
                // Every item gets the same 10dp top gap, the first row included.
                outRect.top = itemMarginTop;
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);

        // When the feed sits inside an outer list, the outer scroll is what moves these items, so
        // paging, image pausing and exposure have to follow it as well.
        if (getParentRecyclerView() != null) {
            parentScrollListener = new RecyclerView.OnScrollListener() {

                // Records whether this listener has paused Fresco, so that pause and resume each
                // fire only once per change of speed.
                boolean hasStop = false;
                boolean isSlowSpeed = true;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // On idle, it asks for more data if the list is near its end, clears the
                    // paused flag and resumes images, then lets subclasses start video.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadMoreIfNeed();
                        hasStop = false;
                        resumeFrescoLoad();
                        startPlayVideo();
                    }

                    calculateLastVisiblePositionWhenScroll(newState);
                    parentRVScrollStateChanged(recyclerView, newState);
                }

                // Scroll speed uses hysteresis: it counts as fast once a frame moves 16dp or more,
                // and counts as slow again only when a frame moves under 8dp. Fresco's pipeline is
                // a shared singleton, so pausing it here holds back image loads everywhere until a
                // resume.
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (isSlowSpeed) {
                        // Example at density 3, where dp16 = 48px and dp8 = 24px: a dy of 50 turns
                        // fast and pauses loading, a dy of 30 stays fast, and a dy of 20 turns
                        // slow and resumes loading.
                        isSlowSpeed = Math.abs(dy) < dp16;
                    } else {
                        isSlowSpeed = Math.abs(dy) < dp8;
                    }
                    if (isSlowSpeed && hasStop) {
                        hasStop = false;
                        resumeFrescoLoad();
                    } else if (!isSlowSpeed && !hasStop) {
                        hasStop = true;
                        stopFrescoLoad();
                    }
                    // Only the parent listener tries to start the stay timer while scrolling; the
                    // child listener does not.
                    startStayTimeIfNeed();
                    parentRVScrolled(recyclerView, dx, dy);
                }
            };
            getParentRecyclerView().addOnScrollListener(parentScrollListener);
        }

        // Mirrors the parent listener, but has its own speed and pause state and calls the hooks
        // for the child list.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean hasStop = false;
            boolean isSlowSpeed = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadMoreIfNeed();
                    hasStop = false;
                    resumeFrescoLoad();
                    startPlayVideo();
                }
                calculateLastVisiblePositionWhenScroll(newState);

                childRVScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same 16dp/8dp hysteresis as the parent listener.
                if (isSlowSpeed) {
                    isSlowSpeed = Math.abs(dy) < dp16;
                } else {
                    isSlowSpeed = Math.abs(dy) < dp8;
                }

                if (isSlowSpeed && hasStop) {
                    hasStop = false;
                    resumeFrescoLoad();
                } else if (!isSlowSpeed && !hasStop) {
                    hasStop = true;
                    stopFrescoLoad();
                }
                childRVScrolled(recyclerView, dx, dy);
            }
        });
        // 加载更多
        initLoadMoreFooter();

        // Listens on the inflated mView, not on the placeholder root.
        mView.addOnAttachStateChangeListener(this);
        // The subclass's adapter is given mData and this fragment as the click callback before it
        // is attached.
        mAdapter = getFeedAdapter();
        mAdapter.setOnItemClickCallback(this);
        mAdapter.setData(mData);
        mRecyclerView.setAdapter(mAdapter);
        // If the tab was already marked selected, the first page loads as soon as the view exists.
        if (mIsSelected) {
            loadFirstPageIfNeed();
        }

        View rootView = (mainRootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }
    // 获取activity,如果没有，则返回主Fragment的
    public FragmentActivity getHomeActivity(){
        // Falls back to the host fragment's activity and returns null when both are missing.
        // onCreateView dereferences the result, so one of them must be available by then.
        if (getActivity() != null) return getActivity();
        return mHomeFragment == null ? null : mHomeFragment.getActivity();
    }
    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getFeedFilterParams() {
        return feedFilterParams;
    }

    public void setFeedFilterParams(String feedFilterParams) {
        this.feedFilterParams = feedFilterParams;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 点击详情后是否推荐猜你喜欢
     *
     * @param enable 是
     */
    public void enableRecommendAfterClickInfo(boolean enable) {
        // Turning the feature off also clears the click-recommend state.
        mClickRecommendEnable = enable;
        if (!enable) {
            resetRecommendAfterClickInfoStatus();
        }
    }


    public int mBaseLineY;

    public int padding;


    /**
     * Stays -1 until startStayTimeIfNeed finds one of the first two children fully above the
     * baseline. Only that method changes it, and once it is 0 or more, later calls start the timer
     * without measuring.
     */
    private int mLastVisiblePosition = -1;


    public int itemMarginTop;


    public int firstItemHeadMarginTop;


    public boolean isUserCustomLoadingView = false; //自定义loadingview

    /**
     * Does nothing while a timer runs, while the fragment is hidden or detached, or when fewer
     * than two children are laid out.
     */
    public void startStayTimeIfNeed() {
        if (mStayStartTime > 0 || !isVisibility() || !mAttachedToWindow || mRecyclerView == null || mRecyclerView.getChildCount() < 2) {
            return;
        }

        if (mLastVisiblePosition >= 0) {
            mStayStartTime = getCurrentTime();
            return;
        }

        for (int i = 0; i < 2; i++) {
            View childAt = mRecyclerView.getChildAt(i);
            if (childAt != null) {
                childAt.getLocationInWindow(visibleItemlocation);
                int viewHeight = childAt.getHeight();
                // Requires the child to sit fully above the baseline. Example: a top of 1500 plus
                // a height of 400 gives 1900, which is at most 1916, so the child counts.
                if (visibleItemlocation[1] + viewHeight <= mBaseLineY) {
                    int position = mLayoutManager.getPosition(childAt)-getTopPositionOffset();
                    mLastVisiblePosition = Math.max(mLastVisiblePosition, position);
                }
                if (mLastVisiblePosition >= 0) {
                    mStayStartTime = getCurrentTime();
                    return;
                }
            }
        }
    }

    /**
     * A TreeSet, so the positions stay sorted and without duplicates. refreshLayBack and onDestroy
     * clear it.
     */
    public Set<Integer> mItemShowSet = new TreeSet<>();

    public int mMaxShowItemPosition = -1;
    public View mLastVisibleItemView = null;

    /**
     * Counts a child as exposed once at least half of it is above the baseline. The whole pass is
     * skipped when the list itself starts at or below the baseline, or has at most one child.
     */
    public void calculateLastVisibleItemPosition() {
        if (mRecyclerView == null || !mAttachedToWindow) {
            return;
        }

        mRecyclerView.getLocationOnScreen(mEmptyLocation);
        if ((mEmptyLocation[1]) >= mBaseLineY) {
            return;
        }

        int loopCount = mRecyclerView.getChildCount();
        if (loopCount <= 1) {
            return;
        }
        int maxShowPosition = -1;
        for (int i = 0; i < loopCount; i++) {
            View child = mRecyclerView.getChildAt(i);
            int[] location = new int[2];
            child.getLocationInWindow(location);
            // 露出一半以上才算曝光
            if ((int) (child.getHeight() * 0.5F + location[1]) <= mBaseLineY) {
                int position = mLayoutManager.getPosition(child)-getTopPositionOffset();
                maxShowPosition = Math.max(maxShowPosition, position);
                mItemShowSet.add(position);
                // Ends as the last exposed child in layout order, which is not necessarily the one
                // with the highest position.
                mLastVisibleItemView = child;
            }
        }
        // Only grows until a reset puts it back to -1.
        mMaxShowItemPosition = Math.max(mMaxShowItemPosition, maxShowPosition);

    }

    /**
     * 滚动停止时计算最后可见的位置
     *
     * @param newState 滑动状态
     */
    public void calculateLastVisiblePositionWhenScroll(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            calculateLastVisibleItemPosition();
        }
    }

    public int mLastMetricPosition = -1;
    private int[] mEmptyLocation = new int[2];

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // The flag is set before the hooks so that isVisibility already reports true inside them.
        mResumed = true;
        fragmentVisible();
        onVisibleChanged();
        // Logs how long the user was away in a detail page. For example, leaving at 100000ms and
        // resuming at 103500ms logs 3500. It then clears the stamp so the next visit records
        // again.
        if (mVisiableHint && mLeaveTime > 0) {
            LogUtils.logEventArray("homeTab", "detailTimeDuration",
                    "duration", String.valueOf((getCurrentTime() - mLeaveTime)),
                    "tabId", getTabId(),
                    "metric", mLastMetric);
            mLeaveTime = 0;
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentInvisible();
        // The flag is cleared before onVisibleChanged, so the running stay time is reported on
        // pause.
        mResumed = false;
        onVisibleChanged();
    }

    private void onVisibleChanged() {
        if (isVisibility()) {
            startStayTimeIfNeed();
        } else {
            // Reports the elapsed time and zeroes the start, so the next visible period starts a
            // new timer.
            if (mStayStartTime > 0) {
                reportStayTime(getCurrentTime() - mStayStartTime);
                mStayStartTime = 0;
            }
        }
    }

    /**
     * 接近列表底部时加载更多
     */
    private void loadMoreIfNeed() {
        // Is called on every idle stop from both listeners, so refreshNow can run again on each
        // stop near the end.
        if (!isVisibility() || mLayoutManager == null) {
            return;
        }
        int lastVisibleItemPosition = 0;
        if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Returns one position per span, and the largest of them is used.
            lastVisibleItemPosition = findMaxPosition(((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null));
        }
        int itemCount = mLayoutManager.getItemCount();
        // Triggers within the last three items. Example: with 20 items a last visible position of
        // 17 loads more, while 0 or 1 items never do.
        if (itemCount > 1 && lastVisibleItemPosition >= itemCount - 3) {
            refreshNow();
        }
        handleScrollToTopIconVisibility(lastVisibleItemPosition);
    }

    private void resumeFrescoLoad() {
        if (Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().resume();
        }
    }

    private void stopFrescoLoad() {
        if (!Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().pause();
        }
    }

    /**
     * 是否已启用列表页的加载更多
     *
     * @return true 是 false 否
     */
    public boolean isEnableListViewLoadMore() {
        return true;
    }

    /**
     * 无数据时显示加载中
     */
    public void showLoading() {
        // The spinner shows only when there is nothing to display, so a reload does not hide a
        // list that is already shown.
        if (mData == null || mData.isEmpty()) {
            if (mLottiePlaceHolderLayout != null) {
                mLottiePlaceHolderLayout.showLoading();
            }
        }
    }

    public void loadFailed() {
        if (mLottiePlaceHolderLayout != null) {
            // The error text is set on the VO before the layout switches state.
            mLottiePlaceHolderVo.setErrorText(AppHelper.getString4(R.string.aej));
            mLottiePlaceHolderLayout.showError();
        }
    }

    public void loadSucceed() {
        if (mLottiePlaceHolderLayout != null) {
            mLottiePlaceHolderLayout.showSuccess();
        }
    }

    public void loadEmpty(String tip) {
        if (mLottiePlaceHolderLayout != null) {
            mLottiePlaceHolderVo.setEmptyText(tip);
            mLottiePlaceHolderLayout.showEmpty();
        }
    }

    /**
     * 控制占位页展示的
     */
    public LottiePlaceHolderLayout mLottiePlaceHolderLayout;

    /**
     * 占位页显示VO
     */
    public LottiePlaceHolderVo mLottiePlaceHolderVo;

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // Resets the exposure state before reloading, so the new first page is counted afresh.
        refreshLayBack();
        loadFirstPageIfNeed();
    }

    @Override
    public RecyclerView getScrollableView() {
        return mRecyclerView;
    }

    public void onEventMainThread(DetailVo event) {}

    /**
     * 登录后回来刷新
     */
    public void onEventMainThread(ExtendedVo event) {
        DebugLog.info("ding", "从登录后回来刷新推荐列表");
        // Only a result of 1 refreshes; any other result is ignored.
        if (event.getResult() == 1) {
            refreshLayBack();
            loadFirstPageIfNeed();
        }
    }
    public abstract  void onTabChanged(int newSelectTabIndex) ;

    /**
     * 页面选中
     */
    public void onPageSelected(int requestCount) {
        ZLog.traceMessage("@@@FirstPage onPageSelected");
        mIsSelected = true;

        // Example: the stored count is -1 and 0 arrives, so the flag becomes true. An equal count
        // with the flag false leaves it false. This method never clears the flag.
        if (mNeedRefreshLayBack || requestCount > this.requestCount) {
            mNeedRefreshLayBack = true;
        }
        this.requestCount = requestCount;
        loadFirstPageIfNeed();
        fragmentVisible();
    }

    public void scrollToFeed(String infoID) {

    }

    public void onScreenSizeChanged(Configuration newConfig) {

    }

    /**
     * 切出tab
     */
    public void onPageUnSelected() {
        mIsSelected = false;
    }

    /**
     * 加载数据
     */
    public abstract void refreshNow();

    /**
     * 加载第一页数据
     */
    public abstract void loadFirstPageIfNeed();

    public abstract void fragmentVisible();

    public abstract void fragmentInvisible();

    public void handleScrollToTopIconVisibility(int lastVisibleItemPosition) {

    }

    /**
     * 重置Layback数据
     */
    public void refreshLayBack() {
        // reportInfoExpose runs before the set is cleared, so an override can still read the
        // current exposure.
        mNeedRefreshLayBack = true;
        reportInfoExpose();
        mLastMetricPosition = -1;
        mItemShowSet.clear();
        mMaxShowItemPosition = -1;
    }

    /**
     * Needs at least one element; an empty array throws. Example: [14, 15] returns 15.
     */
    public int findMaxPosition(int[] positions) {
        int maxPosition = positions[0];
        for (int position : positions) {
            if (position > maxPosition) {
                maxPosition = position;
            }
        }
        return maxPosition;
    }

    /**
     * Mirrors findMaxPosition with the same non-empty requirement. Example: [14, 15] returns 14.
     */
    public int findMinPosition(int[] positions) {
        int minPos = positions[0];
        for (int pos : positions) {
            if (pos < minPos) {
                minPos = pos;
            }
        }
        return minPos;
    }


    public abstract MyselfFeedBaseAdapter getFeedAdapter();

    /**
     * 初始化加载更多控件
     */
    public void initLoadMoreFooter() {
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView,R.layout.a_z,R.layout.aa0);
    }


    public void startPlayVideo() {

    }

    /**
     * 子View scroll时调用
     */
    public void childRVScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    /**
     * 父RV scroll时调用
     */
    public void parentRVScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    /**
     * 子View 滚动状态变化时
     */
    public void childRVScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    /**
     * 父RV 滚动状态变化时
     */
    public void parentRVScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    public void reportInfoExpose() {

    }

    /**
     * Receives a duration in milliseconds (a difference of elapsedRealtime values) from
     * onVisibleChanged, not a clock time.
     */
    public abstract void reportStayTime(long currentTimeMillis);

    public int itemLRMargin = 0;
    private int[] visibleItemlocation = new int[2];

    @Override
    public void onStop() {
        super.onStop();
        // Exposure is also reported whenever the fragment stops.
        reportInfoExpose();
    }

    public String lastClickInfoID = "";
    public String lastClickFeedParam = "";

    public void resetRecommendAfterClickInfoStatus() {
        // Brings back the state of a fragment that has not yet been clicked.
        mLastClickInfoPosition = -1;
        mClickRecommendData = null;
        mClickCount = 0;

        if (mClickRecommendInfoIds != null) {
            mClickRecommendInfoIds.clear();
        }
    }

    public int getLayoutResID() {
        return R.layout.ax0;
    }

    // 停留开始时间
    public long mStayStartTime = 0;
    public long mLeaveTime = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the exposure state only when nothing beyond an empty first page was loaded.
        if (mPageNum == 1 && mData != null && mData.size() == 0) {
            mNeedRefreshLayBack = true;
            mLastMetricPosition = -1;
            mItemShowSet.clear();
            mMaxShowItemPosition = -1;
        }
        // Detaches the outer-list listener added in onCreateView.
        if (getParentRecyclerView() != null && parentScrollListener != null) {
            getParentRecyclerView().removeOnScrollListener(parentScrollListener);
        }
        EventProxy.unregister2(this);
    }

    public void setRootParentView(View rootParentView) {
        this.rootParentView = rootParentView;
    }

    public void setHomeFragment(BaseFragment fragment) {
        mHomeFragment = fragment;
    }
    @Override
    public void recordEnterDetailTimeStamp() {
        // Keeps the earliest stamp when called twice before the next resume.
        if (mLeaveTime == 0) {
            mLeaveTime = getCurrentTime();
        }
    }

    public void setTopBarHeight(int topBarHeight) {
        this.topBarHeight = topBarHeight;
    }
    /**
     * Subtracted from adapter positions in the exposure math. A subclass whose feed has leading
     * header items can return their count so that feed positions start at 0.
     */
    public int getTopPositionOffset(){
        return 0;
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is stored before the hooks run, so isVisibility sees the new value. Hiding the
        // tab also reports exposure.
        mVisiableHint = isVisibleToUser;
        if (isVisibleToUser) {
            fragmentVisible();
        } else {
            fragmentInvisible();
        }
        onVisibleChanged();
        if (!isVisibleToUser) {
            reportInfoExpose();
        }

    }

    public List<String> clickInfoIDS ;

    @Override
    public void onViewAttachedToWindow(View v) {
        mAttachedToWindow = true;
    }

    /**
     * Called with the loaded page and its page number; how the data is applied is up to the
     * subclass.
     */
    public abstract void handleSuccessData(FeedVo result, int currentPageNum);

    @Override
    public void onViewDetachedFromWindow(View v) {
        mAttachedToWindow = false;
    }
}
