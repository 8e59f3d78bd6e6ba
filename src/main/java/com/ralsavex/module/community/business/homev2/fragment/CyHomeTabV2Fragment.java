/*
 * Shows one tab of the community home feed as a two-column staggered list and drives its loading,
 * scrolling and usage logging. A page-1 load sends a top-feed request and a bottom-feed request
 * together and counts their answers in requestCompleteCount. The shared mRequestRunnable ends the
 * load once both answers are in, while later pages send only the bottom request and end after one
 * answer. The first answer of a page-1 load clears old items once, and both answers then add to
 * the same adapter list. Scrolling fades the top background, pauses Fresco image loading on fast
 * flings and triggers load-more when it settles. Visibility callbacks start and stop video, check
 * login and record stay and detail durations.
 */
package com.ralsavex.module.community.business.homev2.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.home.adapter.ICyHomeEnterDetail;
import com.ralsavex.module.community.business.home.fragment.CyHomeBaseFragment;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedVo;
import com.ralsavex.module.community.business.homev2.adapter.CyHomeV2Adapter;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.tablayout.HomePagerTab;

import app.log.ZLog;
import shared.platform.community.module.R;
import shared.platform.community.module.business.home.request.CyHomeBottomFeedParams;
import shared.platform.community.module.business.home.request.CyHomeTopFeedParams;
import tracking.PageLogUtils;
import app.router.RouteHelper;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import shared.platform.util.core.UtilExport;

import java.util.Iterator;
import java.util.List;

/**
 * Business:社区首页投放的fragment
 */
@ApiController(module = "main", controller = "notification")
public class CyHomeTabV2Fragment extends CyHomeBaseFragment implements ICyHomeEnterDetail {

    /**
     * Index of this fragment's page in the shared pager; it is compared with mCurrentPosition and
     * with the tab layout's current item to decide whether this tab is the selected one.
     */
    public int tabPosition;
    /**
     * 标识是否需要加载网络数据
     */
    public boolean needRefresh = true;
    /**
     * Static, so it is shared by every instance: the first instance to run fragmentVisible while
     * it is true resets it and reloads page 1.
     */
    public static boolean isNeedRefresh = false;

    private com.ralsavex.uilib.tablayout.HomePagerTab mTabLayout;
    private HackyViewPager mViewPager;
    /**
     * Kept up to date by the page-change listener set in setHomeTabAndViewPager; it stays 0 until
     * that listener sees a selection.
     */
    private int mCurrentPosition;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * Wall-clock millis taken when a page-1 load starts; the same value is sent as lastTime with
     * every later page of that load.
     */
    private long mLastTime;
    /**
     * Next page to ask for: reset to 1 on refresh and set to pageNum + 1 only after a bottom
     * answer with a non-empty list.
     */
    private int mPageNum;
    private CyHomeV2Adapter mAdapter;
    /**
     * Blocks overlapping loads; it is set in requestFeedData and cleared only in
     * handleRequestSuccess, so a load must get all its expected answers before another can start.
     */
    private boolean mIsLoading;
    /**
     * Uptime in ms when a detail page was opened; 0 means no detail visit is pending, and onResume
     * logs the gap and resets it.
     */
    private long mLeaveStartTime;
    /**
     * Uptime in ms when the current stay began; 0 means no stay is being timed.
     */
    private long mStayStartTime;
    private String mLastMetric;
    /**
     * Starts at -1 so the first exposure report always logs.
     */
    private int mLastMaxShowItemPosition = -1;
    /**
     * Answers that ended in onError during the current load; reset at the start of each load.
     */
    private int requestNetworkErrorCount;//网络错误数
    private int requestCompleteCount;//完成数
    /**
     * Rebuilt by each requestFeedData call; every request callback bumps requestCompleteCount and
     * then runs whatever runnable is current.
     */
    private Runnable mRequestRunnable;
    /**
     * Armed by a page-1 load so that clearOldItemsOnce empties the list exactly once, on whichever
     * of the two answers comes first.
     */
    private boolean clearOnFirstResult;

