/*
 * Shows one tab of a community home feed as a two-column staggered grid, filled by a top-feed
 * request and a paged bottom-feed request. A first-page load sends both requests at once, a later
 * page sends only the bottom one, and every answer bumps shared counters so the load finishes only
 * when all of them are in. Each tab keeps the last server times in preferences and sends them with
 * the next requests. Scrolling fades the top background, pauses Fresco image loading during fast
 * flings and triggers load-more at the bottom. Dwell times and the deepest item seen are logged,
 * and a login-result action can start a refresh.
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
import com.dortefen.ralsavex.lib.util.log.ZZLog;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.R;
import com.ralsavex.module.community.business.home.adapter.ICyHomeEnterDetail;
import com.ralsavex.module.community.business.home.fragment.CyHomeBaseFragment;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedVo;
import com.ralsavex.module.community.business.homev2.adapter.CyHomeV2Adapter;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import shared.platform.community.module.business.home.request.CyHomeBottomFeedParams;
import shared.platform.community.module.business.home.request.CyHomeTopFeedParams;
import app.http.HttpRequestBuilder;
import tracking.PageLogUtils;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.error.ReqError;
import app.net.callback2.RequestTask;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.router.api.ApiBus;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.router.api.annotation.RouteApi;
import app.apirouter.annotation.ApiAction;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.util.core.DeviceHelper;
import com.ralsavex.zpm.ZPMTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.Iterator;
import java.util.List;

/**
 * Registers the fragment as a router API target, so once RouterApi.register runs in onCreate, the
 * notificationLoginResult action reaches onLoginResult until onDestroy unregisters it.
 */
@RouteApi(module = "main", controller = "notification")
public class CyHomeV2Fragment extends CyHomeBaseFragment implements ICyHomeEnterDetail {

    /**
     * Set by bindPagerViews; stays null until then, which is why fragmentVisible and hideTabBadge
     * check it.
     */
    private HomePagerTab pagerTab;

    private HackyViewPager viewPager;

    private View topBackgroundView;

    private CyHomeV2Adapter feedAdapter;

    /**
     * Static, so it is shared by every instance: the first instance whose fragmentVisible sees it
     * true clears it and reloads page 1, and the others then skip the reload.
     */
    public static boolean refreshOnResume = false;

    /**
     * True until a first-page bottom answer with a non-null body is handled; while true,
     * onActivityCreated and setUserVisibleHint start a first-page load.
     */
    public boolean needRefresh = true;
    /**
     * Blocks overlapping loads; cleared only at the end of finishFeedLoad.
     */
    private boolean isLoading;
    /**
     * Next page to request: 0 before any load, 1 at the start of a first-page load, then pageNum +
     * 1 after a non-empty bottom list, so page 1 with items leaves 2 for loadMoreData.
     */
    private int mPageNum;
    /**
     * Counts onError answers of the current load, not onFail ones; finishFeedLoad treats 2 as
     * "both first-page requests errored".
     */
    private int errorCount;
    /**
     * Answers of any kind received for the current load; onPendingRequestDone compares it with 2
     * for a first page and 1 for later pages.
     */
    private int completedRequests;
    /**
     * Replaced by each loadFeed call and closes over that call's page number, so every callback of
     * a load checks completion against the same page.
     */
    private Runnable onRequestsDone;
    /**
     * Set by a first-page loadFeed; the first answer to call clearOldItemsOnce consumes it.
     */
    private boolean clearOnFirstResult;

    /**
     * Set after the prompt has been aligned with the first grid item once; never reset, so the
     * alignment happens at most once per fragment.
     */
    private boolean isScroll = false;
    /**
     * Running total of vertical scroll deltas, which drives the top background's alpha.
     */
    private int scrollY;
    /**
     * elapsedRealtime stamp taken in onEnterDetail; 0 means no detail visit is pending a report.
     */
    private long enterTime;
    /**
     * Wall-clock millis sent as lastTime with every bottom request.
     */
    private long mLastTime;
    /**
     * Metric of the deepest item last reported, sent again with the detail-duration event.
     */
    private String lastMetric;
    /**
     * Starts at -1 so the first reportExpose with a position above 0 always logs.
     */
    private int lastExposePosition = -1;
    /**
     * Stops onLoginResult from acting twice; observeLoginResult clears it again after a failed
     * login when login is needed.
     */
    public boolean loginResultHandled = false;
    /**
     * Makes fragmentVisible call observeLoginResult once per selection of this page;
     * onPageSelected clears it when another page is chosen.
     */
    private boolean tabRefreshed = false;

