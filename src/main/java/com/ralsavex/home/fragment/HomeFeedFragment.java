/*
 * Abstract base for a home-feed list fragment. It builds a RecyclerView with either a two-column
 * staggered grid or a vertical linear layout, listens to scrolls of both its own list and an
 * optional parent list, and leaves data loading, adapter creation and stay-duration reporting to
 * subclasses. Lifecycle callbacks, tab selection, window attach state and PageVisibilityEvent all
 * lead into onSelectedAndResume and onUnselectedAndPause, which start or end an exposure timer
 * that runs only while mResumed, attachedToWindow and userVisible are all true. Clicks arrive
 * through FeedActionListener and are routed by view id to detail pages, router links, report
 * dialogs or banner hooks. After a main-page item click, a related-items request fills
 * pendingRecommendFeed, and the next resume or hidden-state change inserts it right after the
 * clicked item.
 */
package com.ralsavex.home.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.LoginEvent;
import com.dortefen.ralsavex.event.PageVisibilityEvent;
import com.dortefen.ralsavex.fragment.home.ScrollableChild;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.request.recommend.RecommendSomeInfosRequest;
import com.dortefen.ralsavex.utils.config.ConfigHolder;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UrlParamUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.RecommendGoodsReportDialog;
import com.dortefen.ralsavex.vo.StaticConfigVo;
import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.home.adapter.AbsFeedAdapter;
import com.ralsavex.home.adapter.HomeEelFeedAdapter;
import com.ralsavex.home.listener.FeedActionListener;
import com.ralsavex.home.bean.HomeBannerEntity;
import com.ralsavex.home.bean.HomeSuggestKeywordVo;
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedRecommend;
import com.ralsavex.home.bean.feed.FeedRecommendSubject;
import com.ralsavex.home.bean.feed.FeedRecommendSubjectInfo;
import com.ralsavex.home.bean.feed.HomeFeedHotWord;
import com.ralsavex.home.bean.feed.HomeFeedHotWordItem;
import com.ralsavex.home.request.SuggestKeywordRequest;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.home.view.HomeStaggeredGridLayoutManager;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.dialog.manager.DialogCallback;
import com.ralsavex.uilib.dialog.manager.DialogManager;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * 该类作为首页feed 流基类
 * <p>
 * 作用：封装 recommend 和 nearby 公用逻辑
 * <p>
 * 使用场景：适用于 feed 流场景
 */