    /**
     * Number of requests in a page-1 load (top plus bottom); later pages expect REQUEST_COUNT - 1
     * answers.
     */
    public static final int REQUEST_COUNT = 2;
    public static final int SPAN_COUNT = 2;
    /**
     * Lets onLoginResult act only once after checkLogin sends the user to the login page, which
     * resets it to false.
     */
    public boolean isLoginAfterRequestOver = false;//标识登录回来数据是否请求完毕
    /**
     * Makes fragmentVisible check login once per visit to this tab; switching the pager to another
     * page re-arms it.
     */
    private boolean isCheckLogin = false;

    /**
     * Size of the last non-empty top feed; the item decoration gives adapter positions
     * pullSpanCount and pullSpanCount + 1 the larger top margin.
     */
    private int pullSpanCount = 0;
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that constructs the fragment; it runs the delayed prompt hide.
     */
    private final Handler mHandler = new Handler();
    private ZZTextView mTvHomeV2FrgPrompt;
    /**
     * Text from the bottom feed's interest toast; cleared when the prompt hides.
     */
    private String mRefreshToast;
    private Runnable mRunnable;
    /**
     * Once true, showPrompt no longer shifts the prompt text to line up with the top item, so the
     * shift happens at most once per instance.
     */
    private boolean isScroll = false;
    private View topBackground;

    /**
     * Dimensions converted from dp to pixels once, for the item decoration.
     */
    private final int itemLRMargin = UtilExport.math().dp2px(12.0f);
    private final int itemSpace = UtilExport.math().dp2px(8.0f);
    private final int itemTopSpace = UtilExport.math().dp2px(8.0f);
    private final int itemTop = UtilExport.math().dp2px(12.0f);
    /**
     * Last view that got the top margin in getItemOffsets; showPrompt reads its on-screen position
     * to place the prompt.
     */
    private View topItemView = null;

    private RecyclerView.RecycledViewPool mRecycledViewPool;

    @Override
    public int getLayoutId() {
        return R.layout.cy_fragment_homev2_item;
    }

    public static CyHomeTabV2Fragment newInstance() {
        return new CyHomeTabV2Fragment();
    }