    /**
     * Scroll-speed thresholds in pixels, read from dimension resources in initView.
     */
    private int dp8;
    private int dp16;
    /**
     * Prompt text from the latest bottom answer; hidePromptToast empties it.
     */
    private String interestToast;
    private ZZTextView promptView;
    /**
     * Last page index reported by the ViewPager; 0 until the first selection event.
     */
    private int mCurrentPosition;
    /**
     * Index of this fragment's own page, set by its owner and compared with the pager and tab
     * positions.
     */
    public int fragmentPosition;
    /**
     * The pending hide of the prompt; removed before a new one is posted, so only one hide is
     * queued at a time.
     */
    private Runnable mRunnable;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler();
    /**
     * Size of the latest non-empty top-feed list; the decoration treats adapter positions
     * topFeedCount and topFeedCount + 1 as the first grid row, so with 3 top items positions 3 and
     * 4 get the larger top gap.
     */
    private int topFeedCount = 0;
    /**
     * 12 dp at the outer left and right edges; itemSpace is split into halves on the inner sides,
     * so the two columns are 8 dp apart.
     */
    private final int sideSpace = DeviceHelper.math().dp2px(12);
    private final int itemSpace = DeviceHelper.math().dp2px(8);
    private final int itemSpaceVertical = DeviceHelper.math().dp2px(8);
    private final int firstRowSpaceTop = DeviceHelper.math().dp2px(12);
    /**
     * Last view the decoration laid out in the first grid row; showPromptToast lines the prompt up
     * with it.
     */
    private View firstTopItemView = null;

    /**
     * 外部传入的 RecycledViewPool
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Applied only inside setRecyclerView, so it has effect only if set before that method runs.
     */
    public void setRecycledViewPool(RecyclerView.RecycledViewPool pool) {
        this.recycledViewPool = pool;
    }

    /**
     * Takes no arguments; pager views, fragmentPosition and the view pool are set separately by
     * the owner.
     */
    public static CyHomeV2Fragment newInstance() {
        CyHomeV2Fragment fragment = new CyHomeV2Fragment();
        return fragment;
    }