@NBSInstrumented
public abstract class HomeFeedFragment extends ScrollableChild implements View.OnAttachStateChangeListener,
        FeedActionListener,
        PlaceHolderRetryListener {
    /**
     * Redirect hook read by PatchProxy.proxy. Most methods first pass their arguments and
     * parameter types to it and return early when the result reports isSupported, so a redirected
     * call skips the body that follows.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fallback targets for the R.id.ao4 action when the feed has no redirect flag:
     * happySendRedirectUrlPrefix serves feeds whose isHappySend() is true, and defaultRedirectUrl
     * serves the rest. Neither is assigned in this class, and an empty target makes that click
     * return without opening anything.
     */
    protected String defaultRedirectUrl;
    protected String happySendRedirectUrlPrefix;

    /**
     * True when the next refreshData call may reload page one. refreshData clears it.
     * resetAndRefresh sets it again, and so does onDestroy when the first page ended empty.
     */
    protected boolean needRefresh = true;
    /**
     * Written through setLoadingFlag. While it is true, refreshData(false) returns early so a
     * request already in flight is not started again.
     */
    protected boolean loading = false;
    /**
     * Selection flag from onSelected and onUnselected. onCreateView refreshes right away only when
     * the fragment was selected before its view existed.
     */
    protected boolean mIsSelected = false;
    protected LottiePlaceHolderLayout mLottiePlaceHolderLayout;

    /**
     * Simple name of the concrete subclass followed by "-%s", kept as a format pattern for log
     * calls.
     */
    protected final String TAG = getClass().getSimpleName() + "-%s";

    protected boolean mResumed = false;  // fragment 是否已经resume
    protected boolean userVisible = false;  // fragment 是否在前台可见
    protected boolean attachedToWindow = false;  // mRecyclerView 是否attached
    /**
     * Last state seen in a PageVisibilityEvent. It starts at 0, and only changes into or out of 0
     * trigger a pause or a resume.
     */
    private int lastLoginState = 0;
    /**
     * Settings object shared with the placeholder layout. showEmptyPlaceHolder and
     * showErrorPlaceHolder write their text into it before switching state. It stays null when
     * keepRootView is true.
     */
    protected LottiePlaceHolderVo placeHolderVo;

    protected RecyclerView mRecyclerView;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected AbsFeedAdapter feedAdapter;
    /**
     * Handed to the adapter through setData in onCreateView. It is also indexed directly by the
     * click handlers and by insertPendingRecommend, which adds to it and then notifies the
     * adapter.
     */
    protected List<AbsFeed> mData = new ArrayList<>();
    /** Metric of the last item reported as exposed; the same metric is not reported twice in a row. */
    protected String extraTag;
    /**
     * Page counter for loadFeedData. refreshData resets it to 1, and onDestroy treats page 1 with
     * an empty mData as meaning nothing was loaded.
     */
    protected int mPageNum = 1;

    /**
     * 列表前两项的顶部间距
     */
    protected int topSpacing;
    /**
     * Info ids opened through openFeedDetail, appended on each open with duplicates kept. The list
     * is created in onCreate, not at declaration.
     */
    protected List<String> clickedInfoIds;

    /**
     * 推荐同城列表列间距
     */
    protected int columnSpacing = 0;

    /**
     * Horizontal padding read from R.dimen.ng in onCreate and applied to both sides of the grid
     * list only.
     */
    protected int padding;
    protected View mView;

    protected String tabId;

    public String extraInfo;

    protected boolean keepRootView = false; // 为 true 时不包裹占位布局，直接以 mView 为根view
    /**
     * Root returned by onCreateView. Once it is set, later onCreateView calls return it without
     * inflating or re-wiring the list.
     */
    private View rootView;
    protected BaseFragment parentFragment; // 自身未关联 Activity 时用于获取宿主 Activity
    /**
     * maxVisiblePosition is the highest data position found crossing the visibleHeight line since
     * the last reset, and -1 means none. Both fields return to -1 in resetAndRefresh, and in
     * onDestroy when nothing was loaded.
     */
    public int maxVisiblePosition = -1, resetPosition = -1;
    /**
     * Reused buffers, so visibility checks during scrolling allocate no new objects.
     */
    private Rect tmpVisibleRect = new Rect();
    private int[] locationOnScreen = new int[2];

    /**
     * elapsedRealtime at which the current exposure began, or 0 when none is running. 0 is the
     * only "not started" marker, and startExposureTimer does nothing while the value is positive.
     */
    protected long exposureStartTime = 0L;
    /**
     * Pending-recommend state. pendingInfoId and pendingPosition record the last main-page item
     * click, pendingRecommendFeed holds the card built from the response, and
     * insertPendingRecommend consumes and clears all three.
     */
    protected String pendingInfoId; //推荐插入列表的 infoId
    protected int pendingPosition; //推荐列表插入位置
    protected String pendingSubtitle = null;
    protected String pendingTitle = null;
    protected AbsFeed pendingRecommendFeed; //待插入的推荐对象
    /**
     * Gate for requestRecommendInfos. Turning it off through setRecommendEnabled also clears the
     * pending state and the recommended-id history.
     */
    protected boolean recommendEnabled = false;
    /**
     * Info ids that have already received an inserted card. A later click on one of them does not
     * send the request again. The list is created on the first insertion.
     */
    protected List<String> recommendedInfoIds;
    /**
     * Per-step scroll thresholds in pixels, shared by both scroll listeners. A list is treated as
     * slow while each step stays under dp16, and once a step exceeds that it must fall under dp8
     * to count as slow again.
     */
    private int dp16 = DimenUtils.dp2px(16.0F);
    private int dp8 = DimenUtils.dp2px(8.0F);
    protected String sourceTab; // 来源tab

    /**
     * Passed to the adapter as its header count in onCreateView, and compared with
     * topView.getTop() before videos play. setTopOffset must run before the view is created for
     * the adapter to receive the value.
     */
    private int topOffset;
    /**
     * Screen height minus 48dp, computed in onCreateView. It serves as the lower edge of the area
     * where items count as exposed.
     */
    protected int visibleHeight;
    private View topView;
    /**
     * Added to the parent list in onCreateView and removed from it in onDestroy.
     */
    private RecyclerView.OnScrollListener parentScrollListener;
    /**
     * Info id of the feed last opened by openFeedDetail. It starts as an empty string rather than
     * null.
     */
    protected String lastClickedInfoId = "";
    /**
     * para field of the last clicked hot word. It is stored even when that word has no jump url.
     */
    protected String lastHotWordPara = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28717,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Created here, so openFeedDetail depends on onCreate having run before any click arrives.
        clickedInfoIds = new ArrayList<>();
        padding = (int) getResources().getDimension(R.dimen.ng);
        topSpacing = DimenUtils.dp2px(7.0F);
        // Registers the onEventMainThread handlers. The matching unregister is in onDestroy, so
        // events keep arriving between onDestroyView and onDestroy.
        EventProxy.register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * fragment 所在页面是否为首页推荐tab
     *
     * @return
     */
    public boolean isMainPage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28718,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Page type 0 marks the main page. The base getPageType returns -1, so isMainPage,
        // isNearbyPage and isRecommendPage all return false unless a subclass overrides it.
        return getPageType() == 0;
    }

    /**
     * fragment 所在页面是否为同城 tab
     *
     * @return
     */
    public boolean isNearbyPage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28719,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getPageType() == 1;
    }

    /**
     * fragment 所在页面是否为推荐 tab
     *
     * @return
     */
    public boolean isRecommendPage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28720,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getPageType() == 2;
    }

    /**
     * 获取 L1 page_type埋点上报参数
     *
     * @return -1 根据子类不同实现表示每个子类所对应的page_type不同
     */
    public int getPageType() {
        return -1;
    }

    /**
     * 埋点页面名，子类按页面重写
     */
    public String getPageName() {
        return getPageNameCode().first;
    }

    /**
     * 埋点页面 id，子类按页面重写
     */
    public String getPageId() {
        return null;
    }

    /**
     * 埋点来源 tab，子类按页面重写
     */
    public String getPageTab() {
        return sourceTab;
    }

    /**
     * 列表停止滚动时上报曝光，子类重写
     */
    public void reportExpose() {
        // The base version only updates maxVisiblePosition. An override that does not call super
        // leaves that value unchanged.
        updateLastVisiblePosition();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28721, new Class[0],
                void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.ralsavex.home.fragment.HomeFeedFragment");
        super.onResume();
        // mResumed is set before onSelectedAndResume so that canReportExposure can pass inside it.
        mResumed = true;
        onSelectedAndResume();
        // Gives a card fetched while the detail page was open a chance to be inserted when the
        // user returns.
        scheduleRecommendInsert();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.ralsavex.home.fragment.HomeFeedFragment");
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28722, new Class[0],
                void.class).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        // onUnselectedAndPause runs while mResumed is still true, so endExposure can still report
        // the stay duration before the flag drops.
        onUnselectedAndPause();
        mResumed = false;

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28723, new Class[0],
                void.class).isSupported) {
            return;
        }
        super.onDestroy();
        loading = false;
        // Only when page 1 came back empty is the fragment marked for refresh and its exposure
        // positions reset. A list that has data keeps its state for a later view.
        if (mPageNum == 1 && mData != null && mData.size() == 0) {
            needRefresh = true;
            resetPosition = -1;
            maxVisiblePosition = -1;
        }

        // The parent list outlives this fragment, so its listener is removed here.
        if (getParentRecyclerView() != null && parentScrollListener != null) {
            getParentRecyclerView().removeOnScrollListener(parentScrollListener);
        }
        EventProxy.unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                28724, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(visible, getClass().getName());
        super.setUserVisibleHint(visible);
        // Set before resuming and cleared after pausing, because canReportExposure() reads it.
        if (visible) {
            userVisible = true;
            onSelectedAndResume();
        } else {
            onUnselectedAndPause();
            userVisible = false;
        }

        // After the pause sequence, every hide also calls the pauseExposure hook.
        if (!visible) {
            pauseExposure();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                28725, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        // Runs on both hide and show. insertPendingRecommend checks isFragmentVisible itself and
        // keeps its pending state while hidden, so a hide loses nothing.
        scheduleRecommendInsert();
    }

    @Override
    public RecyclerView getScrollableView() {
        return mRecyclerView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 28726, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.ralsavex.home.fragment.HomeFeedFragment", container);
        // A cached root is returned as it is. The hierarchy survives onDestroyView, so the
        // listeners, adapter and decoration below are never added a second time.
        if (rootView != null) {
            NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                    "com.ralsavex.home.fragment.HomeFeedFragment");
            return rootView;
        }
        DisplayMetrics metrics = getHostActivity().getResources().getDisplayMetrics();
        // Example: a screen 2340 px tall at density 3 gives 2340 - 144 = 2196 px.
        visibleHeight = (int) (metrics.heightPixels - 48 * metrics.density);
        mView = inflater.inflate(getLayoutResID(), null);

        // Hook that lets subclasses bind extra views before the placeholder wraps mView.
        onPostInflate(mView);
        if (keepRootView) {
            rootView = mView;
        } else {
            mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
            placeHolderVo = new LottiePlaceHolderVo();
            mLottiePlaceHolderLayout.setLottiePlaceHolderVo(placeHolderVo);
            mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
            // Wraps mView in the placeholder layout with this fragment as the retry listener, so a
            // retry comes back through onRetry.
            PlaceHolderHelper.attach(mView, mLottiePlaceHolderLayout, this);
            rootView = mLottiePlaceHolderLayout;
        }

        // The layout from getLayoutResID must contain a RecyclerView with id R.id.and, because the
        // cast here has no check.
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.and);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Forwards scrolls of this list to the listener held by ScrollableChild when one is set.
        if (mScrollableChildListener != null) {
            mRecyclerView.addOnScrollListener(mScrollableChildListener);
        }
        // eel流布局管理器
        if (AppConfig.isEelFeedEnabled()) {
            // Two vertical spans. The padding on both sides plus the per-span offsets below make
            // up the grid's gutters.
            mLayoutManager = new HomeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerView.setPadding(padding, 0, padding, 0);
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false,
                            28775, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class},
                            void.class).isSupported) {
                        return;
                    }
                    super.getItemOffsets(outRect, view, parent, state);
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                    if (layoutParams == null) {
                        return;
                    }
                    // Example: with columnSpacing 12, an item in span 0 gets 12 px on its left and
                    // an item in span 1 gets 12 px on its right. Full-span items keep the zero
                    // side offsets from super.
                    if (columnSpacing != 0) {
                        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                            StaggeredGridLayoutManager.LayoutParams slp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                            int spanIndex = slp.getSpanIndex();
                            if (!slp.isFullSpan()) {
                                if (spanIndex == 0) {
                                    outRect.left = columnSpacing;
                                    outRect.right = 0;
                                } else {
                                    outRect.left = 0;
                                    outRect.right = columnSpacing;
                                }
                            }
                        }
                    }
                    // Layout positions 0 and 1 form the first row of the two spans, so both get
                    // topSpacing and every later item gets none.
                    if (layoutParams.getViewLayoutPosition() < 2) {
                        outRect.top = topSpacing;
                    } else {
                        outRect.top = 0;
                    }
                }
            });
        } else {
            // The linear layout gets no padding and no spacing decoration.
            mLayoutManager = new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false);
        }
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Applies only when a parent list exists. That list's scrolling then also drives paging,
        // image pausing and exposure for this fragment.
        if (getParentRecyclerView() != null) {
            parentScrollListener = new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                boolean isDrag = false;

                boolean fast = true;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect,
                            false, 28776, new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
                        return;
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    // The second argument tells the adapter which list changed state: 0 for the
                    // parent list and 1 for this fragment's own list.
                    feedAdapter.onScrollStateChanged(newState, 0);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When scrolling stops, it tries to page, clears the drag flag and resumes
                        // any image loading paused during a fast fling.
                        checkLoadMore();
                        isDrag = false;
                        resumeImagePipeline();
                    }
                    onScrollIdle(newState);

                    parentRVScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this,
                            changeQuickRedirect, false, 28777, new Class[]{RecyclerView.class, int.class, int.class},
                            void.class).isSupported) {
                        return;
                    }
                    // Hysteresis: while fast is true it stays true for steps under dp16, and once
                    // false it needs a step under dp8 to turn true again. Example: a 20dp step
                    // clears it, and 10dp steps then keep it false until one drops below 8dp.
                    if (fast) {
                        fast = Math.abs(dy) < dp16;
                    } else {
                        fast = Math.abs(dy) < dp8;
                    }
                    // The first large step pauses Fresco and settling again resumes it. isDrag
                    // keeps repeated steps from calling pause or resume again.
                    if (fast && isDrag) {
                        isDrag = false;
                        resumeImagePipeline();
                    }
                    if (!fast && !isDrag) {
                        isDrag = true;
                        pauseImagePipeline();
                    }
                    // Parent scrolling can bring this list into view, so each step retries the
                    // timer. startExposureTimer returns at once when an exposure is already
                    // running.
                    startExposureTimer();
                    parentRVScrolled(recyclerView, dx, dy);

                }
            };
            getParentRecyclerView().addOnScrollListener(parentScrollListener);
        }

        // Same speed and idle handling as the parent listener, except that scrolling this list
        // does not retry the exposure timer.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            boolean isDrag = false;

            boolean fast = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect,
                        false, 28778, new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                feedAdapter.onScrollStateChanged(newState, 1);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore();
                    isDrag = false;
                    resumeImagePipeline();
                }
                onScrollIdle(newState);
                childRVScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this,
                        changeQuickRedirect, false, 28779, new Class[]{RecyclerView.class, int.class, int.class},
                        void.class).isSupported) {
                    return;
                }
                if (fast) {
                    fast = Math.abs(dy) < dp16;
                } else {
                    fast = Math.abs(dy) < dp8;
                }
                if (fast && isDrag) {
                    isDrag = false;
                    resumeImagePipeline();
                }
                if (!fast && !isDrag) {
                    isDrag = true;
                    pauseImagePipeline();
                }
                childRVScrolled(recyclerView, dx, dy);

            }
        });
        // Attach and detach of mView set attachedToWindow, one of the three exposure conditions.
        mView.addOnAttachStateChangeListener(this);

        // The adapter is created after the listeners are added, and those listeners use
        // feedAdapter. It is assigned before any layout or scroll of this view can happen.
        feedAdapter = createAdapter();
        feedAdapter.setItemClickListener(this);
        feedAdapter.setData(mData);
        // The header count takes topOffset and the footer count takes visibleHeight, using their
        // values at this moment.
        feedAdapter.setHeaderCount(topOffset);
        feedAdapter.setFooterCount(visibleHeight);
        mRecyclerView.setAdapter(feedAdapter);
        // If onSelected ran before the view existed, refreshData returned early because mView was
        // null, so the first load happens here.
        if (mIsSelected) {
            refreshIfNeeded();
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.ralsavex.home.fragment.HomeFeedFragment");
        return rootView;
    }

    private void pauseImagePipeline() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28727, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Checking the current state first makes pause and resume no-ops when they are repeated
        // across scroll events.
        if (!Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().pause();
        }
    }

    public void onPostInflate(View view) {

    }

    private void resumeImagePipeline() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28728, new Class[0],
                void.class).isSupported) {
            return;
        }
        if (Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().resume();
        }
    }

    /**
     * 刚刚切换到该Fragment
     */
    public void onSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28729, new Class[0],
                void.class).isSupported) {
            return;
        }
        // The flag is set first so that a view created later also refreshes. refreshIfNeeded does
        // nothing while mView is null.
        mIsSelected = true;
        refreshIfNeeded();
        onSelectedAndResume();
    }

    /**
     * 刚刚从该Fragment切换走
     */
    public void onUnselected() {
        // Only clears the flag. Ending exposure is left to onUnselectedAndPause through the
        // lifecycle and visibility callbacks.
        mIsSelected = false;
    }

    /**
     * 如果需要刷新，则刷新
     */
    public void refreshIfNeeded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28730, new Class[0],
                void.class).isSupported) {
            return;
        }
        refreshData(false);
    }

    /**
     * 刷新数据
     *
     * @param hasUpdate 为 true 时即使正在加载也刷新
     */
    public void refreshData(boolean hasUpdate) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 28731, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Example: with a load in flight, refreshData(false) returns and refreshData(true) goes
        // ahead. In both cases needRefresh must be true and mView must exist.
        if (mView == null
                || !needRefresh
                || !(hasUpdate || !loading)) {
            return;
        }

        // 从第一页重新请求
        needRefresh = false;
        mPageNum = 1;
        // The loading placeholder appears only when the list is empty, so a refresh over existing
        // items keeps them on screen.
        showLoadingPlaceHolder();
        loadFeedData();
    }

    /**
     * 当最后可见位置大于等于总长度-3时触发加载更多
     */
    private void checkLoadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28732, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Paging follows the exposure conditions, so a list that is hidden, paused or detached
        // never loads more.
        if (!canReportExposure()) {
            return;
        }

        if (mLayoutManager == null) {
            return;
        }
        int lastPosition = 0;
        if (mLayoutManager instanceof LinearLayoutManager) {
            lastPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sgman = (StaggeredGridLayoutManager) mLayoutManager;
            int[] lastPositions = sgman.findLastVisibleItemPositions(null);
            // A staggered grid reports one last visible position per span, and the largest is
            // used.
            lastPosition = maxOf(lastPositions);
        }
        int itemCount = mLayoutManager.getItemCount();
        // Example: with 20 items and a last visible position of 17, 17 >= 17 loads the next page.
        // A list of one item or none never pages.
        if (itemCount > 1 && lastPosition >= itemCount - 3) {
            loadFeedData();
        }
        // The hook gets the position from the layout manager, or 0 when the manager is neither
        // linear nor staggered.
        onLastVisibleChanged(lastPosition);
    }

    /**
     * 标记需要刷新并重置曝光位置
     */
    public void resetAndRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28733, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Only marks state. The reload itself needs a following refreshIfNeeded, as onRetry and
        // the login handler do.
        needRefresh = true;
        pauseExposure();
        resetPosition = -1;
        maxVisiblePosition = -1;
    }

    /**
     * 数据为空时显示加载中占位
     */
    public void showLoadingPlaceHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28734, new Class[0],
                void.class).isSupported) {
            return;
        }
        if (mData == null || mData.isEmpty()) {
            if (mLottiePlaceHolderLayout != null) {
                mLottiePlaceHolderLayout.showLoading();
            }
        }
    }

    /**
     * 显示空白占位
     */
    public void showEmptyPlaceHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28735, new Class[0],
                void.class).isSupported) {
            return;
        }
        if (mLottiePlaceHolderLayout != null) {
            // The empty text is read from R.string.a7e on every call, replacing any earlier text.
            placeHolderVo.setEmptyText(ResourceUtils.getString(R.string.a7e));
            mLottiePlaceHolderLayout.showEmpty();
        }
    }

    /**
     * 显示错误占位
     */
    public void showErrorPlaceHolder(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 28736,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        if (mLottiePlaceHolderLayout != null) {
            // message is used as the error text exactly as passed.
            placeHolderVo.setErrorText(message);
            mLottiePlaceHolderLayout.showError();
        }
    }

    public void hidePlaceHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28737, new Class[0],
                void.class).isSupported) {
            return;
        }
        if (mLottiePlaceHolderLayout != null) {
            mLottiePlaceHolderLayout.showContent();
        }
    }

    /**
     * 是否满足曝光时长监听的条件
     *
     * @return
     */
    public boolean canReportExposure() {
        // All three flags must be true. They are set by onResume and onPause, setUserVisibleHint,
        // and view attach and detach.
        return mResumed && attachedToWindow && userVisible;
    }

    /**
     * 满足曝光时长监听的所有条件: isResumed && attachedToWindow && userVisible
     * 在这些变量的setter中都需要调用 reportExposureIfReady()来尝试开始上报时长
     */
    public void reportExposureIfReady() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28738, new Class[0],
                void.class).isSupported) {
            return;
        }
        if (canReportExposure()) {
            startExposureTimer();
        }
    }

    /**
     * 开始记录曝光时长
     */
    public void startExposureTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28739, new Class[0],
                void.class).isSupported) {
            return;
        }
        // An exposure that is already running keeps its original start time.
        if (exposureStartTime > 0) {
            return;
        }

        // At least two laid-out children are needed, because the second child's screen position
        // decides whether the feed is in view.
        if (!attachedToWindow || mRecyclerView == null || mRecyclerView.getChildCount() < 2) {
            return;
        }

        // 第二个子项在可视区域之下，不算曝光
        View v = mRecyclerView.getChildAt(1);
        v.getLocationOnScreen(locationOnScreen);
        // Example: with visibleHeight 2196, a second child at screen y 2200 means the feed is
        // still below the visible area, so timing waits.
        if (locationOnScreen[1] >= visibleHeight) {
            return;
        }

        exposureStartTime = getCurrentTime();
    }

    /**
     * 结束曝光计时
     */
    public void endExposure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28740, new Class[0],
                void.class).isSupported) {
            return;
        }
        // The exposure conditions must still hold, which is why each caller runs this before
        // clearing its own flag. Duration is measured on the same clock as the start time.
        if (canReportExposure() && exposureStartTime > 0) {
            reportStayDuration(getCurrentTime() - exposureStartTime);
            // Reset to 0 so that the next startExposureTimer can begin a new span.
            exposureStartTime = 0;
        }
    }

    public static long getCurrentTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28741,
                new Class[0], long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // elapsedRealtime is monotonic and includes deep sleep, so stay durations are unaffected
        // by changes to the wall clock.
        return SystemClock.elapsedRealtime();
    }

    /**
     * 子类需要重写此方法去上报时长
     *
     * @param stay 单次时长 ms
     */
    public abstract void reportStayDuration(long stay);

    /**
     * 加载列表数据
     */
    public abstract void loadFeedData();

    /**
     * 此Fragment对应的布局resId
     *
     * @return resId
     */
    public int getLayoutResID() {
        return R.layout.a23;
    }

    /**
     * 返回 RecyclerView 使用的 adapter
     *
     * @return AbsFeedAdapter
     */
    public abstract AbsFeedAdapter createAdapter();

    @Override
    public void onViewAttachedToWindow(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28742, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Set before the ready check so that the check can pass.
        attachedToWindow = true;
        reportExposureIfReady();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28743, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Ends the exposure first, so canReportExposure still sees the view as attached.
        endExposure();
        attachedToWindow = false;
    }

    public void pauseExposure() {
    }

    public void onEventMainThread(PageVisibilityEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 28744,
                new Class[]{PageVisibilityEvent.class}, void.class).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }
        // A change from 0 to any other state pauses exposure before the subclass hears of it.
        if (lastLoginState == 0 && event.getState() != 0) {
            pauseExposure();
        }

        onLoginStatusChanged(event.getState());
        // Only changes that cross 0 matter: non-zero to 0 resumes and 0 to non-zero pauses. A
        // change between two non-zero states reaches only onLoginStatusChanged.
        if (lastLoginState != 0 && event.getState() == 0) {
            onSelectedAndResume();
        } else if (lastLoginState == 0 && event.getState() != 0) {
            onUnselectedAndPause();
        }
        lastLoginState = event.getState();
    }

    @Override
    public void onItemLongClick(View view, int position, int value) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position), new Integer(value)}, this,
                changeQuickRedirect, false, 28745, new Class[]{View.class, int.class, int.class},
                void.class).isSupported) {
            return;
        }

        if (mData == null || position < 0 || position >= mData.size()) {
            // 超出数据范围
            return;
        }

        // The subclass is notified before the adapter marks this position and feed as selected.
        onFeedUpdated();
        AbsFeed feed = ListUtils.getItem(mData, position);
        feedAdapter.setSelectedPosition(position, feed);
    }

    /**
     * 由子类重写通知
     */
    public void onFeedUpdated() {

    }

    @Override
    public void onItemClick(View view, int position, int value) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position), new Integer(value)}, this,
                changeQuickRedirect, false, 28746, new Class[]{View.class, int.class, int.class},
                void.class).isSupported) {
            return;
        }

        if (mData == null || position < 0 || position >= mData.size()) {
            // 超出数据范围
            return;
        }

        AbsFeed feed = ListUtils.getItem(mData, position);
        // Dispatch uses the id of the clicked child view. value carries an index inside that view,
        // such as a hot word, a subject item or a banner page.
        switch (view.getId()) {
            case R.id.akq:
                openFeedDetail(feed, false, false);
                break;
            case R.id.ao3:
                // 举报消息
                onBeforeDislike();

                // Feeds without their own dislike reasons fall back to the report reasons from the
                // static config.
                if (ListUtils.isEmpty(feed.getDislikeList())) {
                    showGoodsReportDialog(feed);
                } else {
                    showDislikeDialog(feed);
                }
                break;
            case R.id.ao4:
                onBeforeFeedback();
                String redirectUrl = null;
                // The target is chosen in order: the feed's redirect flag, then
                // happySendRedirectUrlPrefix or defaultRedirectUrl depending on isHappySend.
                if (feed != null && !TextUtils.isEmpty(feed.getRedirectFlag())) {
                    redirectUrl = feed.getRedirectFlag();
                }
                if (mData != null && TextUtils.isEmpty(redirectUrl)) {
                    if (feed.isHappySend()) {
                        redirectUrl = happySendRedirectUrlPrefix;
                    } else {
                        redirectUrl = defaultRedirectUrl;
                    }
                }

                // Nothing opens without both a target and an info id.
                if (TextUtils.isEmpty(redirectUrl) || TextUtils.isEmpty(feed.getInfoId())) {
                    return;
                }

                Uri url = Uri.parse(redirectUrl);
                // Router uris open as they are and web urls get parameters appended. Any other url
                // is left unopened.
                if (RouterBuilder.isRouteUri(url)) {
                    RouterBuilder.fromUri(url).navigate(getActivity());
                    return;
                }

                if (ResourceUtils.isWebUrl(redirectUrl)) {  // 给webview传参打开网页
                    String targetUrl;
                    if (feed.isHappySend()) {
                        // Happy-send pages receive productId, metric and fromGiftPage, and other
                        // pages receive infoId and recType=sim. Both then get webview=zzn.
                        targetUrl = UrlParamUtils.appendThreeParams(redirectUrl, "productId",
                                feed.getInfoId(), "metric", feed.getMetric() + "", "fromGiftPage", "APPHomeSimilar");

                        targetUrl = UrlParamUtils.appendParam(targetUrl, "webview", "zzn");

                    } else {
                        targetUrl = UrlParamUtils.appendTwoParams(redirectUrl, "infoId",
                                feed.getInfoId(), "recType", "sim");

                        targetUrl = UrlParamUtils.appendParam(targetUrl, "webview", "zzn");
                    }

                    RouterBuilder.create().setTradeLine("core")
                            .setPageType("web")
                            .setAction("jump")
                            .putParam("url", targetUrl)
                            .navigate(getActivity());

                }
                break;
            case R.id.ani:
                // 热词点击
                HomeFeedHotWord hotWord = feed.getHotWords();
                if (hotWord != null && !ListUtils.isEmpty(hotWord.hotWord)) {
                    // value indexes the hot-word list, and the item is null-checked before use.
                    HomeFeedHotWordItem feedHotWordItem = ListUtils.getItem(hotWord.hotWord, value);

                    if (feedHotWordItem != null) {
                        lastHotWordPara = feedHotWordItem.para;

                        String jumpUrl = feedHotWordItem.url;
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            RouterBuilder.fromUrl(jumpUrl).navigate(getActivity());

                            HomeTrackUtils.trace("homeTab", "hotWordClick", "text", feedHotWordItem.word,
                                    "type", hotWord.type);
                        }

                    }
                }
                break;
            case R.id.ank:
                // 专题点击
                if (feed instanceof FeedRecommend) {
                    FeedRecommendSubject recommendSubject = ((FeedRecommend) feed).getSubject();
                    if (recommendSubject != null) {
                        // A value of -1 opens the subject's own jump url. Any other value indexes
                        // the subject's item list, and a missing item opens nothing.
                        if (-1 == value) {
                            // 如果小图组合的位置为 -1 打开大图链接
                            RouterBuilder.fromUrl(recommendSubject.getJumpUrl()).navigate(getActivity());
                            HomeTrackUtils.trace("homeTab", "recommendSubjectClick", "jumpUrl",
                                    recommendSubject.getJumpUrl(),
                                    "subjectId", recommendSubject.getSubjectId());
                        } else {
                            FeedRecommendSubjectInfo recommendSubjectInfo = AppUtils.lists().getItem(recommendSubject.getSubjectInfos(), value);
                            if (recommendSubjectInfo != null) {
                                RouterBuilder.fromUrl(recommendSubjectInfo.getJumpUrl()).navigate(getActivity());
                                HomeTrackUtils.trace("homeTab", "recommendSubjectClick", "jumpUrl",
                                        recommendSubjectInfo.getJumpUrl(),
                                        "subjectId", recommendSubject.getSubjectId());
                            }
                        }
                    }
                }
                break;
            case R.id.akw:
                onFeedChildClick(value, feed);
                break;
            case R.id.bv3:
                if (feed == null) {
                    return;
                }
                List<HomeBannerEntity> data = feed.getBanners();
                // value must be below the banner count. Without a feed or banners, nothing opens
                // and nothing is tracked.
                if (data == null || data.isEmpty() || value >= data.size()) {
                    return;
                }
                // The banner is picked before the type check, so the tracking call below uses it
                // for every type. That call reports curNum as value + 1, making the first page 1.
                HomeBannerEntity homeBannerEntity = data.get(value);

                int type = feed.getType();
                // Types 2 and 4 go to subclass hooks. Every other type follows the banner's jump
                // url when it has one.
                if (2 == type) {

                    onBannerType2Click();

                } else if (4 == type) {

                    onBannerType4Click();

                } else {
                    String url1 = homeBannerEntity.getJumpUrl();
                    if (!StringUtils.isNullOrEmpty(url1)) {
                        RouterBuilder.fromUri(Uri.parse(url1)).navigate(getActivity());
                    }
                }

                //banner点击统计
                HomeTrackUtils.trace("homeTab",
                        getPageType() == 1 ?
                                "nearByFeedBannerClick" : "recommendFeedBannerClick",
                        "url", homeBannerEntity.getJumpUrl() == null ? "" :
                                homeBannerEntity.getJumpUrl(), "jumpUrl",
                        homeBannerEntity.getJumpUrl() == null ? "" :
                                homeBannerEntity.getJumpUrl(), "postId",
                        homeBannerEntity.getPostId() == null ? "" :
                                homeBannerEntity.getPostId(), "sum",
                        String.valueOf(ListUtils.getSize(data)),
                        "curNum", value + 1 + "",
                        "resType", "feed流" + feed.getGoodsAboveCount());

                break;
            default:
                // Any other click target opens the item. Main-page clicks also prefetch related
                // items, to be inserted when the user returns.
                if (feed.isHappySend()) {
                    String jumpUrl = feed.getJumpUrl();
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        RouterBuilder.fromUrl(jumpUrl).navigate(getActivity());
                    }
                } else {
                    // 打开详情
                    openFeedDetail(feed, false, false);
                }

                requestRecommendInfos(feed.getInfoId(), position);
                break;
        }
    }

    private void requestRecommendInfos(String infoId, int position) {
        if (PatchProxy.proxy(new Object[]{infoId, new Integer(position)}, this, changeQuickRedirect, false, 28747,
                new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        if (!recommendEnabled || !isMainPage()) {
            return;
        }
        // The click is recorded before the duplicate check, but pendingRecommendFeed is cleared,
        // so an id that already got a card leads to no insertion.
        pendingPosition = position;
        pendingInfoId = infoId;
        pendingRecommendFeed = null;
        if (recommendedInfoIds != null && recommendedInfoIds.contains(infoId)) {
            return; //已经插入过用户交互后的推荐列表
        }
        RequestBuilder.create().newTypedRequest(RecommendSomeInfosRequest.class).setInfoId(infoId).sendWithType(getCancellable(),
                new IReqWithEntityCaller<RespRecommendSomeInfosVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable RespRecommendSomeInfosVo respVo, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{respVo, requestInfo}, this, changeQuickRedirect, false, 28780,
                                new Class[]{RespRecommendSomeInfosVo.class, RequestInfo.class}, void.class).isSupported) {
                            return;
                        }
                        // A response without a title or without items leaves pendingRecommendFeed
                        // null, so nothing is inserted.
                        if (respVo == null
                                || AppUtils.strings().isEmpty(respVo.title, false)
                                || AppUtils.lists().isEmpty(respVo.recommendInfos)) {
                            return;
                        }

                        FeedRecommend feedRecommend = new FeedRecommend();
                        feedRecommend.setRecommendSomeInfosVo(respVo);
                        feedRecommend.setType(11);

                        // The card is only stored here. Insertion waits for
                        // scheduleRecommendInsert.
                        pendingRecommendFeed = feedRecommend;
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestInfo}, this, changeQuickRedirect, false,
                                28782, new Class[]{ReqError.class, RequestInfo.class}, void.class).isSupported) {
                            return;
                        }
                        AppLogger.error("RequestRecommendSomeInfos onError, %s", reqError);
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false,
                                28781, new Class[]{ReqFailure.class, RequestInfo.class}, void.class).isSupported) {
                            return;
                        }
                        AppLogger.d("RequestRecommendSomeInfos onFail, %s", reqFailure == null ? "NULL" : reqFailure.respMsg);
                    }
                });
    }

    private void scheduleRecommendInsert() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28748, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Emits once after a 300 ms delay on the io scheduler and delivers on the main thread, so
        // mData and the adapter are changed on the UI thread.
        Observable.just("").delay(300L, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28785,
                        new Class[]{Object.class}, void.class).isSupported) {
                    return;
                }
                insertPendingRecommend((String) o);
            }

            public void insertPendingRecommend(String susbscribedUrl) {
                if (PatchProxy.proxy(new Object[]{susbscribedUrl}, this, changeQuickRedirect, false, 28784,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                // When the fragment is not visible, the method returns before clearing anything,
                // so the pending state survives for a later call.
                if (hasCancelCallback()) {
                    return;
                }
                if (!isFragmentVisible()) {
                    return; //fragment in background, do nothing.
                }
                if (mData == null
                        || pendingInfoId == null
                        || pendingRecommendFeed == null) {
                    return;
                }

                // Example: a click at position 5 inserts the card at 6, but only if position 5
                // still holds the same info id. A list reloaded in the meantime gets no card.
                AbsFeed feed = AppUtils.lists().getItem(mData, pendingPosition);
                if (feed != null && AppUtils.strings().isEqual(feed.getInfoId(), pendingInfoId)
                        && feedAdapter != null) {
                    // 在点击项之后插入推荐
                    mData.add(pendingPosition + 1, pendingRecommendFeed);
                    feedAdapter.notifyItemInserted(pendingPosition + 1);
                    if (recommendedInfoIds == null) {
                        recommendedInfoIds = new ArrayList<>();
                    }
                    recommendedInfoIds.add(pendingInfoId);

                    HomeTrackUtils.trace("homeTab", "clickRecommendItemShow");
                }
                // Pending state is cleared whether or not the insert happened, so each click
                // inserts at most once.
                pendingInfoId = null;
                pendingPosition = -1;
                pendingRecommendFeed = null;
            }
        });
    }

    public void resetRecommendState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28749, new Class[0],
                void.class).isSupported) {
            return;
        }
        pendingInfoId = null;
        pendingPosition = -1;
        pendingRecommendFeed = null;
        if (recommendedInfoIds != null) {
            recommendedInfoIds.clear();
        }
    }

    public void setRecommendEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                28750, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        recommendEnabled = enabled;
        if (!enabled) {
            resetRecommendState();
        }
    }

    public void onBeforeDislike() {

    }

    public void onBeforeFeedback() {

    }

    public void onFeedBound(AbsFeed feed) {

    }

    public void showGoodsReportDialog(final AbsFeed feed) {
        if (PatchProxy.proxy(new Object[]{feed}, this, changeQuickRedirect, false, 28751, new Class[]{AbsFeed.class},
                void.class).isSupported) {
            return;
        }
        if (feed == null) {
            return;
        }

        // Reasons come from the global static config. Without a config or reasons, no dialog is
        // shown.
        StaticConfigVo configData = ConfigHolder.getInstance().getConfig();
        if (configData == null) {
            return;
        }

        final List<String> reasonList = configData.getGoodsReportReasons();
        if (ListUtils.isEmpty(reasonList)) {
            return;
        }
        feedAdapter.clearGuide();
        HomeTrackUtils.trace("homePage", "goodsReportDialogShow", "tab", getTabName());

        RecommendGoodsReportDialog.ExtraVo extra = new RecommendGoodsReportDialog.ExtraVo();
        extra.setContents(reasonList);
        extra.setPageType(feedAdapter.getPageType());

        DialogManager.getInstance().setDialogType("RecommendGoodsReportDialog")
                .setItemsConfig(new DialogItemsConfig().setData(extra))
                .setConfig(new DialogConfig().setCancelable(true).setShowPosition(1))
                .setCallback(new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(final DialogItem dialogItem) {
                        if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 28786,
                                new Class[]{DialogItem.class}, void.class).isSupported) {
                            return;
                        }
                        if (dialogItem == null) {
                            return;
                        }
                        final int position = dialogItem.getPosition();
                        // A position of 1000 ends the callback without removing the feed or
                        // sending a request.
                        if (1000 == position) {
                            return;
                        }
                        // The feed leaves the list before the request is sent. The reason string
                        // sent is the config entry at the chosen position.
                        feedAdapter.removeFeed(feed);
                        requestSuggestKeywords(feed.getInfoId(), ListUtils.getItem(reasonList, position), null, null, null);

                        HomeTrackUtils.trace("homePage", "goodsReportDialogItemClicked", "tab", getTabName(), "clickPosition", (position + 1) + "");
                    }
                })
                .show(getActivity().getSupportFragmentManager());


    }

    public void showDislikeDialog(final AbsFeed feed) {
        if (PatchProxy.proxy(new Object[]{feed}, this, changeQuickRedirect, false, 28752, new Class[]{AbsFeed.class},
                void.class).isSupported) {
            return;
        }
        if (feed == null) {
            return;
        }

        List<NegativeFeedbackReasonItemVo> reasonsVo = feed.getDislikeList();
        if (ListUtils.isEmpty(reasonsVo)) {
            return;
        }
        feedAdapter.clearGuide();
        HomeTrackUtils.trace("homePage", "goodsReportDialogShow", "tab", getTabName());

        RecommendGoodsReportDialog.ExtraVo extra = new RecommendGoodsReportDialog.ExtraVo();
        extra.setReasonsVo(reasonsVo);
        extra.setPageType(feedAdapter.getPageType());

        DialogManager.getInstance().setDialogType("RecommendGoodsReportDialog")
                .setItemsConfig(new DialogItemsConfig().setData(extra))
                .setConfig(new DialogConfig().setCancelable(true).setShowPosition(1))
                .setCallback(new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(final DialogItem dialogItem) {
                        if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 28787,
                                new Class[]{DialogItem.class}, void.class).isSupported) {
                            return;
                        }
                        if (dialogItem == null) {
                            return;
                        }
                        final int position = dialogItem.getPosition();
                        if (1000 == position) {
                            return;
                        }
                        feedAdapter.removeFeed(feed);
                        // The chosen reason is read back from the feed's own list by position.
                        // When it is missing, every reason field sent is null.
                        NegativeFeedbackReasonItemVo reasonsVo = ListUtils.getItem(feed.getDislikeList(), position);

                        requestSuggestKeywords(
                                feed.getInfoId(),
                                reasonsVo == null ? null : reasonsVo.getContent(),
                                reasonsVo == null ? null : reasonsVo.getFeedbackId(),
                                reasonsVo == null ? null : reasonsVo.getType(),
                                reasonsVo == null ? null : reasonsVo.getText());

                        HomeTrackUtils.trace("homePage", "goodsReportDialogItemClicked", "tab", getTabName(), "clickPosition", (position + 1) + "");
                    }
                })
                .show(getActivity().getSupportFragmentManager());

    }

    public void onFeedChildClick(int childClickIndex, AbsFeed feed) {
    }

    private void requestSuggestKeywords(final String infoId, final String content,
                                        final String feedbackId, final String type,
                                        final String text) {
        if (PatchProxy.proxy(new Object[]{infoId, content, feedbackId, type, text}, this, changeQuickRedirect, false,
                28753, new Class[]{String.class, String.class, String.class, String.class, String.class},
                void.class).isSupported) {
            return;
        }
        // Category and source come from subclass hooks, which return null in this class. The
        // request goes out through getCancellable().
        RequestBuilder.create().newRequest(SuggestKeywordRequest.class).setCategory(getSuggestCategory()).setSource(getSuggestSource()).setInfoId(infoId).setContent(content).setFeedbackId(feedbackId).setType(type).setText(text)
                .send(getCancellable(), new IReqWithEntityCaller<HomeSuggestKeywordVo>() {
                    @Override
                    public void onSuccess(HomeSuggestKeywordVo respVo, RequestTask requestInfo) {

                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestInfo) {

                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {

                    }
                });
    }

    public String getSuggestCategory() {
        return null;
    }

    public String getSuggestSource() {
        return null;
    }

    public String getTabName() {
        return null;
    }

    public void openFeedDetail(final AbsFeed feed, boolean queryCarInfo, boolean editPrice) {
        if (PatchProxy.proxy(new Object[]{feed, new Byte(queryCarInfo ? (byte) 1 : (byte) 0),
                new Byte(editPrice ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28754,
                new Class[]{AbsFeed.class, boolean.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Needs an activity and an added fragment. clickedInfoIds must exist, which onCreate
        // ensures.
        if (getActivity() == null || !isAdded() || feed == null) {
            return;
        }

        lastClickedInfoId = feed.getInfoId();
        clickedInfoIds.add(feed.getInfoId());

        RouteBus cate = RouterBuilder.create().setTradeLine("core")
                .setPageType("infoDetail")
                .setAction("jump")
                .putParam("infoId", feed.getInfoId());

        cate.putParam("FROM", getFromSource());

        if (!TextUtils.isEmpty(feed.getAdTicket())) {
            cate.putParam("AD_TICKET", feed.getAdTicket());
        }

        // metric is always sent, as an empty string when the feed has none.
        if (feed.getMetric() != null) {
            cate.putParam("metric", feed.getMetric());
        } else {
            cate.putParam("metric", "");
        }

        if (queryCarInfo) {
            cate.putParam("LOCATION_MESSAGE", "true");
        }

        cate.navigate(getActivity());

        // The subclass hook runs after the navigation call.
        onFeedBound(feed);
    }

    public String getFromSource() {
        return "";
    }

    public void onBannerType4Click() {
        // 首页feed-banner4被点击
    }

    public void onBannerType2Click() {
        // 首页feed-banner2被点击
    }


    public void onEventMainThread(LoginEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 28755,
                new Class[]{LoginEvent.class}, void.class).isSupported) {
            return;
        }
        Logger.d("devlog", "从登录后回来刷新推荐列表");
        // Only result 1 reloads. It first marks the fragment for refresh, then refreshes, and the
        // refresh still returns early while a load is running.
        if (event.getResult() == 1) {
            resetAndRefresh();
            refreshIfNeeded();
        }
    }

    /**
     * 刷新中加载状态设置
     *
     * @param isLoading isLoading
     */
    public void setLoadingState(boolean isLoading) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 28756, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Keeps the fragment's flag and the adapter's own loading state in step.
        setLoadingFlag(isLoading);
        if (feedAdapter != null) {
            feedAdapter.setLoading(isLoading);
        }
    }

    /**
     * 刷新列表中，底部状态设置
     *
     * @param subTitle subTitle
     */
    public void setAdapterText(String subTitle) {
        if (PatchProxy.proxy(new Object[]{subTitle}, this, changeQuickRedirect, false, 28757,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        if (feedAdapter != null) {
            feedAdapter.setBottomTip(subTitle);
        }
    }

    public void setLoadingFlag(boolean isLoading) {
        loading = isLoading;
    }

    /**
     * 设置 fragment 组合父 fragment 对象
     *
     * @param fragment
     */
    public void setParentFragment(BaseFragment fragment) {
        this.parentFragment = fragment;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public void setTopView(View topView) {
        this.topView = topView;
    }

    public void setSourceTab(String sourceTab) {
        this.sourceTab = sourceTab;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getTabId() {
        return tabId;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 28758,
                new Class[]{IPlaceHolderLayout.State.class}, void.class).isSupported) {
            return;
        }
        // Forces the same reload as after login, whichever placeholder state asked for the retry.
        resetAndRefresh();
        refreshIfNeeded();
    }

    public FragmentActivity getHostActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28759,
                new Class[0], FragmentActivity.class);
        if (result.isSupported) {
            return (FragmentActivity) result.result;
        }
        // Falls back to parentFragment's activity while this fragment has none. Returns null when
        // both are missing.
        return getActivity() != null ? getActivity() : (parentFragment == null ? null : parentFragment.getActivity());
    }

    /**
     * 获取头部的个数，使用时需要通过子类重写
     *
     * @return
     */
    public int getHeaderCount() {
        return 0;
    }

    /**
     * 获取数组当中的最大值
     */
    public int maxOf(int[] values) {
        // values must hold at least one element, because values[0] seeds the result. Example: {7,
        // 12} gives 12.
        int max = values[0];
        for (int value : values) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * 获取数组当中的最小值
     */
    public int minOf(int[] values) {
        // values must hold at least one element. Example: {7, 12} gives 7.
        int min = values[0];
        for (int value : values) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * 当列表滚动状态变化时调用
     * 若是SCROLL_STATE_IDLE 则统计RecyclerView的最后可见位置
     *
     * @param scrollState
     */
    public void onScrollIdle(int scrollState) {
        if (PatchProxy.proxy(new Object[]{new Integer(scrollState)}, this, changeQuickRedirect, false, 28760,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            reportExpose();
        }
    }

    public void updateLastVisiblePosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28761, new Class[0],
                void.class).isSupported) {
            return;
        }
        // 记录最大曝光位置
        int newMax = -1;
        // Skipped while detached. The checks below also skip it while the list's top lies below
        // visibleHeight or only one child is laid out.
        if (mRecyclerView == null || !attachedToWindow) return;
        // 列表顶部在可视区域之下，不算曝光
        mRecyclerView.getLocationOnScreen(locationOnScreen);
        if (locationOnScreen[1] >= visibleHeight) return;

        int childCount = mRecyclerView.getChildCount();
        if (childCount <= 1) return;
        for (int i = 0; i < childCount; i++) {
            View child = mRecyclerView.getChildAt(i);
            child.getGlobalVisibleRect(tmpVisibleRect);
            // Only a child crossing the visibleHeight line counts. Example: with visibleHeight
            // 2196, a child spanning 2000 to 2400 counts and one spanning 1500 to 1900 does not.
            if (tmpVisibleRect.top < visibleHeight && tmpVisibleRect.bottom >= visibleHeight) {
                // Subtracting getHeaderCount turns adapter positions into data positions. The base
                // count is 0.
                newMax = Math.max(newMax, mLayoutManager.getPosition(child) - getHeaderCount());
            }
        }
        // The value only grows until resetAndRefresh or onDestroy sets it back to -1.
        maxVisiblePosition = Math.max(maxVisiblePosition, newMax);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28762, new Class[0],
                void.class).isSupported) {
            return;
        }
        super.onStop();
        pauseExposure();
    }

    /**
     * 不再选中或暂停时结束曝光并通知 adapter 不可见
     */
    public void onUnselectedAndPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28763, new Class[0],
                void.class).isSupported) {
            return;
        }
        // endExposure runs first, while the exposure conditions may still hold.
        endExposure();
        setAdapterVisible(false);
        notifyEelHidden();
        onFragmentInvisible();
    }

    /**
     * 选中或恢复时尝试开始曝光并通知 adapter 可见
     */
    public void onSelectedAndResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28764, new Class[0],
                void.class).isSupported) {
            return;
        }
        // May be called several times from resume, selection and events. reportExposureIfReady
        // keeps an exposure that is already running.
        reportExposureIfReady();
        setAdapterVisible(true);
        notifyEelShown();
        onFragmentVisible();
    }

    /**
     * 页面选中且可见时回调，子类重写
     */
    public void onFragmentVisible() {
    }

    /**
     * 页面切走或暂停时回调，子类重写
     */
    public void onFragmentInvisible() {
    }

    private void notifyEelShown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28765, new Class[0],
                void.class).isSupported) {
            return;
        }
        if (AppConfig.isEelFeedEnabled() && feedAdapter instanceof HomeEelFeedAdapter) {
            // Videos play only while the exposure conditions hold and topView has not moved above
            // topOffset. Without a topView nothing plays.
            if (!canReportExposure()) {
                return;
            }
            if (topView != null && topView.getTop() >= topOffset) {
                ((HomeEelFeedAdapter) feedAdapter).playVisibleVideosDelayed();
            }
        }
    }

    private void notifyEelHidden() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28766, new Class[0],
                void.class).isSupported) {
            return;
        }
        if (AppConfig.isEelFeedEnabled() && feedAdapter instanceof HomeEelFeedAdapter) {
            ((HomeEelFeedAdapter) feedAdapter).stopAllVideos();
        }
    }

    public void onLastVisibleChanged(int lastVisiblePosition) {

    }

    public abstract void onLoginStatusChanged(int state);

    /**
     * 告知Adapter当前Fragment是否对用户可见
     */
    private void setAdapterVisible(boolean visibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(visibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 28767, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (feedAdapter != null) {
            feedAdapter.setVisibleToUser(visibleToUser);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 28768,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28769, new Class[0],
                void.class).isSupported) {
            return;
        }
        // The root stays cached in rootView, so the next onCreateView returns it unchanged.
        super.onDestroyView();

    }

    public void parentRVScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    public void parentRVScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    public void childRVScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    public void childRVScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    public void onConfigChanged(Configuration configuration) {
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28774, new Class[0],
                void.class).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.ralsavex.home.fragment.HomeFeedFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.home.fragment.HomeFeedFragment");
    }
}