    /**
     * Stores the shared tab layout and pager and registers a page listener that onDestroyView
     * removes. fragmentVisible only runs its login and new-dot steps when mTabLayout is set here.
     */
    public void setHomeTabAndViewPager(com.ralsavex.uilib.tablayout.HomePagerTab tabLayout, HackyViewPager viewPager) {
        mTabLayout = tabLayout;
        mViewPager = viewPager;
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // Leaving this tab clears isCheckLogin so the next return to it checks login
                // again.
                if (mCurrentPosition != tabPosition) {
                    isCheckLogin = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    /**
     * Takes effect only if called before setRecyclerView, which is where the pool is handed to the
     * RecyclerView.
     */
    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.mRecycledViewPool = recycledViewPool;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the @ApiAction handlers of this object, such as onLoginResult; onDestroy
        // unregisters it.
        ApiRouter.getInstance().register(this);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        topBackground = contentView.findViewById(R.id.top_background);
        mTvHomeV2FrgPrompt = contentView.findViewById(R.id.tv_homev2_frg_prompt);
        mTvHomeV2FrgPrompt.setVisibility(View.GONE);
        // Scales a 272-by-375 design ratio to the screen width: on a 1080 px wide display the
        // height is 272 * 1080 / 375 = 783.36, cast to 783.
        topBackground.getLayoutParams().height = (int) (272 * 1.0f * UtilExport.device().getDisplayWidth() / 375);
        // Read once here because the scroll listener compares each scroll step against these pixel
        // values.
        dp8 = (int)UtilExport.app().getDimension(R.dimen.dp8);
        dp16 = (int)UtilExport.app().getDimension(R.dimen.dp16);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter only exists from this point, so requests and visibility callbacks that check
        // mAdapter for null do nothing useful before it.
        mAdapter = new CyHomeV2Adapter(this, getTabId(), this);
        mRecyclerView.setAdapter(mAdapter);
        // Loads at once only if the tab is already visible; otherwise setUserVisibleHint starts
        // the first load later.
        if (needRefresh && mIsVisibleToUser) {
            requestFeedData(1);
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // hasStop records whether this listener has paused Fresco; isSlowSpeed is the speed
            // state from the previous scroll step.
            private boolean hasStop;
            private boolean isSlowSpeed;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, video playback is started again and image loading resumes
                // even if the last step was fast.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(mAdapter != null) {
                        mAdapter.playVideo();
                    }
                    hasStop = false;
                    resumeFrescoLoad();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY sums every dy since creation, and the background alpha is scrollY / dp40
                // clamped to 0..1; at 3x density dp40 is 120 px, so scrollY 60 gives alpha 0.5.
                scrollY += dy;
                float alpha = scrollY * 1.0f / UtilExport.app().getDimension(R.dimen.dp40);
                if (alpha <= 0) {
                    alpha = 0;
                } else if (alpha > 1) {
                    alpha = 1;
                }
                topBackground.setAlpha(alpha);
                // Hysteresis: a slow state stays slow until a step reaches dp16, a fast state
                // becomes slow only below dp8. At 3x density (dp8 = 24, dp16 = 48), a 30 px step
                // keeps either state as it was.
                if (isSlowSpeed) {
                    isSlowSpeed = Math.abs(dy) < dp16;
                } else {
                    isSlowSpeed = Math.abs(dy) < dp8;
                }
                // Pause and resume are called only when the state flips, with hasStop tracking
                // which one was done last.
                if (isSlowSpeed && hasStop) {
                    hasStop = false;
                    resumeFrescoLoad();
                } else if(!isSlowSpeed && !hasStop){
                    hasStop = true;
                    stopFrescoLoad();
                }
            }
        });
    }

    private int scrollY;
    private int dp8;
    private int dp16;

    private void stopFrescoLoad() {
        // The pipeline is global to the app, so pausing it here also holds image loads elsewhere
        // until resumeFrescoLoad runs.
        if(!Fresco.getImagePipeline().isPaused()){
            Fresco.getImagePipeline().pause();
        }
    }

    private void resumeFrescoLoad() {
        if(Fresco.getImagePipeline().isPaused()){
            Fresco.getImagePipeline().resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // releaseVideo stops playback before it releases the player.
            mAdapter.releaseVideo();
        }
        // Drops a prompt hide that is still queued so it does not run after the fragment is
        // destroyed.
        mHandler.removeCallbacks(mRunnable);
        ApiRouter.getInstance().unregister(this);
    }

    /**
     * Load-more check runs only when a scroll settles, not on every step.
     */
    @Override
    public void addOnScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mIsLoadingMore) {

                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadMoreIfNeed(recyclerView);
                }
            }
        });
    }

    @Override
    public void setRecyclerView() {
        //设置recycleView
        mRecyclerView.setHasFixedSize(true);
        // The pool is shared only if setRecycledViewPool was called first.
        if (mRecycledViewPool != null) {
            mRecyclerView.setRecycledViewPool(mRecycledViewPool);
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The guard keeps the margins from stacking if setRecyclerView runs again on the same
        // RecyclerView.
        if (mRecyclerView.getItemDecorationCount() <= 0) {
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
                        // Left column gets 12 dp outside and 4 dp inside, right column the mirror,
                        // so the gap between columns adds up to 8 dp. Full-span items get no
                        // offsets at all.
                        int spanIndex = layoutParams.getSpanIndex();
                        if (!layoutParams.isFullSpan()){
                            if (spanIndex == 0) {
                                outRect.left = itemLRMargin;
                                outRect.right = itemSpace / 2;
                            } else if (spanIndex == 1) {
                                outRect.left = itemSpace / 2;
                                outRect.right = itemLRMargin;
                            }
                            // The first two positions after the top feed get a 12 dp top margin
                            // and all others 8 dp; with pullSpanCount 3, positions 3 and 4 get 12
                            // dp.
                            int childAdapterPosition = parent.getChildAdapterPosition(view);
                            if (childAdapterPosition == pullSpanCount || childAdapterPosition == pullSpanCount + 1) {
                                outRect.top = itemTop;
                                topItemView = view;
                            }  else {
                                outRect.top = itemTopSpace;
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending detail visit is logged only when the tab is visible on resume; the duration
        // uses uptime from onEnterDetail.
        if (mIsVisibleToUser) {
            if (mLeaveStartTime > 0) {
                PageLogUtils.logEvent("pageCommunityHome", "detailTimeDuration", "duration"
                        , String.valueOf(getCurrentTime() - mLeaveStartTime), "tabId", getTabId(), "metric", mLastMetric);
                mLeaveStartTime = 0;
            }
        }
    }

    @Override
    public void onEnterDetail() {
        // Only the first detail entry is kept until onResume logs and clears it, so nested entries
        // do not move the start time.
        if (mLeaveStartTime == 0) {
            mLeaveStartTime = getCurrentTime();
        }
    }

    @Override
    public void fragmentInVisible() {
        super.fragmentInVisible();
        // Video is touched only after a page has been requested, which sets mPageNum above 0.
        if (mPageNum > 0 && mAdapter != null) {
            mAdapter.stopPlayVideo();
        }
    }

    @Override
    public void fragmentVisible() {
        super.fragmentVisible();
        // Login and new-dot steps run only when the tab layout shows this fragment's page as
        // current.
        if (mTabLayout != null && mTabLayout.getCurrentItem() == tabPosition) {
            if (!isCheckLogin) {
                isCheckLogin = true;
                checkLogin();
            }
            View view = mTabLayout.getTabSignView(tabPosition);
            // A visible sign view on this tab is hidden and the pull-to-refresh view is put into
            // its refreshing state.
            if (view != null && view.getVisibility() == View.VISIBLE) {
                hideNewPoint();
                mPullToRefreshView.setRefreshing(true);
            }
        }
        if (mPageNum > 0 && mAdapter != null && mIsVisibleToUser) {
            mAdapter.playVideo();
        }
        // Consumes the shared static flag, so only the first instance to become visible reloads
        // for it.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            requestFeedData(1);
        }
    }

    private void hideNewPoint() {
        if (mTabLayout != null) {
            mTabLayout.setSignVisibility(tabPosition, View.GONE);
        }
    }

    private void checkLogin() {
        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean loginResult) {
                // isNeedLogin comes from the base fragment; when it is set and the user is not
                // logged in, isLoginAfterRequestOver is reset so the next login result is handled.
                if (!loginResult && isNeedLogin) {
                    isLoginAfterRequestOver = false;
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("login").setAction("jump").navigate(getContext());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in setHomeTabAndViewPager; the pager outlives this view.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
    }

    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();
        // Clearing both stored server times makes the two page-1 requests send empty
        // lastServerTime values.
        saveTopLastServerTime("");
        saveBottomLastServerTime("");
        mPageNum = 1;
        requestFeedData(1);
    }

    @Override
    public void onRetryData() {
        super.onRetryData();
        // Retries the page that failed; mPageNum only moves on after a non-empty bottom answer.
        requestFeedData(mPageNum);
    }

    @Override
    public void loadMoreData() {
        requestFeedData(mPageNum);
    }

    /**
     * 初始化尾部，没有使用RecycleView的默认样式
     */
    @Override
    @Deprecated
    public void initLoadMoreFooter() {

    }

    public static long getCurrentTime() {
        // Uptime clock, so logged durations are unaffected by changes to the wall clock.
        return SystemClock.elapsedRealtime();
    }

    public void requestFeedData(int pageNum) {
        // A second call during a load is dropped, not queued.
        if (mIsLoading) {//正在请求刷新网络数据，不能进行下拉刷新操作
            return;
        }

        boolean isEmpty = UtilExport.collection().isEmpty(mAdapter.getItems());

        // The loading placeholder shows only when there is nothing on screen yet; otherwise the
        // old list stays visible.
        if (isEmpty) {
            mLottiePlaceHolderLayout.showLoading();
        }
        //当重新刷新数据时记录时间
        if (pageNum == 1) {
            mLastTime = System.currentTimeMillis();
            mPageNum = 1;
            // Arms the one-time clear so the first answer of this load replaces the old items.
            clearOnFirstResult = true;
        }
        mIsLoading = true;

        // Safe to reset here because mIsLoading ensures the previous load already received all its
        // answers.
        requestCompleteCount = 0;
        requestNetworkErrorCount = 0;
        // Page 1 ends when both answers are in, other pages after one. Example: top succeeds
        // (count 1, nothing happens), bottom fails (count 2), so handleRequestSuccess runs.
        mRequestRunnable = () -> {
            if (pageNum == 1) {
                if (requestCompleteCount == REQUEST_COUNT) {
                    handleRequestSuccess();
                }
            } else if (requestCompleteCount == REQUEST_COUNT - 1) {
                handleRequestSuccess();
            }
        };

        if (pageNum == 1) {
            requestTopFeedData();
        }

        requestBottomFeedData(pageNum);

    }


    @Override
    public void reportExpose() {
        super.reportExpose();
        if (mAdapter == null) {
            return;
        }
        // Turns a list position into a position within the feed items by subtracting the adapter's
        // non-feed rows; 0 and below are not reported.
        int lastShowItemPosition = getMaxShowItemPosition() - mAdapter.getNonFeedFlowCount();
        if (lastShowItemPosition <= 0) {
            return;
        }
        // Logs only when the deepest shown item changed; the logged position is 1-based, so feed
        // index 5 is sent as "6".
        if (mLastMaxShowItemPosition != lastShowItemPosition) {
            List<CyHomeFeedItemVo> items = mAdapter.getItems();
            int size = items.size();
            String metric = "";
            if (size > 0 && lastShowItemPosition < size) {
                CyHomeFeedItemVo itemVo = items.get(lastShowItemPosition);
                if (itemVo != null) {
                    metric = itemVo.getMetric();
                    mLastMetric = metric;
                }
            }
            PageLogUtils.logEvent("METRIC", "categoryInfoExpose", "tabId", getTabId(), "metric", metric, "lastPosition", String.valueOf((lastShowItemPosition + 1)));
            mLastMaxShowItemPosition = lastShowItemPosition;
        }
    }

    public void reportStayTime(long duration) {
        // Unlike reportExpose, feed position 0 is reported, and nothing is logged without an
        // attached activity.
        calculateLastVisibleItemPosition();
        if (mAdapter == null) {
            return;
        }

        int lastShowItemPosition = getMaxShowItemPosition() - mAdapter.getNonFeedFlowCount();
        if (getActivity() == null || lastShowItemPosition < 0) {
            return;
        }
        List<CyHomeFeedItemVo> items = mAdapter.getItems();
        int size = items.size();
        String metric = "";
        if (size > 0 && lastShowItemPosition < size) {
            CyHomeFeedItemVo itemVo = items.get(lastShowItemPosition);
            if (itemVo != null) {
                metric = itemVo.getMetric();
                mLastMetric = metric;
            }
        }
        PageLogUtils.logEvent("pageCommunityHome", "categoryTimeDuration", "duration", String.valueOf(duration), "tabId", getTabId(), "metric", metric);
    }

    @Override
    public void loadMoreIfNeed(RecyclerView recyclerView) {
        boolean needLoadMore = false;

        // Only runs when the RecyclerView has at least one child.
        View lastVisibleChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);

        if (lastVisibleChild != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager =
                        (LinearLayoutManager) layoutManager;

                int adapterPosition =
                        recyclerView.getChildAdapterPosition(lastVisibleChild);

                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapterPosition) {
                    needLoadMore = true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager =
                        (StaggeredGridLayoutManager) layoutManager;

                // One slot per span; the largest entry is the last visible item across both
                // columns. With spans reporting {18, 19} and 20 items, 19 == 19 and more data is
                // loaded.
                int[] lastVisibleItemPositions =
                        new int[staggeredGridLayoutManager.getSpanCount()];

                staggeredGridLayoutManager.
                        findLastVisibleItemPositions(lastVisibleItemPositions);

                int lastVisibleItemPosition = findMax(lastVisibleItemPositions);
                if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    needLoadMore = true;
                }
            }
        }

        if (needLoadMore) {
            // Auto load-more stays off until a bottom answer or a failure turns it back on.
            enableAutoLoadMoreData(false);
            loadMoreData();
        }
    }

    private void requestTopFeedData() {
        CyHomeTopFeedParams topFeedParams = HttpRequestBuilder.create().createDefiner(CyHomeTopFeedParams.class);
        // The key is tab-specific, so each tab sends its own last server time.
        topFeedParams.putParam("lastServerTime", getTopLastServerTime());
        topFeedParams.putParam("titleBarId", getTabId());
        topFeedParams.sendWithParams(getCancellable(), new IReqWithEntityCaller<CyHomeFeedVo>() {
            @Override
            public void onSuccess(@Nullable CyHomeFeedVo feedVo, RequestTask requestTask) {
                if (feedVo != null) {
                    saveTopLastServerTime(feedVo.getLastServerTime());
                    List<CyHomeFeedItemVo> feedList = feedVo.getFeedList();
                    if (!UtilExport.collection().isEmpty(feedList)) {
                        // Recorded before inserting so the decoration knows where the regular feed
                        // begins.
                        pullSpanCount = feedList.size();
                        clearOldItemsOnce();
                        mAdapter.insertTopFeed(feedList);
                    }
                }
                // Every outcome, including a null body, counts as an answer, so the load always
                // reaches its end check.
                requestCompleteCount++;
                mRequestRunnable.run();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {
                requestCompleteCount++;
                mRequestRunnable.run();
                ZLog.traceFormat("requestTopFeedData fail param = %s, reponse msg = %s", requestTask.getBody(), response.respMsg);
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                requestNetworkErrorCount++;
                requestCompleteCount++;
                mRequestRunnable.run();
                ZLog.traceFormat("requestTopFeedData error param = %s, msg = %s", requestTask.getBody(), reqError.getMessage());
            }
        });
    }

    private void requestBottomFeedData(int pageNum) {
        CyHomeBottomFeedParams feedParams = HttpRequestBuilder.create().createDefiner(CyHomeBottomFeedParams.class);
        String tabId = getTabId();
        String lastTime = String.valueOf(mLastTime);
        String bottomLastServerTime = getBottomLastServerTime();
        // Pages are 20 items; pageFrom is always "0".
        feedParams.putParam("pageSize", "20");
        feedParams.putParam("pageNum", String.valueOf(pageNum));
        feedParams.putParam("titleBarId", tabId);
        feedParams.putParam("lastTime", lastTime);
        feedParams.putParam("lastServerTime", bottomLastServerTime);
        feedParams.putParam("pageFrom", "0");
        feedParams.sendWithParams(getCancellable(), new IReqWithEntityCaller<CyHomeFeedVo>() {
            @Override
            public void onSuccess(@Nullable CyHomeFeedVo feedVo, RequestTask requestTask) {
                if (feedVo != null) {
                    saveBottomLastServerTime(feedVo.getLastServerTime());
                    // A null or empty toast makes showPrompt do nothing.
                    mRefreshToast = feedVo.getInterestToast();
                    showPrompt();
                }
                // Runs before the count is bumped, so the list is updated before the load's end
                // check sees it.
                handleBottomResult(feedVo, pageNum);
                requestCompleteCount++;
                mRequestRunnable.run();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {
                requestCompleteCount++;
                mRequestRunnable.run();
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                requestNetworkErrorCount++;
                requestCompleteCount++;
                mRequestRunnable.run();
            }
        });
    }

    /**
     * Runs on any completed load, not only successful ones. With an empty list the error view
     * shows only when every page-1 request failed with a network error; otherwise the empty view
     * shows.
     */
    private void handleRequestSuccess() {
        List<CyHomeFeedItemVo> feedItemVos = mAdapter.getItems();
        if (UtilExport.collection().isEmpty(feedItemVos)) {
            if (requestNetworkErrorCount == REQUEST_COUNT) {
                handleBottomError(mPageNum);
            } else {
                handleBottomFail(mPageNum);
            }
        } else {
            onRefreshComplete();
            mLottiePlaceHolderLayout.showSuccess();
        }
        mIsLoading = false;
    }

    private void handleBottomResult(@Nullable CyHomeFeedVo feedVo, int pageNum) {
        onRefreshComplete();
        if (feedVo == null) {
            return;
        }
        if (pageNum == 1) {
            // After the one-time clear, the first remaining item with moduleId "3000" is removed
            // too; the break stops after one removal.
            clearOldItemsOnce();
            Iterator<CyHomeFeedItemVo> iterator = mAdapter.getItems().iterator();
            while (iterator.hasNext()){
                if ("3000".equals(iterator.next().getModuleId())) {
                    iterator.remove();
                    break;
                }
            }
            // Prevents setUserVisibleHint from reloading page 1 later, and starts stay timing for
            // the new content.
            needRefresh = false;
            mStayStartTime = getCurrentTime();
        }
        List<CyHomeFeedItemVo> feedList = feedVo.getFeedList();
        if (!UtilExport.collection().isEmpty(feedList)) {
            if (pageNum == 1) {
                mLottiePlaceHolderLayout.showSuccess();
                // Playback starts 500 ms after the first page is shown.
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.playVideo();
                    }
                }, 500);
            }
            // The page number moves on only when the answer held items, so an empty page is asked
            // for again on the next load-more.
            mAdapter.refreshDataSource(feedList);
            mPageNum = pageNum;
            mPageNum = pageNum + 1;
        }
        // Re-enabled even for a null body, so load-more keeps working after this answer.
        enableAutoLoadMoreData(true);
    }

    /**
     * Run by the first answer of a page-1 load: drops every item whose moduleId is not "3000". The
     * other answer of the same load then adds to that list.
     */
    private void clearOldItemsOnce() {
        // Only the first answer of a page-1 load clears; the second answer keeps what the first
        // one added.
        if (!clearOnFirstResult) {
            return;
        }
        clearOnFirstResult = false;
        Iterator<CyHomeFeedItemVo> iterator = mAdapter.getItems().iterator();
        while (iterator.hasNext()) {
            if (!"3000".equals(iterator.next().getModuleId())) {
                iterator.remove();
            }
        }
        // Whole-list refresh because items were removed directly from the adapter's list.
        mAdapter.notifyDataSetChanged();
    }

    private void handleBottomError(int pageNum) {
        onRefreshComplete();
        enableAutoLoadMoreData(true);
        if (pageNum == 1) {
            // Placeholder states change only for page 1; failures on later pages just end the
            // refresh and re-enable load-more.
            mLottiePlaceHolderLayout.showError();
        }
    }

    private void handleBottomFail(int pageNum) {
        onRefreshComplete();
        enableAutoLoadMoreData(true);
        if (pageNum == 1) {
            mLottiePlaceHolderLayout.showEmpty();
        }
    }

    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginResult(EventMessage e) {
        // Handles only the first result after checkLogin resets the flag; later events are ignored
        // until it is reset again.
        if (!isLoginAfterRequestOver) {
            isLoginAfterRequestOver = true;
            if (e != null && e.bundle != null && "notificationLoginResult".equals(e.action)) {
                LoginResultParams loginResultParams = e.bundle.getParcelable("loginResultParams");
                // Refresh is shown only when login succeeded and this fragment's page is the one
                // selected in the pager.
                if (loginResultParams != null && loginResultParams.isLoginSuccess() && mCurrentPosition == tabPosition) {
                    mPullToRefreshView.setRefreshing(true);
                }
            }
        }
    }

    private void showPrompt() {
        if(!UtilExport.string().isEmpty(mRefreshToast)){
            mRecyclerView.post(() -> {
                // Scrolls the prompt text's content by the gap between the top item's and the
                // prompt's on-screen tops, once per instance; e.g. tops at 600 and 200 give
                // scrollBy(0, 400).
                if(topItemView != null && getActivity() != null && !isScroll){
                    Rect topItemRect = new Rect();
                    Rect promptRect = new Rect();
                    topItemView.getGlobalVisibleRect(topItemRect);
                    mTvHomeV2FrgPrompt.getGlobalVisibleRect(promptRect);
                    int dy = topItemRect.top - promptRect.top;
                    mTvHomeV2FrgPrompt.scrollBy(0, dy);
                    isScroll = true;
                }

                mTvHomeV2FrgPrompt.setVisibility(View.VISIBLE);
                mTvHomeV2FrgPrompt.setText(mRefreshToast);
                // cancel the hide still pending from an earlier prompt
                mHandler.removeCallbacks(mRunnable);
                // Hides the prompt and clears the toast 2000 ms later, but only while the fragment
                // is still added.
                mRunnable = () -> {
                    if (isAdded()) {
                        mRefreshToast = "";
                        mTvHomeV2FrgPrompt.setVisibility(View.INVISIBLE);
                    }
                };
                mHandler.postDelayed(mRunnable, 2000);
            });
        }
    }

    public void onHidden(boolean hidden) {
        // Hidden changes are ignored unless the user-visible hint is set.
        if (mIsVisibleToUser) {
            mHidden = hidden;
            onVisibleChanged();
            if (hidden) {
                fragmentInVisible();
            } else {
                fragmentVisible();
            }
        }
    }

    @Override
    public void onVisibleChanged() {
        if (isVisibility()) {
            startStayTimeIfNeed();
        } else {
            // Ends the current stay and logs it; the 0 reset means a second invisible call logs
            // nothing.
            if (mStayStartTime > 0) {
                reportStayTime(getCurrentTime() - mStayStartTime);
                mStayStartTime = 0;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once the adapter exists; before onActivityCreated the check there covers the
        // first load.
        if (mIsVisibleToUser && needRefresh && mAdapter != null) {
            requestFeedData(1);
        }
    }

    public void startStayTimeIfNeed() {
        // Starts timing only if no stay is running and the view is set up.
        if (mStayStartTime <= 0 && mRecyclerView != null) {
            mStayStartTime = getCurrentTime();
        }
    }

    /**
     * 获取当前请求时的服务器时间
     */
    private String getTopLastServerTime() {
        // Keys are the tab id plus a suffix, e.g. tab "12" uses "12topLastServerTime"; the default
        // is an empty string.
        return UtilExport.PREFERENCE.getString(getTabId() + "topLastServerTime", "");
    }

    /**
     * 获取上拉刷新时服务器对本次请求返回的服务器时间
     */
    public String getBottomLastServerTime() {
        return UtilExport.PREFERENCE.getString(getTabId() + "bottomLastServerTime", "");
    }

    /**
     * 保存当前请求时的服务器时间
     */
    private void saveTopLastServerTime(@Nullable String lastServerTime) {
        // commit writes at once on the calling thread, so the value is saved before the next
        // request reads it.
        UtilExport.PREFERENCE.putString(getTabId() + "topLastServerTime", lastServerTime).commit();
    }

    /**
     * 保存上拉刷新时服务器对本次请求返回的服务器时间
     */
    private void saveBottomLastServerTime(@Nullable String lastServerTime) {
        UtilExport.PREFERENCE.putString(getTabId() + "bottomLastServerTime", lastServerTime).commit();
    }

}