    /**
     * Keeps the listener in a field so onDestroyView can remove it from the same pager.
     */
    public void bindPagerViews(HomePagerTab pagerTab, HackyViewPager viewPager) {
        this.pagerTab = pagerTab;
        this.viewPager = viewPager;
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaving this fragment's page clears tabRefreshed, so returning to it observes
                // the login result again.
                mCurrentPosition = position;
                if (mCurrentPosition != fragmentPosition) {
                    tabRefreshed = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        this.viewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouterApi.getInstance().register(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        topBackgroundView = rootView.findViewById(R.id.top_background);
        promptView = rootView.findViewById(R.id.tv_homev2_frg_prompt);
        promptView.setVisibility(View.GONE);
        // Keeps the background at a 375:272 width-to-height ratio; a 1080 px wide display gives
        // (int) 783.36 = 783 px.
        topBackgroundView.getLayoutParams().height = (int) (DeviceHelper.display().getDisplayWidth() * 272 * 1f / 375);
        dp8 = (int) DeviceHelper.app().getDimension(R.dimen.dp8);
        dp16 = (int) DeviceHelper.app().getDimension(R.dimen.dp16);
    }

    @Override
    public void setRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        // 设置缓存池：有外部传入的 RecycledViewPool 时使用它，否则使用默认池
        if (recycledViewPool != null) {
            mRecyclerView.setRecycledViewPool(recycledViewPool);
        }
        // Two vertical spans; the decoration below handles only span indexes 0 and 1.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Adds the decoration only once, so running setRecyclerView again doesn't stack offsets.
        if (mRecyclerView.getItemDecorationCount() <= 0) {
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Full-span items and non-staggered params keep the offsets from super, so
                    // only grid cells get spacing.
                    if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) params;
                        int spanIndex = lp.getSpanIndex();
                        if (!lp.isFullSpan()) {
                            // Left column: 12 dp outside, 4 dp inside; right column mirrors it.
                            if (spanIndex == 0) {
                                outRect.left = sideSpace;
                                outRect.right = itemSpace / 2;
                            } else if (spanIndex == 1) {
                                outRect.left = itemSpace / 2;
                                outRect.right = sideSpace;
                            }
                            int adapterPosition = parent.getChildAdapterPosition(view);
                            // The two cells right after the top-feed items form the first grid row
                            // and get 12 dp on top; every other cell gets 8 dp.
                            if (adapterPosition == topFeedCount || adapterPosition == topFeedCount + 1) {
                                outRect.top = firstRowSpaceTop;
                                //保存第一个信息流item
                                firstTopItemView = view;
                            } else {
                                outRect.top = itemSpaceVertical;
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.cy_fragment_homev2_item;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadFeed uses feedAdapter without a null check, so no load may start before this line;
        // setUserVisibleHint guards for that.
        feedAdapter = new CyHomeV2Adapter(this, getTabId(), this);
        mRecyclerView.setAdapter(feedAdapter);

        // A first load starts here only when visible; otherwise setUserVisibleHint starts it once
        // the tab becomes visible.
        if (needRefresh && mIsVisibleToUser) {
            loadFeed(1);
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Per-listener state: slowScroll is the current speed class, titleShown is true while
            // this listener has paused the image pipeline.
            private boolean slowScroll;
            private boolean titleShown;

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // When scrolling stops, video resumes and images load again whatever the previous
                // speed was.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (feedAdapter != null) {
                        feedAdapter.playVideo();
                    }
                    titleShown = false;
                    resumeImagePipeline();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                scrollY += dy;
                // Alpha rises linearly over the first dp40 of scroll; if dp40 were 120 px, scrollY
                // 60 gives 0.5, and values below 0 or above 1 are clamped.
                float alpha = scrollY * 1f / DeviceHelper.app().getDimension(R.dimen.dp40);
                if (alpha <= 0) {
                    alpha = 0.0f;
                } else if (alpha > 1) {
                    alpha = 1.0f;
                }
                topBackgroundView.setAlpha(alpha);

                // Hysteresis: a slow scroll stays slow while |dy| is under 16 dp, but a fast one
                // turns slow only under 8 dp, so a delta of 10 dp keeps whichever state was
                // current.
                if (slowScroll) {
                    slowScroll = Math.abs(dy) < dp16;
                } else {
                    slowScroll = Math.abs(dy) < dp8;
                }

                // The flag makes pause and resume fire once per change of speed class instead of
                // on every scroll event.
                if (slowScroll && titleShown) {
                    titleShown = false;
                    resumeImagePipeline();
                } else if (!slowScroll && !titleShown) {
                    titleShown = true;
                    pauseImagePipeline();
                }
            }
        });

    }

    @Deprecated
    public void legacyInit() {

    }

