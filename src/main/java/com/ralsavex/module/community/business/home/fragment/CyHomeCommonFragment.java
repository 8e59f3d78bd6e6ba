/*
 * Drives one feed tab of the community home: it requests pages of feed items through
 * SeniorFeedApi, appends them to mFeedItemVos and hands the list to CyHomeCommonAdapter, with page
 * 1 replacing the list and later pages extending it. Pull-down refresh, load-more, retry and
 * visibility changes all go through requestFeedData, whose mIsLoading flag lets only one request
 * run at a time, and its callbacks route to handleSuccess, handleFail or handleError. Visibility
 * callbacks start or stop video playback, start or report a stay-time timer, and may reload
 * through needRefresh or the static isNeedRefresh. Scrolling fades the top background and pauses
 * Fresco image loading during fast scrolls. The host calls setHomeTabAndViewPager so selected-tab
 * checks, red-dot handling and login checks can work.
 */
package com.ralsavex.module.community.business.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.home.adapter.CyHomeCommonAdapter;
import com.ralsavex.module.community.business.home.adapter.ICyHomeEnterDetail;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.util.interf.SharePreferenceUtil;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import community.home.api.SeniorFeedApi;
import tracking.PageLogUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:普通的 TabFragment
 *
 */
@ApiController(controller = "notification", module = "main")
public class CyHomeCommonFragment extends CyHomeBaseFragment implements ICyHomeEnterDetail {
    /**
     * Passed to every PatchProxy.proxy guard; when that call reports isSupported, the method
     * returns, or returns the proxied result, without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so one assignment affects every instance; the first instance to run fragmentVisible
     * clears it and reloads page 1.
     */
    public static boolean isNeedRefresh;
    /**
     * Milliseconds the interest toast prompt stays visible before mShowPromptRunnable hides it.
     */
    public static final long SHOW_PROMPT_TIME = 2000;
    /**
     * 数据集合
     */
    private List<CyHomeFeedItemVo> mFeedItemVos = new ArrayList<>();

    /**
     * 适配器
     */
    private CyHomeCommonAdapter mAdapter;

    /**
     * Index of this fragment's page in the host ViewPager; compared with the tab layout's current
     * item and with mCurrentPosition to tell whether this tab is the selected one.
     */
    public int tabPosition;
    /**
     * Null until setHomeTabAndViewPager runs, so fragmentVisible and hideNewPoint check it before
     * use.
     */
    private HomePagerTab mTabLayout;
    private HackyViewPager mViewPager;

    /**
     * 是否需要刷新
     */
    public boolean needRefresh = true;
    /**
     * Latch for onLoginResult: once true, later login notifications are ignored; checkLogin sets
     * it back to false before opening the login page so the result of that login is handled.
     */
    public boolean isLoginAfterRequestOver = false; // 发送登录结果通知前是否请求过数据

    /**
     * Last position logged by reportExpose; starting at -1 means the first positive position is
     * always logged, and the same position is not logged twice in a row.
     */
    private int mLastMaxShowItemPosition = -1;
    /**
     * elapsedRealtime value at which the current visible stretch began, or 0 while no timer runs.
     */
    private long mStayStartTime;
    /**
     * 离开的时间
     */
    private long mLeaveStartTime;
    /**
     * 上一次 item 的 metric
     */
    private String mLastMetric;
    /**
     * Kept so onDestroyView can remove the same listener instance that setHomeTabAndViewPager
     * added.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * Page last selected in the ViewPager, updated only by onPageSelected; 0 before any selection.
     */
    private int mCurrentPosition;
    /**
     * Makes checkLogin run once per visit to this tab; onPageSelected clears it when another page
     * is selected.
     */
    private boolean isCheckLogin = false;