    @Override
    public void addOnScrollListener() {
        // Checks for the end of the list only when scrolling becomes idle.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mIsLoadingMore) {
                    return;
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
    public void onDestroyView() {
        super.onDestroyView();
        if(viewPager!= null){
            // Removes the listener that bindPagerViews added.
            viewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
    }

    @ApiAction(workThread = false, action = "notificationLoginResult")
    public void onLoginResult(ApiReq apiReq) {
        // Only the first login notification is handled until observeLoginResult resets the flag.
        if(loginResultHandled){
            return;
        }
        loginResultHandled = true;
        if (apiReq != null && apiReq.getParams() != null) {
            String action = apiReq.getAction();
            if ("notificationLoginResult".equals(action) ){
                LoginResultParams param = (LoginResultParams) apiReq.getParams().getParcelable("loginResultParams");
                // Starts the refreshing state only after a successful login and only when this
                // fragment's page is the selected one.
                if (param != null && param.isLoginSuccess()&&mCurrentPosition==fragmentPosition) {
                    mPullToRefreshView.setRefreshing(true);
                }
            }
        }
    }

    @Override
    public void fragmentInVisible() {
        super.fragmentInVisible();
        // mPageNum stays 0 until the first load starts, so playback is stopped only after that.
        if (mPageNum > 0 && feedAdapter != null) {
            feedAdapter.stopPlayVideo();
        }
    }

    @Override
    public void fragmentVisible() {
        super.fragmentVisible();
        // Acts only when the tab strip shows this fragment's page.
        if (pagerTab != null && pagerTab.getCurrentItem() == fragmentPosition) {
            if (!tabRefreshed) {
                tabRefreshed = true;
                observeLoginResult();
            }
            View tabView = pagerTab.getTabSignView(fragmentPosition);
            // A visible badge on this tab is hidden and starts a refresh.
            if (tabView != null && tabView.getVisibility() == View.VISIBLE) {
                hideTabBadge();
                mPullToRefreshView.setRefreshing(true);
            }
        }

        // Resumes playback only after the first load has started and the fragment is visible.
        if (mPageNum > 0 && feedAdapter != null && mIsVisibleToUser) {
            feedAdapter.playVideo();
        }

        if (refreshOnResume) {
            refreshOnResume = false;
            loadFeed(1);
        }
    }

    private void observeLoginResult() {
        // On a failed login with isNeedLogin set, clears loginResultHandled so the next login
        // result is processed, then opens the login page.
        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean success) {
                if (!success && isNeedLogin) {
                    loginResultHandled = false;
                    RouterBuilder.create().setTradeLine("core").setPageType("login")
                            .setAction("jump").navigation(getContext());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the time since onEnterDetail once, then zeroes enterTime so the same interval
        // isn't reported twice.
        if (mIsVisibleToUser && enterTime > 0) {
            // Duration is in elapsedRealtime milliseconds.
            PageLogUtils.logEvent("pageCommunityHome", "detailTimeDuration",
                    "duration", String.valueOf(getCurrentTime() - enterTime), "tabId", getTabId(),
                    "metric", lastMetric);
            enterTime = 0;
        }
    }

    private void hideTabBadge() {
        if (pagerTab != null) {
            pagerTab.setSignVisibility(fragmentPosition, View.GONE);
        }
    }

    /**
     * Starts loading one page: a first page also fetches the top feed, resets the bottom timestamp
     * and clears the list on its first answer.
     */
    public void loadFeed(int pageNum) {
        // A call made while a load is running is ignored, including page 1 from a pull-to-refresh.
        if (isLoading) {
            return;
        }

        // The loading placeholder covers only an empty list, so load-more over existing items
        // shows none.
        if (DeviceHelper.list().isEmpty(feedAdapter.getItems())) {
            mLottiePlaceHolderLayout.showLoading();
        }

        // Only a first page stamps mLastTime, so every later bottom request sends the same
        // timestamp as the first page of this session.
        // A first page also has its first answer drop everything already in the list except items
        // with moduleId "3000".
        if (pageNum == 1) {
            mLastTime = System.currentTimeMillis();
            mPageNum = 1;
            clearOnFirstResult = true;
        }
        // Counters restart for each load so answers of an earlier load don't count toward this
        // one.
        isLoading = true;
        errorCount = 0;
        completedRequests = 0;
        onRequestsDone = () -> onPendingRequestDone(pageNum);

        // Both requests run at once and may answer in either order; clearOldItemsOnce and the
        // counters handle both orders.
        if (pageNum == 1) {
            requestTopFeed();
        }
        requestBottomFeed(pageNum);
    }

    /**
     * A first page finishes after both answers, a later page after its single one; e.g. for page
     * 1, a bottom answer leaves the count at 1 and the top answer brings it to 2.
     */
    private void onPendingRequestDone(int pageNum) {
        if (pageNum == 1) {
            if (completedRequests == 2) {
                finishFeedLoad();
            }
        } else {
            if (completedRequests == 1) {
                finishFeedLoad();
            }
        }
    }

    private void finishFeedLoad() {
        // The error placeholder needs two onError answers, which only a first page can produce;
        // any other empty result shows the empty state, and both show a placeholder only while
        // mPageNum is 1.
        if (DeviceHelper.list().isEmpty(feedAdapter.getItems())) {
            if (errorCount == 2) {
                showErrorState(mPageNum);
            } else {
                showEmptyState(mPageNum);
            }
        } else {
            onRefreshComplete();
            mLottiePlaceHolderLayout.showSuccess();
        }

        // Cleared last, so a loadFeed call made during the handling above is still ignored.
        isLoading = false;
    }

    private void requestTopFeed() {
        CyHomeTopFeedParams topFeedParams = HttpRequestBuilder.create().createDefiner(CyHomeTopFeedParams.class);
        // Empty after a pull-to-refresh clears it, otherwise the value saved from this tab's
        // previous top answer.
        topFeedParams.putParam("lastServerTime", getTopServerTime());
        topFeedParams.putParam("titleBarId", getTabId());
        topFeedParams.sendWithParams(getCancellable(),
                new IReqWithEntityCaller<CyHomeFeedVo>() {
                    @Override
                    public void onSuccess(@Nullable CyHomeFeedVo entity, RequestTask h) {
                        handleTopFeed(entity, h);
                    }

                    public void handleTopFeed(@Nullable CyHomeFeedVo cyHomeFeedVo, RequestTask h) {
                        if (cyHomeFeedVo != null) {
                            // The server time is saved even when the list is empty.
                            saveTopServerTime(cyHomeFeedVo.getLastServerTime());
                            List<CyHomeFeedItemVo> list = cyHomeFeedVo.getFeedList();
                            if (!DeviceHelper.list().isEmpty(list)) {
                                // An empty top list leaves topFeedCount at its previous value.
                                topFeedCount = list.size();
                                // Clearing first keeps these top items when the top answer comes
                                // before the bottom one; if the bottom answer came first, the
                                // clear already ran and this call does nothing.
                                clearOldItemsOnce();
                                feedAdapter.insertTopFeed(list);
                            }
                        }
                        // Counted after the list is updated, so finishFeedLoad sees the new items.
                        completedRequests++;
                        onRequestsDone.run();
                    }

                    @Override
                    public void onFail(HttpResponse2 respInfo, RequestTask h) {
                        // A failed response counts as an answer but not as an error.
                        completedRequests++;
                        onRequestsDone.run();
                        ZZLog.d("requestTopFeedData fail param = %s, reponse msg = %s",
                                h.getBody(), respInfo.respMsg);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask h) {
                        errorCount++;
                        completedRequests++;
                        onRequestsDone.run();
                        ZZLog.d("requestTopFeedData error param = %s, msg = %s", h.getBody(),
                                reqError.getMessage());
                    }
                });
    }

    private void requestBottomFeed(int pageNum) {
        CyHomeBottomFeedParams feedParams = HttpRequestBuilder.create().createDefiner(CyHomeBottomFeedParams.class);
        feedParams.putParam("pageNum", String.valueOf(pageNum));
        feedParams.putParam("titleBarId", getTabId());
        // Same value for every page of a session, since only first-page loads change it.
        feedParams.putParam("lastTime", String.valueOf(mLastTime));
        feedParams.putParam("lastServerTime", getBottomServerTime());
        feedParams.putParam("zpm", ZPMTracker.INSTANCE.getZpmParam(getActivity()));
        feedParams.sendWithParams(getCancellable(),new IReqWithEntityCaller<CyHomeFeedVo>() {
                    @Override
                    public void onSuccess(@Nullable CyHomeFeedVo entity, RequestTask h) {
                        handleBottomFeed(entity, h);
                    }

                    public void handleBottomFeed(@Nullable CyHomeFeedVo cyHomeFeedVo, RequestTask h) {
                        if (cyHomeFeedVo != null) {
                            // Server time and prompt text are taken from every bottom answer,
                            // later pages included.
                            saveBottomServerTime(cyHomeFeedVo.getLastServerTime());
                            interestToast = cyHomeFeedVo.getInterestToast();
                            showInterestToast();
                        }
                        // Items are added before the answer is counted, so finishFeedLoad judges
                        // the updated list.
                        handleFeedResult(cyHomeFeedVo, pageNum);
                        completedRequests++;
                        onRequestsDone.run();
                    }

                    @Override
                    public void onFail(HttpResponse2 respInfo, RequestTask h) {
                        completedRequests++;
                        onRequestsDone.run();
                        ZZLog.d("requestBottomFeedData fail param = %s, reponse msg = %s",
                                h.getBody(), respInfo.respMsg);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask h) {
                        errorCount++;
                        completedRequests++;
                        onRequestsDone.run();
                        ZZLog.d("requestBottomFeedData error param = %s, msg = %s", h.getBody(),
                                reqError.getMessage());
                    }
                });
    }

    /**
     * Both empty and error states re-enable load-more; the placeholder is shown only for the first
     * page.
     */
    private void showEmptyState(int pageNum) {
        onRefreshComplete();
        enableAutoLoadMoreData(true);
        if (pageNum == 1) {
            mLottiePlaceHolderLayout.showEmpty();
        }
    }

    private void showErrorState(int pageNum) {
        onRefreshComplete();
        enableAutoLoadMoreData(true);
        if (pageNum == 1) {
            mLottiePlaceHolderLayout.showError();
        }
    }

    private void handleFeedResult(@Nullable CyHomeFeedVo cyHomeFeedVo, int pageNum) {
        // Refresh ends even for a null body, which returns before load-more is re-enabled.
        onRefreshComplete();
        if (cyHomeFeedVo == null) {
            return;
        }
        if (pageNum == 1) {
            // If the bottom answer is first, this keeps only moduleId "3000" items; the loop below
            // then removes the first "3000" item in whatever the list holds, which may already
            // include top items.
            clearOldItemsOnce();
            List<CyHomeFeedItemVo> oldList = feedAdapter.getItems();
            // 移除第一个 moduleId 为 "3000" 的条目
            Iterator<CyHomeFeedItemVo> iterator = oldList.iterator();
            while (iterator.hasNext()) {
                CyHomeFeedItemVo homeFeedItemVo = iterator.next();
                if ("3000".equals(homeFeedItemVo.getModuleId())) {
                    iterator.remove();
                    break;
                }
            }
            // Stops the automatic first-page loads and starts the dwell timer used by
            // onVisibleChanged.
            needRefresh = false;
            lastLoadTime = getCurrentTime();
        }

        List<CyHomeFeedItemVo> list = cyHomeFeedVo.getFeedList();
        if (!DeviceHelper.list().isEmpty(list)) {
            if (pageNum == 1) {
                mLottiePlaceHolderLayout.showSuccess();
                // Playback starts 500 ms later from the RecyclerView's queue, after
                // refreshDataSource below has run.
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        feedAdapter.playVideo();
                    }
                }, 500);
            }
            // The page counter advances only with a non-empty list, so an empty page 3 leaves
            // mPageNum at 3 and the next load-more asks for page 3 again, while 20 items make it
            // 4.
            feedAdapter.refreshDataSource(list);
            mPageNum = pageNum;
            mPageNum++;
        }
        // Re-enables load-more, which loadMoreIfNeed turned off before requesting this page.
        enableAutoLoadMoreData(true);
    }

    /**
     * Run by the first answer of a first-page load: drops everything in the list except items with
     * moduleId "3000". The other answer of the same load then adds to that list.
     */
    private void clearOldItemsOnce() {
        // Runs once per first-page load, on whichever answer comes first.
        if (!clearOnFirstResult) {
            return;
        }
        clearOnFirstResult = false;
        Iterator<CyHomeFeedItemVo> iterator = feedAdapter.getItems().iterator();
        // 只保留 moduleId 为 "3000" 的条目
        while (iterator.hasNext()) {
            if (!"3000".equals(iterator.next().getModuleId())) {
                iterator.remove();
            }
        }
        // Rebinds everything after the removals made through getItems.
        feedAdapter.notifyDataSetChanged();
    }

    private void showInterestToast() {
        if (!DeviceHelper.string().isEmpty(interestToast)) {
            // Deferred to the RecyclerView's message queue instead of running inside the network
            // callback.
            mRecyclerView.post(() -> showPromptToast());
        }
    }

    private void showPromptToast() {
        // The prompt is aligned once: its content is scrolled by the gap between its top and the
        // first grid item's top, e.g. tops at 400 and 300 give 100 px.
        if (firstTopItemView != null && getActivity() != null && !isScroll) {
            Rect rect = new Rect();
            Rect tagRect = new Rect();
            firstTopItemView.getGlobalVisibleRect(rect);
            promptView.getGlobalVisibleRect(tagRect);
            int dy = rect.top - tagRect.top;
            promptView.scrollBy(0, dy);
            isScroll = true;
        }
        promptView.setVisibility(View.VISIBLE);
        promptView.setText(interestToast);
        // Each new prompt restarts the 2 s hide timer instead of adding a second one.
        mHandler.removeCallbacks(mRunnable);
        mRunnable = (() -> hidePromptToast());
        mHandler.postDelayed(mRunnable, 2000);
    }