    /**
     * Bound to the looper of the thread that constructs the fragment; used only to post and cancel
     * the prompt-hiding runnable.
     */
    private Handler mHandler = new Handler();
    /**
     * The pending hide task; replaced for each new toast and removed in onDestroyView so it is not
     * left queued after the view is destroyed.
     */
    private Runnable mShowPromptRunnable;
    private ZZTextView mTvCyHomeFrgPrompt;

    /**
     * Scroll-speed thresholds in pixels, read once in initView; onScrolled uses the gap between
     * them as hysteresis.
     */
    private int dp16;
    private int dp8;
    /**
     * True from the start of requestFeedData until one of its callbacks clears it.
     */
    private boolean mIsLoading;
    /**
     * Wall-clock time taken at the last page-1 request and sent as lastTime on every later page
     * too, so all pages of one load share that timestamp.
     */
    private long mLastTime;
    /**
     * Next page to load: pageNum + 1 after a non-empty page arrives, 1 after a pull-down, and 0
     * before the first success; while it is 0 video playback calls are skipped.
     */
    private int mPageNum;
    private View mRootView;
    /**
     * Running sum of vertical scroll deltas, used only for the top background fade.
     */
    private int scrollY;
    private View topBackground;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 53589, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registers with ApiRouter so the @ApiAction method onLoginResult receives
        // notificationLoginResult events; onDestroy unregisters.
        ApiRouter.getInstance().register(this);
    }

    @Override
    public void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 53590, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initView(rootView);
        // 初始化界面
        mRootView = rootView;
        topBackground = rootView.findViewById(ViewIds.top_background);
        mTvCyHomeFrgPrompt = rootView.findViewById(ViewIds.tv_cy_home_frg_prompt);
        // Sizes the top background at 272/375 of the display width; a 1080-pixel-wide display
        // gives 1080 * 272 / 375 = 783.36, truncated to 783.
        topBackground.getLayoutParams().height = (int) (UtilRegistry.getDeviceUtil().getDisplayWidth() * 272 * 1.0f / 375);
        dp8 = (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.dp8);
        dp16 = (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.dp16);
        // The prompt stays hidden until handleSuccess has an interest toast to show.
        mTvCyHomeFrgPrompt.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 53591, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // The adapter exists only from here on; setUserVisibleHint skips its request while
        // mAdapter is still null and this method makes the first request instead.
        mAdapter = new CyHomeCommonAdapter(this, getContext(), getCancellable(), this);
        mAdapter.setTabId(getTabId());
        mRecyclerView.setAdapter(mAdapter);
        // 需要刷新且 fragment 可见时才发请求
        if (needRefresh) {
            if (mIsVisibleToUser) {
                requestFeedData(1);
            }
        }

        // 监听 RecyclerView 滑动事件
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // True while this listener has paused Fresco loading.
            private boolean hasStop;
            // Current speed state, carried between onScrolled calls so the thresholds can differ
            // by state.
            private boolean isSlowSpeed;
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (PatchProxy.proxy(new Object[]{rv, newState}, this, changeQuickRedirect, false, 53625, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(rv, newState);
                // 停止滑动 播放视频
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mAdapter != null) mAdapter.playVideo();
                    hasStop = false;
                    resumeFrescoLoad();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 53626, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // Alpha is the scrolled distance over 40dp, clamped to 0..1; if 40dp is 120
                // pixels, scrollY 60 gives 0.5 and anything from 120 up stays fully opaque.
                float alpha = scrollY * 1.0f / UtilRegistry.getAppUtil().getDimension(ResourceIds.dp40);
                if (alpha <= 0) {
                    alpha = 0;
                } else if (alpha > 1) {
                    alpha = 1;
                }
                topBackground.setAlpha(alpha);

                // 根据速度确定状态
                isSlowSpeed = isSlowSpeed ? Math.abs(dy) < dp16 : Math.abs(dy) < dp8;

                // 快速滑动时暂停 fresco 图片加载，慢速时恢复
                if (isSlowSpeed && hasStop) {
                    // isSlowSpeed uses hysteresis: a slow state stays slow until one frame moves
                    // at least dp16, a fast state turns slow only below dp8; with dp8 = 24 and
                    // dp16 = 48 pixels a dy of 30 keeps the current state. hasStop then makes
                    // pause and resume run once per state change.
                    hasStop = false;
                    resumeFrescoLoad();
                } else if (!isSlowSpeed && !hasStop) {
                    hasStop = true;
                    stopFrescoLoad();
                }
            }
        });
    }

    /**
     * Acts only while this tab is user-visible: it records the hidden flag, lets onVisibleChanged
     * start or report the stay timer, then runs the matching visible or invisible handler.
     */
    public void onHidden(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{hidden ? (byte)1 : (byte)0}, this, changeQuickRedirect, false, 53618, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mIsVisibleToUser) {
            mHidden = hidden;

            onVisibleChanged();

            if (mHidden) {
                fragmentInVisible();
            } else {
                fragmentVisible();
            }
        }
    }

    @Override
    public void fragmentVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53595, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.fragmentVisible();
        // Tab-specific work runs only when the tab layout's selected item is this fragment's
        // position, and is skipped while setHomeTabAndViewPager has not been called.
        if (mTabLayout != null && mTabLayout.getCurrentItem() == tabPosition) {
            if (!isCheckLogin) {
                isCheckLogin = true;
                checkLogin();
            }

            // A visible red dot on this tab leads to hiding the dot and setting the
            // pull-to-refresh view refreshing.
            View tabSignView = mTabLayout.getTabSignView(tabPosition);
            //小红点
            if (tabSignView != null && tabSignView.getVisibility() == View.VISIBLE) {
                //隐藏小红点
                hideNewPoint();
                //下拉刷新数据
                mPullToRefreshView.setRefreshing(true);
            }
        }

        // Playback resumes only after at least one page has loaded.
        if (mPageNum > 0 && mAdapter != null && mIsVisibleToUser) {
            mAdapter.playVideo();
        }
        // Page 1 is requested here even when needRefresh is false; if a request is already
        // running, requestFeedData drops this one and the static flag stays cleared.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            // 刷新数据
            requestFeedData(1);
        }
    }

    @Override
    public void fragmentInVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53594, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.fragmentInVisible();
        // Stops playback only once a page has loaded; mAdapter is null before onActivityCreated.
        if (mPageNum > 0 && mAdapter != null) {
            mAdapter.stopPlayVideo();
        }
    }

    /**
     * Asks CyApiRouterUtil for the login result; when the user is not logged in and the base
     * class's isNeedLogin is set, it re-arms onLoginResult and opens the core login page.
     */
    private void checkLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoginResultCompleteNotify(boolean isLoginSuccess) {
                if (PatchProxy.proxy(new Object[]{isLoginSuccess ? (byte)1 : (byte)0}, this, changeQuickRedirect, false, 53627, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!isLoginSuccess && CyHomeCommonFragment.this.isNeedLogin) {
                    CyHomeCommonFragment.this.isLoginAfterRequestOver = false;
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("login")
                            .setAction("jump")
                            .jump(CyHomeCommonFragment.this.getContext());
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{isVisibleToUser ? (byte)1 : (byte)0}, this, changeQuickRedirect, false, 53608, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // 切换到本 tab 并且当前 fragment 可见并且需要进行数据刷新的时候进行刷新数据
        if (mIsVisibleToUser && needRefresh && mAdapter != null) {
            requestFeedData(1);
        }
    }

    @Override
    public void onVisibleChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53610, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When the fragment stops being visible, the elapsed time is reported and the timer
        // cleared; a start of 10000 and a current time of 25000 report 15000 ms, then
        // mStayStartTime goes back to 0 so the next visible stretch starts fresh.
        if (isVisibility()) {
            // 展示,启动计时器
            startStayTimeIfNeed();
        } else if (mStayStartTime > 0) {
            // 不展示,计时器暂停
            reportStayTime(getCurrentTime() - mStayStartTime);
            mStayStartTime = 0;
        }
    }

    /**
     * Leaves a running timer untouched, so repeated visible events keep the earliest start, and
     * starts nothing before the RecyclerView exists.
     */
    public void startStayTimeIfNeed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //统计停留时间
        if (mStayStartTime <= 0 && mRecyclerView != null) {
            //确定可见  开始计时
            mStayStartTime = getCurrentTime();
        }
    }

    @Override
    public void reportExpose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53615, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.reportExpose();
        // Logs once per change of the deepest visible item; a position of 0 or less logs nothing.
        int maxShowItemPosition = getMaxShowItemPosition();
        if (maxShowItemPosition <= 0) {
            return;
        }
        if (mLastMaxShowItemPosition == maxShowItemPosition) {
            return;
        }
        // The metric stays empty when the position is outside the list, yet the event is still
        // logged; a found metric is also kept in mLastMetric for the detail-duration event.
        String metric = "";
        int itemSize = mFeedItemVos == null ? 0 : mFeedItemVos.size();
        if (itemSize > 0
                && maxShowItemPosition < itemSize) {
            CyHomeFeedItemVo feedItemVo = mFeedItemVos.get(getMaxShowItemPosition());
            if (feedItemVo != null) {
                metric = feedItemVo.getMetric();
                mLastMetric = metric;
            }
        }
        PageLogUtils.logEvent("METRIC", "categoryInfoExpose", "tabId", getTabId(), "metric", metric);
        mLastMaxShowItemPosition = maxShowItemPosition;
    }

    @Override
    public void onPullDownRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53606, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the stored server time makes this page-1 request send an empty lastServerTime;
        // handleSuccess then stores the one from the response.
        super.onPullDownRefresh();
        //使时间戳失效，下拉刷新会重设此字段
        saveLastServerTime("");
        // 下拉刷新
        mPageNum = 1;
        // mPageNum is reset even if a request is already loading, in which case this page-1
        // request is dropped.
        requestFeedData(1);
    }

    /**
     * Requests mPageNum, which handleSuccess has already advanced past the last page received.
     */
    @Override
    public void loadMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53605, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 上滑加载更多
        requestFeedData(mPageNum);
    }

    @Override
    public void onRetryData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53607, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onRetryData();
        // Retries the same page number that load-more would request.
        requestFeedData(mPageNum);
    }

    /**
     * 请求列表数据
     */
    public void requestFeedData(final int pageNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageNum)}, this, changeQuickRedirect, false, 53599, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A call made while a request is running is ignored rather than queued.
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        // Page 1 shows the full-screen loading state only over an empty list, so a refresh keeps
        // existing items on screen, and it takes a fresh lastTime.
        if (pageNum == 1) {
            if (UtilRegistry.getCollectionUtil().isEmpty(mFeedItemVos)) {
                mLottiePlaceHolderLayout.showLoading();
            }
            mLastTime = System.currentTimeMillis();
        }

        // Shows load-more state 0 and hides state 1; every outcome hides state 0 again, and state
        // 1 is shown only when a page comes back empty.
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, true);
            mLoadMoreProxy.setStateShown(1, false);
        }

        SeniorFeedApi seniorFeedApi = HttpRequestBuilder
                .create()
                .createDefiner(SeniorFeedApi.class);
        String tabId = getTabId();
        String lastTime = String.valueOf(mLastTime);
        String lastServerTime = getLastServerTime();
        // 组装请求参数
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pageNum), tabId, lastTime, lastServerTime}, seniorFeedApi, SeniorFeedApi.changeQuickRedirect, false, 53870, new Class[]{Integer.TYPE, String.class, String.class, String.class}, SeniorFeedApi.class);
        if (result.isSupported) {
            seniorFeedApi = (SeniorFeedApi) result.result;
        } else {
            seniorFeedApi.putParam("pageSize", "20");
            seniorFeedApi.putParam("pageNum", String.valueOf(pageNum));
            seniorFeedApi.putParam("titleBarId", tabId);
            seniorFeedApi.putParam("lastTime", lastTime);
            seniorFeedApi.putParam("lastServerTime", lastServerTime);
        }
        // The request is tied to getCancellable(); each callback clears mIsLoading, on success
        // after handleSuccess and on failure or error before the handler.
        seniorFeedApi.sendWithParams(getCancellable(), new IReqWithEntityCaller<CyHomeFeedVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable CyHomeFeedVo cyHomeFeedVo, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{cyHomeFeedVo, requestTask}, this, changeQuickRedirect, false, 53628, new Class[]{CyHomeFeedVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleSuccess(cyHomeFeedVo, pageNum);
                mIsLoading = false;
            }

            @Override
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 53629, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                mIsLoading = false;
                handleFail(pageNum);
                ZLog.traceFormat("cyHomeFeed fail param = %s, reponse msg = %s", requestTask.getBody(), httpResponse2.respMsg);
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 53630, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                mIsLoading = false;
                handleError(pageNum);
                ZLog.traceFormat("cyHomeFeed error param = %s, error msg = %s", requestTask.getBody(), reqError.getMessage());
            }
        });
    }

    /**
     * 请求成功
     */
    private void handleSuccess(CyHomeFeedVo cyHomeFeedVo, final int pageNum) {
        if (PatchProxy.proxy(new Object[]{cyHomeFeedVo, new Integer(pageNum)}, this, changeQuickRedirect, false, 53604, new Class[]{CyHomeFeedVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Ends the refresh indicator first; a null body is then handled exactly like a failed
        // response.
        onRefreshComplete();
        if (cyHomeFeedVo == null) {
            handleFail(pageNum);
            return;
        }
        //保存返回的时间戳
        saveLastServerTime(cyHomeFeedVo.getLastServerTime());
        String interestToast = cyHomeFeedVo.getInterestToast();
        // Page 1 replaces the list, clears needRefresh so later visibility changes do not reload,
        // and restarts the stay timer from now.
        if (pageNum == 1) {
            mFeedItemVos.clear();
            needRefresh = false;
            mStayStartTime = getCurrentTime();
        }

        int stickyPosition = -1;
        boolean isLabelCard = false;
        if (!UtilRegistry.getCollectionUtil().isEmpty(cyHomeFeedVo.getFeedList())) {
            // Every item of this response gets the same elapsedRealtime stamp.
            long updateTime = SystemClock.elapsedRealtime();
            for (CyHomeFeedItemVo itemVo : cyHomeFeedVo.getFeedList()) {
                itemVo.setUpdateTime(updateTime);
            }
            mFeedItemVos.addAll(cyHomeFeedVo.getFeedList());
            // Searches the whole accumulated list, not just the new page, so a matching item from
            // an earlier page keeps its sticky position; only the first match counts.
            for (int i = 0; i < mFeedItemVos.size(); i++) {
                if ("4004".equals(mFeedItemVos.get(i).getModuleId())) {
                    stickyPosition = i;
                    isLabelCard = true;
                    break;
                }
            }
            mAdapter.setData(mFeedItemVos, stickyPosition, interestToast);

            if (pageNum == 1) {
                mLottiePlaceHolderLayout.showSuccess();
                // Playback is started 500 ms after the first page is shown rather than
                // immediately.
                mRecyclerView.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53632, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        mAdapter.playVideo();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, 500);
            }
            // mPageNum becomes the next page to ask for; after page 3 arrives it is 4, which
            // loadMoreData then requests.
            mPageNum = pageNum;
            mPageNum++;
        } else {
            // 没有更多卡片
            if (pageNum == 1) {
                mLottiePlaceHolderLayout.showEmpty();
            }
            // An empty response shows load-more state 1 on any page, and the empty placeholder too
            // when it was page 1.
            mLoadMoreProxy.setStateShown(1, true);
        }

        mLoadMoreProxy.setStateShown(0, false); // 停止上拉刷新
        enableAutoLoadMoreData(true);

        // The toast is shown only when no label card was found; any pending hide is cancelled and
        // replaced so the new text stays for the full SHOW_PROMPT_TIME.
        if (!isLabelCard && !UtilRegistry.getStringUtil().isEmpty(interestToast)) {
            mHandler.removeCallbacks(mShowPromptRunnable);
            mShowPromptRunnable = new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53633, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Skips touching the view once the fragment is no longer added.
                    if (isAdded()) {
                        mTvCyHomeFrgPrompt.setVisibility(View.GONE);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            };
            mTvCyHomeFrgPrompt.setVisibility(View.VISIBLE);
            mTvCyHomeFrgPrompt.setText(interestToast);
            mHandler.postDelayed(mShowPromptRunnable, SHOW_PROMPT_TIME);
        }
    }

    /**
     * 请求返回失败时调用
     */
    private void handleFail(int pageNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageNum)}, this, changeQuickRedirect, false, 53600, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //停止刷新
        onRefreshComplete();
        mLoadMoreProxy.setStateShown(0, false); // 停止上拉刷新
        enableAutoLoadMoreData(true);

        // 第一次加载失败时显示占位图
        if (pageNum == 1) {
            mLottiePlaceHolderLayout.showEmpty();
        }
    }


    /**
     * 请求错误时调用
     */
    private void handleError(int pageNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageNum)}, this, changeQuickRedirect, false, 53601, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //停止刷新
        onRefreshComplete();
        mLoadMoreProxy.setStateShown(0, false); // 停止上拉刷新
        enableAutoLoadMoreData(true);

        // 第一次加载失败时显示异常图
        if (pageNum == 1) {
            // Later pages keep their items and only stop the footer, so a failed load-more does
            // not replace the list with an error screen.
            mLottiePlaceHolderLayout.showError();
        }
    }

    /**
     * 保存最后服务器时间
     */
    public void saveLastServerTime(@Nullable String lastServerTime) {
        if (PatchProxy.proxy(new Object[]{lastServerTime}, this, changeQuickRedirect, false, 53602, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The key is the tab id followed by lastServerTime, so each tab keeps its own value in the
        // shared store.
        SharePreferenceUtil prefsUtil = UtilRegistry.sharePreferenceUtil;
        String key = getTabId() + "lastServerTime";
        ((SharePreferenceStore) prefsUtil).putString(key, lastServerTime).commit();
    }

    /**
     * 获取保存的最后服务器时间
     */
    public String getLastServerTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53603, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        SharePreferenceUtil prefsUtil = UtilRegistry.sharePreferenceUtil;
        String key = getTabId() + "lastServerTime";
        // Returns an empty string when nothing is stored for this tab.
        return ((SharePreferenceStore) prefsUtil).getString(key, "");
    }

    /**
     * 隐藏小红点
     */
    private void hideNewPoint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing before setHomeTabAndViewPager has supplied the tab layout.
        if (mTabLayout != null) {
            mTabLayout.setSignVisibility(tabPosition, View.GONE);
        }
    }

    public static long getCurrentTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 53612, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // elapsedRealtime is monotonic, so stay and detail durations are not affected by
        // wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    /**
     * 停止加载图片
     */
    private void stopFrescoLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The pipeline's paused state is checked first, so pause is requested only while loading
        // is running; resumeFrescoLoad mirrors this.
        if (!Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().pause();
        }
    }

    /**
     * 恢复加载图片
     */
    private void resumeFrescoLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().resume();
        }
    }

    @Override
    public void onEnterDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A second call before onResume reports the duration keeps the first leave time.
        if (mLeaveStartTime == 0) {
            mLeaveStartTime = getCurrentTime();
        }
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // The detail duration is logged only if this tab is visible on resume; mLastMetric is
        // whatever reportExpose or reportStayTime recorded last, and may still be null.
        if (!mIsVisibleToUser) {
            return;
        }
        if (mLeaveStartTime > 0) {
            PageLogUtils.logEvent("pageCommunityHome", "detailTimeDuration",
                    "duration", String.valueOf(getCurrentTime() - mLeaveStartTime),
                    "tabId", getTabId(),
                    "metric", mLastMetric);
            mLeaveStartTime = 0;
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53592, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Cancels the pending prompt hide and detaches the page listener added in
        // setHomeTabAndViewPager.
        mHandler.removeCallbacks(mShowPromptRunnable);
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53609, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Stops onLoginResult from receiving further events.
        ApiRouter.getInstance().unregister(this);
        if (mAdapter != null) {
            // releaseVideo stops playback before it releases the player.
            mAdapter.releaseVideo();
        }
    }

    public void reportStayTime(long stayTime) {
        if (PatchProxy.proxy(new Object[]{stayTime}, this, changeQuickRedirect, false, 53613, new Class[]{long.class}, Void.TYPE).isSupported) {
            return;
        }
        // Visible positions are recalculated before getMaxShowItemPosition is read.
        calculateLastVisibleItemPosition();
        // Nothing is logged while detached from an activity or when no position is known.
        if (getActivity() == null || getMaxShowItemPosition() < 0) {
            return;
        }
        int itemSize = mFeedItemVos == null ? 0 : mFeedItemVos.size();
        String metric = "";
        if (itemSize > 0
                && getMaxShowItemPosition() < itemSize) {
            CyHomeFeedItemVo feedItemVo = mFeedItemVos.get(getMaxShowItemPosition());
            if (feedItemVo != null) {
                metric = feedItemVo.getMetric();
                mLastMetric = metric;
            }
        }

        PageLogUtils.logEvent("pageCommunityHome", "categoryTimeDuration",
                "duration", String.valueOf(stayTime),
                "tabId", getTabId(),
                "metric", metric);
    }

    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginResult(EventMessage eventMsg) {
        if (PatchProxy.proxy(new Object[]{eventMsg}, this, changeQuickRedirect, false, 53593, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the first notification after the latch is reset is handled; the latch is set even
        // when the message is then rejected below.
        if (isLoginAfterRequestOver) {
            return;
        }
        isLoginAfterRequestOver = true;
        if (eventMsg == null || eventMsg.data == null || !"notificationLoginResult".equals(eventMsg.action)) {
            return;
        }
        LoginResultParams loginResultParams = eventMsg.data.getParcelable("loginResultParams");
        // Starts a refresh only after a successful login while this tab is the selected ViewPager
        // page.
        if (loginResultParams != null && loginResultParams.isLoginSuccess() && mCurrentPosition == tabPosition) {
            mPullToRefreshView.setRefreshing(true);
        }
    }

    public void setHomeTabAndViewPager(HomePagerTab tab, HackyViewPager viewPager) {
        if (PatchProxy.proxy(new Object[]{tab, viewPager}, this, changeQuickRedirect, false, 53588, new Class[]{HomePagerTab.class, HackyViewPager.class}, Void.TYPE).isSupported) {
            return;
        }
        // Must be called for the tab-dependent logic to run; the listener below tracks the
        // selected page.
        mTabLayout = tab;
        mViewPager = viewPager;
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 53624, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                CyHomeCommonFragment.this.mCurrentPosition = position;
                // Leaving this tab clears isCheckLogin, so checkLogin runs again the next time the
                // tab becomes visible.
                if (CyHomeCommonFragment.this.mCurrentPosition != tabPosition) {
                    isCheckLogin = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }
}