    private void hidePromptToast() {
        // Skips view changes once the fragment is detached.
        if (isAdded()) {
            interestToast = "";
            promptView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void loadMoreIfNeed(@NonNull RecyclerView recyclerView) {
        // With no children lastChild is null and no load is started.
        View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        boolean isBottom = false;
        if (lastChild != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int bottomPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                int adapterCount = recyclerView.getChildAdapterPosition(lastChild);
                isBottom = bottomPosition == adapterCount;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findLastVisibleItemPositions(into);
                int maxPosition = findMax(into);
                // The bottom is reached when the furthest last-visible position over both spans is
                // the final adapter item, e.g. spans at [18, 19] with 20 items.
                isBottom = maxPosition == recyclerView.getLayoutManager().getItemCount() - 1;
            }
        }
        if (isBottom) {
            // Load-more is turned off before requesting; handleFeedResult or the empty and error
            // states turn it back on.
            enableAutoLoadMoreData(false);
            loadMoreData();
        }
    }

    @Override
    public void loadMoreData() {
        // Requests the page after the last non-empty one; ignored by loadFeed if a load is
        // running.
        loadFeed(mPageNum);
    }

    @Override
    public void onPullDownRefresh() {
        super.onPullDownRefresh();
        // Empty server times make the next requests start without a previous server time.
        saveTopServerTime("");
        saveBottomServerTime("");
        mPageNum = 1;
        loadFeed(mPageNum);
    }

    @Override
    public void onRetryData() {
        super.onRetryData();
        // mPageNum 0 means no load has started, so the retry fetches the first page; otherwise it
        // repeats the stored page.
        if (mPageNum <= 0) {
            mPageNum = 1;
        }
        loadFeed(mPageNum);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs after super, which updates mIsVisibleToUser.
        if (mIsVisibleToUser && needRefresh && feedAdapter != null) {
            loadFeed(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedAdapter != null) {
            // releaseVideo stops playback before it releases the player.
            feedAdapter.releaseVideo();
        }
        // Drops a pending prompt hide so it cannot run after destruction.
        mHandler.removeCallbacks(mRunnable);
        RouterApi.getInstance().unregister(this);
    }

    /**
     * elapsedRealtime start of the current visible period; 0 means no period is open.
     */
    private long lastLoadTime;

    @Override
    public void onVisibleChanged() {
        // Becoming visible opens a period if none is open; becoming hidden reports the period's
        // length and closes it.
        if (isVisibility()) {
            markStartTime();
        } else {
            if (lastLoadTime > 0) {
                reportCategoryDuration(getCurrentTime() - lastLoadTime);
                lastLoadTime = 0;
            }
        }
    }

    public void markStartTime() {
        // Keeps an existing start time and needs the view to exist.
        if (lastLoadTime > 0 || mRecyclerView == null) {
            return;
        }

        lastLoadTime = getCurrentTime();
    }

    /**
     * elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so differences
     * are true durations.
     */
    public static long getCurrentTime() {
        return SystemClock.elapsedRealtime();
    }

    public void reportCategoryDuration(long duration) {
        calculateLastVisibleItemPosition();

        if (feedAdapter == null) {
            return;
        }

        // Subtracting the non-feed views turns an adapter position into an index in the items
        // list; a deepest position of 12 with 2 such views gives index 10.
        int lastPosition = getMaxShowItemPosition() - feedAdapter.getNonFeedFlowCount();
        if (getActivity() == null || lastPosition < 0) {
            return;
        }
        String metric = "";
        int itemSize = feedAdapter.getItems().size();
        // Out-of-range positions are still logged, with an empty metric.
        if (itemSize > 0 && lastPosition < itemSize) {
            CyHomeFeedItemVo itemVo = feedAdapter.getItems().get(lastPosition);
            if (itemVo != null) {
                metric = itemVo.getMetric();
                lastMetric = metric;
            }
        }

        PageLogUtils.logEvent("pageCommunityHome", "categoryTimeDuration", "duration",
                String.valueOf(duration), "tabId", getTabId(), "metric", metric);
    }

    @Override
    public void onEnterDetail() {
        // Only the first detail entry is timed until onResume reports it and resets enterTime.
        if (enterTime == 0) {
            enterTime = getCurrentTime();
        }

    }

    @Override
    public void reportExpose() {
        super.reportExpose();

        if (feedAdapter == null) {
            return;
        }

        int lastPosition = getMaxShowItemPosition() - feedAdapter.getNonFeedFlowCount();
        // Unlike the duration report, position 0 is skipped here too.
        if (lastPosition <= 0) {
            return;
        }

        // Logs only when the deepest position changes, sending it as a 1-based count.
        if (lastExposePosition != lastPosition) {
            String metric = "";
            int itemSize = feedAdapter.getItems().size();
            if (itemSize > 0 && lastPosition < itemSize) {
                CyHomeFeedItemVo itemVo = feedAdapter.getItems().get(lastPosition);
                if (itemVo != null) {
                    metric = itemVo.getMetric();
                    lastMetric = metric;
                }
            }
            PageLogUtils.logEvent("METRIC", "categoryInfoExpose", "tabId", getTabId(), "metric", metric,
                    "lastPosition", String.valueOf(lastPosition + 1));

            lastExposePosition = lastPosition;
        }
    }

    private void pauseImagePipeline() {
        // Checks the current state so pause and resume are called only when they change it.
        if (!Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().pause();
        }
    }

    private void resumeImagePipeline() {
        if (Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().resume();
        }
    }

    private void saveTopServerTime(@Nullable String lastServerTime) {
        // The key is prefixed with the tab id, so each tab keeps its own value.
        DeviceHelper.prefs().putString(getTabId() + "topLastServerTime", lastServerTime).commit();
    }

    private String getTopServerTime() {
        // Returns an empty string when this tab has no saved value.
        return DeviceHelper.prefs().getString(getTabId() + "topLastServerTime", "");
    }

    private void saveBottomServerTime(@Nullable String lastServerTime) {
        DeviceHelper.prefs().putString(getTabId() + "bottomLastServerTime", lastServerTime).commit();
    }

    public String getBottomServerTime() {
        return DeviceHelper.prefs().getString(getTabId() + "bottomLastServerTime", "");
    }

}
