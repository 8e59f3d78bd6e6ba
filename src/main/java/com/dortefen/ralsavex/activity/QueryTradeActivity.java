/*
 * Shows a paged goods list under a trade header, with a filter bar, pull-to-refresh and
 * scroll-triggered loading of more pages. onCreate builds the views and, if the network is up,
 * posts three events (trade info, hot goods, first goods page); each answer returns through
 * eventCallBackMainThread and fills the header or the list. Filter and tab callbacks store the
 * selected city, category, sort, price and extra values, reset to page one and post a new goods
 * search that reads those fields. The pageSize, isLoadingData and isDataEmpty fields are shared
 * between the request side and the response side to keep paging in order. Scroll listeners swap
 * the in-list filter bar for a pinned copy, fade the top bar, and fade an optional publish button.
 */
package com.dortefen.ralsavex.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.QueryTradeAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.querytrade.FilterContentView;
import com.dortefen.ralsavex.view.querytrade.FilterView;
import com.dortefen.ralsavex.view.querytrade.FilterViewManager;
import com.dortefen.ralsavex.view.querytrade.QueryTradeHeaderView;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeGoodsListVo;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeGoodsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.Route;

import com.jakewharton.rxbinding.view.RxView;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.trade.model.HotGoodsHolder;
import app.trade.model.TradeInfoHolder;
import app.trade.model.TradeSearchEvent;
import app.util.AppHelper;
import app.util.CachedValueHolder;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.TextSpanUtils;
import app.util.DisplayUtils;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Deprecated
 */
@NBSInstrumented
@Route(action = "jump", pageType = "queryTrade", tradeLine = "core")
@Deprecated
public class QueryTradeActivity extends TempBaseActivity implements IEventCallBack, View.OnClickListener, SearchTabListener, PlaceHolderCallback {
    private static final String TAG = "QueryTradeActivity";
    /**
     * Tab key that onClick(int, ...) checks together with the tab name "extra" before storing the
     * extra string.
     */
    private static final int TAB_EXT = 10;
    /**
     * Passed to every PatchProxy.proxy call below; when a patch answers a call, its result
     * replaces that method's body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Current search criteria; requestTradeGoods copies these into each TradeSearchEvent, so a
     * change takes effect on the next request.
     */
    private String mCityID;
    private String mCateID;
    private String mSortID;
    private String mMaxPrice;
    private String mMinPrice;
    private String mIsNewStr;
    private String mSubExtra;

    /**
     * Copied into TradeSearchEvent.requestType and echoed back in the response, where a value of 1
     * with page "1" scrolls the list to the top.
     */
    private int powderhose = 0; //1为筛选条件变化，2为加载更多

    private FilterViewManager filterManager;

    private ImageView backView;
    private RelativeLayout topBar;
    private FilterView topFilterView;
    private FrameLayout topConditionContainer;
    /**
     * Set once the top bar has been forced to its fully opaque look by scrollTop, so that look is
     * applied only once until the fade range is entered again.
     */
    private boolean isTopAllVisibility = false;

    private PullToRefreshRecyclerView mDataPtrView;
    private View topBarLine;

    private QueryTradeAdapter goodsAdapter;
    private QueryTradeHeaderView headerView;
    private FilterView scrollFilterView;
    private FrameLayout scrollConditionContainer;
    private FilterContentView filterContentView;
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;

    private SwipeMenuRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private List<QueryTradeGoodsVo> goodsList;
    public FooterLoadMoreProxy mLoadMoreProxy;

    private TextView mTopBarSearchBox;

    private ValueAnimator publishShowAnim;
    private ValueAnimator publishHideAnim;
    /**
     * Read from static config in initData ("1" enables it); gates both the publish animations and
     * the button itself.
     */
    private boolean isShowPublish = false;

    /**
     * Recomputed on every scroll: true when the in-list filter bar has reached the top bar, or its
     * row is already scrolled out of view.
     */
    private boolean isFilter; //筛选栏是否已滑动到顶部栏位置
    /**
     * Set by requestTradeGoods and cleared when the goods response is handled; while set,
     * scrolling does not start another page load.
     */
    private boolean isLoadingData = false;
    /**
     * Set when a page comes back with result code 0; stops further load-more attempts until a
     * refresh clears it.
     */
    private boolean isDataEmpty = false;
    /**
     * Number of the next page to request: 1 means the next response replaces the list, and each
     * successful page raises it by one.
     */
    private int pageSize = 1;
    private int mSearchBoxStrokeWidth; //搜索栏描边尺寸 单位为px
    private int mSearchBoxStrokeColor; //搜索栏描边颜色

    public static final int CONDITION_EXT_HEIGHT = DisplayUtils.dpToPx(50);
    /**
     * 42dp plus the cached value that is also used as the top bar's top padding; set in initView
     * before the adapter height and filter offsets use it.
     */
    private int topBarHeight;

    private PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView> mOnRefreshListener =
            new PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView>() {

                @Override
                public void onRefresh(PullToRefreshBase<SwipeMenuRecyclerView> refreshView) {
                    // Resets paging and the adapter's fail or empty state first, so the response
                    // for page 1 clears the list and load-more works again.
                    pageSize = 1;
                    isDataEmpty = false;
                    goodsAdapter.setNormal();
                    goodsAdapter.notifyDataSetChanged();
                    // Passing false makes requestTradeGoods show the busy indicator instead of the
                    // placeholder loading state, keeping the list visible during the pull.
                    updateData(false);
                }
            };

    private RecyclerView.OnScrollListener mOnLoadListener = new RecyclerView.OnScrollListener() {

        // Skips the first scroll callback, which can come from layout rather than the user, so no
        // page loads before the first page arrives.
        private boolean isFirstTime = true;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (isFirstTime || isLoadingData) {
                isFirstTime = false;
                return;
            }
            // No more pages after an empty result, and none after a failed first page until the
            // list is refreshed or reloaded.
            if (isDataEmpty || goodsAdapter.isRequestFail()) {
                return;
            }
            int footerCount = 0;
            if (recyclerView instanceof BaseRecyclerView) {
                footerCount = ((BaseRecyclerView) recyclerView).getFooterCount();
            }

            boolean isLoadMore = false;

            // Checks whether the last attached child is at or past the last data row. Example:
            // adapter count 23 with one footer gives last data index 21; a last child at position
            // 22 gives 22 - 21 = 1, within 0..1, so load-more fires; at position 20 the difference
            // is -1 and nothing happens.
            View childView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            if (null != childView) {
                int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
                lastItemPosition = lastItemPosition - footerCount;
                int lastPosition = recyclerView.getChildAdapterPosition(childView);
                if (lastPosition - lastItemPosition >= 0 && lastPosition - lastItemPosition <= footerCount) {
                    isLoadMore = true;
                }
            }
            if (isLoadMore) {
                powderhose = 2;
                // The request uses the current pageSize, which the previous successful response
                // already advanced.
                requestTradeGoods(false);
                if (mLoadMoreProxy != null) {
                    // Shows the footer's loading state (0) and hides state 1; the response handler
                    // hides state 0 again.
                    mLoadMoreProxy.setStateShown(0, true);
                    mLoadMoreProxy.setStateShown(1, false);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // Translucent status bar lets the top bar draw under it; the top bar's padding in initView
        // makes room for it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        UtilExport.STATUS_BAR.handleStatusBarLemonIssue(getWindow());
        LegoUtils2.sendPageTrace("queryTrade", "qtTradePageShow");
        setContentView(R.layout.bg);

        // initData must run first: it creates goodsList, which the adapter in initView wraps, and
        // sets isShowPublish, which initPublishAnim reads.
        initData();
        initView();
        initPublishAnim();

        // Without a network, only the error placeholder is shown and no request is posted; onRetry
        // starts loading later.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.ant), ToastStyle.ERROR).isShowing();
            showNetError();
        } else {
            updateData(true);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        goodsList = new ArrayList<>();
        isShowPublish = "1".equals(StaticConfigDataUtils.INSTANCE.loadStaticConfig().getShowPublishInQueryTrade());

        // Converts 0.5dp to pixels, rounding to nearest: density 3.0 gives 1.5 + 0.5 = 2px,
        // density 2.0 gives 1.0 + 0.5 = 1px.
        mSearchBoxStrokeWidth = (int) (getResources().getDisplayMetrics().density * 0.5f + 0.5f);
        mSearchBoxStrokeColor = ContextCompat.getColor(this, R.color.ahy);
    }

    private void initView() {
        topBar = findViewById(R.id.d6n);
        backView = findViewById(R.id.c25);
        topFilterView = findViewById(R.id.ei4);
        mDataPtrView = findViewById(R.id.d2d);
        topBarLine = findViewById(R.id.d6o);

        // Placeholder that covers the screen for loading and error states; its retry calls come
        // back to onRetry because this activity is passed as the callback.
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(this);
        LottiePlaceHolderVo holderVo = new LottiePlaceHolderVo();
        holderVo.setErrorText(AppHelper.getString4(R.string.anv));
        mLottiePlaceHolderLayout.setLottiePlaceHolderVo(holderVo);
        PlaceHolderAttacher.attachToActivity(this, mLottiePlaceHolderLayout, this);

        mTopBarSearchBox = findViewById(R.id.ehv);
        mTopBarSearchBox.setText(AppHelper.getString4(R.string.b7e));
        mTopBarSearchBox.setOnClickListener(this);

        // Must be set before initPullToRefreshView, which subtracts it from the screen height to
        // size the adapter.
        topBarHeight = DisplayUtils.dpToPx(42);
        topBar.setPadding(0, CachedValueHolder.getCachedValue(), 0, 0);
        topBarHeight += CachedValueHolder.getCachedValue();

        // Order matters: initPullToRefreshView assigns mRecyclerView, addHeaderView adds headers
        // to it and creates scrollFilterView, and initFilterView then binds that filter view.
        initPullToRefreshView();
        addHeaderView();
        initFilterView();
        initConditionExtView();

        findViewById(R.id.c25).setOnClickListener(this);
    }

    /**
     * Adds three headers in a fixed order (trade header, in-list filter bar, condition container);
     * initFilterView scrolls to the second-to-last header, so that order must hold.
     */
    private void addHeaderView() {
        headerView = new QueryTradeHeaderView(this);
        headerView.setClickCallBack(new QueryTradeHeaderView.ViewClickListener() {
            @Override
            public void onZyzClick(View v) {
                // The hot goods response is handled in eventCallBackMainThread, which clears the
                // busy state and refreshes the header's hot goods view.
                setOnBusy(true);
                requestTradeHotGoods();
            }
        });
        mRecyclerView.addHeaderView(headerView);

        scrollFilterView = new FilterView(this);
        scrollFilterView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        scrollFilterView.setBackgroundColor(Color.WHITE);
        mRecyclerView.addHeaderView(scrollFilterView);

        scrollConditionContainer = new FrameLayout(this);
        scrollConditionContainer.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        mRecyclerView.addHeaderView(scrollConditionContainer);

        // Drives the pinned filter bar and the top bar colour fade from the filter bar's position,
        // and fades the publish button with scroll state.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (isShowPublish) {
                    // State 0 is idle: the button fades in when scrolling stops and fades out
                    // otherwise, cancelling the opposite animation so the two never run at once.
                    if (newState == 0) {
                        if (publishShowAnim != null && !publishShowAnim.isRunning()) {
                            if (publishHideAnim != null && publishHideAnim.isRunning()) {
                                publishHideAnim.cancel();
                            }
                            publishShowAnim.start();
                        }
                    } else {
                        if (publishHideAnim != null && !publishHideAnim.isRunning()) {
                            if (publishShowAnim != null && publishShowAnim.isRunning()) {
                                publishShowAnim.cancel();
                            }
                            publishHideAnim.start();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int y = (int) scrollFilterView.getY();
                // Once the filter bar's row has left the screen its y no longer means anything, so
                // the first-visible-position test keeps the pinned bar shown.
                isFilter = y <= topBarHeight || layoutManager.findFirstVisibleItemPosition() > 0;

                if (isFilter && topFilterView.getVisibility() == View.GONE) {
                    topFilterView.setVisibility(View.VISIBLE);
                    topBarLine.setVisibility(View.VISIBLE);
                } else if (!isFilter && topFilterView.getVisibility() == View.VISIBLE) {
                    topFilterView.setVisibility(View.GONE);
                    topBarLine.setVisibility(View.GONE);
                }

                if (y > 0) {

                    // Maps the filter bar's y onto the header's bottom strip. Example: header
                    // height 400 and bottom height 100 give (y - 300) / 100; y = 350 gives 0.5, a
                    // mid-grey back icon and a top bar with alpha 127; y = 300 gives a black icon
                    // on an opaque bar; y = 400 gives a white icon on a clear bar.
                    float factor = (y - (headerView.getViewHeight() -
                            headerView.getBottomViewHeight()))
                            / (float) headerView.getBottomViewHeight();
                    if (factor >= 0 && factor <= 1) {
                        isTopAllVisibility = false;
                        int currentColor = ColorUtils.blendARGB(Color.BLACK, Color.WHITE, factor);
                        backView.setColorFilter(currentColor);
                        topBar.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, (int) (255 * (1 - factor))));
                        //搜索栏渐变
                        ((GradientDrawable) mTopBarSearchBox.getBackground()).setStroke(mSearchBoxStrokeWidth, ColorUtils.setAlphaComponent(mSearchBoxStrokeColor, (int) (255 * (1 - factor))));
                        mTopBarSearchBox.invalidate();
                    } else {
                        // Outside the fade range, and when y is zero or negative, the bar is
                        // forced to its opaque look once via scrollTop and stays that way until
                        // the range is entered again.
                        if (!isTopAllVisibility) {
                            isTopAllVisibility = true;
                            scrollTop();
                        }
                    }
                } else {
                    if (!isTopAllVisibility) {
                        isTopAllVisibility = true;
                        scrollTop();
                    }
                }

            }
        });
    }

    private void initFilterView() {
        filterContentView = findViewById(R.id.ei5);
        filterManager = new FilterViewManager(this);
        // Passes the initial category, city and sort values; these fields are null here because
        // nothing sets them before this call.
        filterManager.setFilterContentView(filterContentView, mCateID, mCityID, mSortID);
        filterManager.setFilterViewClick(scrollFilterView, new FilterView.OnIndicatorViewClickListener() {
            @Override
            public void onIndicatorClick(View view, int key) {
                // Brings the in-list filter bar (second-to-last header) to just below the top bar,
                // then pins the top copy so the filter panel opens in a fixed position.
                layoutManager.scrollToPositionWithOffset(mRecyclerView.getHeaderCount() - 2, topBarHeight);
                scrollTop();
                topFilterView.setVisibility(View.VISIBLE);
                topBarLine.setVisibility(View.VISIBLE);
            }
        });
        filterManager.setOnItemClickListener(getTabSelectedClickListener());
        filterManager.requestContentViewData();
    }

    private void initConditionExtView() {
        topConditionContainer = findViewById(R.id.ei1);
    }

    /**
     * Only when enabled by config: shows the publish button and builds 500ms fade-in and fade-out
     * alpha animators that the scroll listener in addHeaderView starts.
     */
    private void initPublishAnim() {
        if (isShowPublish) {
            final ZZImageView fab = findViewById(R.id.d6c);
            fab.setVisibility(View.VISIBLE);
            publishShowAnim = ObjectAnimator.ofFloat(fab, "alpha", 0, 1);
            publishShowAnim.setDuration(500);
            publishShowAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });

            publishHideAnim = ObjectAnimator.ofFloat(fab, "alpha", 1, 0);
            publishHideAnim.setDuration(500);
            publishHideAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });

            RxView.clicks(fab)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            RouteHelper.newJumpRouteBus()
                                    .setTradeLine("core")
                                    .setPageType("publish")
                                    .setAction("jump")
                                    .putParam("publishFromSource", "queryTradePublish")
                                    .navigate(QueryTradeActivity.this);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
        }
    }

    public void initPullToRefreshView() {
        mDataPtrView.setOnRefreshListener(mOnRefreshListener);
        mRecyclerView = (SwipeMenuRecyclerView) mDataPtrView.getRefreshableView();

        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.setVerticalFadingEdgeEnabled(false);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Footer that shows the load-more states; mOnLoadListener and dealQueryTradeGoodsEvent
        // switch its state 0 on and off.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
        mRecyclerView.addOnScrollListener(mOnLoadListener);

        goodsAdapter = new QueryTradeAdapter(goodsList, 0);
        goodsAdapter.setItemBgColor(Color.WHITE);
        // Space below the top bar and a further 48dp, passed to the adapter for its full-height
        // rows.
        goodsAdapter.setRecyclerViewHeight(getResources().getDisplayMetrics().heightPixels - topBarHeight - DisplayUtils.dpToPx(48));
        goodsAdapter.setOnItemClickListener(new QueryTradeAdapter.OnItemClickListener() {
            @Override
            public void reloadData() {
                // Retrying from the adapter hides the pinned filter and requests with the
                // placeholder loading state.
                topFilterView.setVisibility(View.GONE);
                requestTradeGoods(true);
            }
        });
        mRecyclerView.setAdapter(goodsAdapter);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The base class gets the click first; only the back and search ids are handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.c25://返回
                finish();
                break;
            case R.id.ehv://搜索
                LegoUtils2.sendPageTrace("queryTrade", "qtClickSearchArea");
                startActivity(new Intent(this, QueryTradeSearchActivity.class));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (filterManager != null) {
            filterManager.onPause();
        }
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        if (filterManager != null) {
            filterManager.onResume();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * get Trade information
     */
    private void requestTradeInfo() {
        // Response comes back as a TradeInfoHolder in eventCallBackMainThread, which passes its
        // tradeInfo to the header.
        CallbackEvent tradeInfoHolder = new TradeInfoHolder();
        tradeInfoHolder.setRequestQueue(getRequestQueue());
        tradeInfoHolder.setCallBack(this);
        EventProxy.postModuleEvent(tradeInfoHolder);
    }

    /**
     * get trade items
     */
    private void requestTradeGoods(boolean isSetBusy) {
        // True shows the full-screen loading placeholder (first load, filter change); false shows
        // only the busy indicator (pull-to-refresh, load-more).
        if (isSetBusy) {
            mLottiePlaceHolderLayout.setState(IPlaceHolderLayout.State.LOADING);
        } else {
            setOnBusy(true);
        }

        // Cleared when the response reaches dealQueryTradeGoodsEvent, so mOnLoadListener does not
        // post a second request for the same page.
        isLoadingData = true;

        TradeSearchEvent event = new TradeSearchEvent();
        // The current pageSize is sent as the page number; it advances only when a response
        // succeeds.
        event.pageNum = String.valueOf(pageSize);
        event.areaId = this.mCityID;
        event.cateId = this.mCateID;
        event.sortPolicy = this.mSortID;
        event.isNew = this.mIsNewStr;
        event.maxPrice = this.mMaxPrice;
        event.extra = this.mSubExtra;
        event.minPrice = this.mMinPrice;
        event.requestType = powderhose;

        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
    }

    /**
     * get recommend information
     */
    private void requestTradeHotGoods() {
        CallbackEvent hotGoodsHolder = new HotGoodsHolder();
        hotGoodsHolder.setRequestQueue(getRequestQueue());
        hotGoodsHolder.setCallBack(this);
        EventProxy.postModuleEvent(hotGoodsHolder);
    }

    /**
     * Posts three separate requests; each answer arrives on its own in eventCallBackMainThread, so
     * the first one to return ends the refresh and loading states.
     */
    private void updateData(boolean isSetBusy) {
        requestTradeInfo();
        requestTradeHotGoods();
        refreshData(isSetBusy);
    }

    private void refreshData(boolean isSetBusy) {
        // Any criteria change starts again from page 1, so the next goods response clears the old
        // list.
        pageSize = 1;
        requestTradeGoods(isSetBusy);
    }

    /**
     * Hides the top bar and both filter views so only the error placeholder shows;
     * hideNetErrorView undoes exactly these four changes.
     */
    private void showNetError() {
        mLottiePlaceHolderLayout.setState(IPlaceHolderLayout.State.ERROR);
        topBar.setVisibility(View.GONE);
        topFilterView.setVisibility(View.GONE);
        filterContentView.setVisibility(View.GONE);
    }

    private void hideNetErrorView() {
        mLottiePlaceHolderLayout.setState(IPlaceHolderLayout.State.SUCCESS);
        topBar.setVisibility(View.VISIBLE);
        topFilterView.setVisibility(View.VISIBLE);
        filterContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        // Done for every response type, so any of the three answers from updateData ends the
        // pull-to-refresh and the placeholder or busy state.
        if (mDataPtrView.isRefreshing()) {
            mDataPtrView.onRefreshComplete();
        }

        setOnBusy(false);
        mLottiePlaceHolderLayout.setState(IPlaceHolderLayout.State.SUCCESS);
        if (callbackEvent instanceof TradeInfoHolder) {
            TradeInfoHolder tradeInfoHolder = (TradeInfoHolder) callbackEvent;
            headerView.setTradeInfo(tradeInfoHolder.tradeInfo);
        } else if (callbackEvent instanceof HotGoodsHolder) {
            HotGoodsHolder hotGoodsHolder = (HotGoodsHolder) callbackEvent;
            headerView.setHotGoodsView(hotGoodsHolder.hotGoods);
        } else if (callbackEvent instanceof TradeSearchEvent) {//加载更多/下拉刷新/tabclick/切换城市
            TradeSearchEvent tradeEvent = (TradeSearchEvent) callbackEvent;
            dealQueryTradeGoodsEvent(tradeEvent);
        }
    }

    /**
     * Opaque white bar, fully opaque search box stroke and black back icon: the look when the
     * header has scrolled past its fade range.
     */
    private void scrollTop() {
        topBar.setBackgroundColor(Color.WHITE);
        ((GradientDrawable) mTopBarSearchBox.getBackground()).setStroke(mSearchBoxStrokeWidth, mSearchBoxStrokeColor);
        mTopBarSearchBox.invalidate();
        backView.setColorFilter(Color.BLACK);
    }

    private void dealQueryTradeGoodsEvent(TradeSearchEvent queryTradeEvent) {
        QueryTradeGoodsListVo data = queryTradeEvent.goodsList;

        goodsAdapter.setHasParams(false);

        // 恢复高度
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) scrollConditionContainer.getLayoutParams();
        layoutParams.height = 0;
        scrollConditionContainer.setLayoutParams(layoutParams);


        // On page 1 the old rows are cleared before the result is applied, so a failed or empty
        // first page shows no stale rows.
        if (pageSize == 1) {
            goodsList.clear();
        }
        isLoadingData = false;
        isDataEmpty = false;
        mLoadMoreProxy.setStateShown(0, false);
        // Result -1 marks a failure (shown only on page 1), 1 appends rows and advances the page,
        // and 0 marks the end of data (shown as no-data only on page 1).
        switch (queryTradeEvent.resultCode) {
            case -1:
                if (pageSize == 1) {
                    goodsAdapter.setRequestFail();
                }
                break;
            case 1:
                pageSize++;
                goodsAdapter.setNormal();
                goodsList.addAll(data.infoList);
                break;
            case 0:
                isDataEmpty = true;
                if (pageSize == 1) {
                    goodsAdapter.setNoData();
                }
                break;
        }
        // End of data after at least one loaded page adds one marker row with empty set. Example:
        // page 1 succeeds, so pageSize becomes 2; the next response returns 0, so an empty row is
        // appended under the loaded goods.
        if (pageSize != 1 && isDataEmpty) {
            QueryTradeGoodsVo goodsVo = new QueryTradeGoodsVo();
            goodsVo.empty = true;
            goodsList.add(goodsVo);
        }

        goodsAdapter.notifyDataSetChanged();

        // Only responses for a criteria change on page 1 scroll back to the first row; load-more
        // responses keep the position.
        if (queryTradeEvent.requestType == 1) {
            if (mRecyclerView != null && "1".equals(queryTradeEvent.pageNum)) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    private FilterContentView.TabSelectedClickListener getTabSelectedClickListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1226, new Class[]{}, FilterContentView.TabSelectedClickListener.class);
        if (result.isSupported) {
            return (FilterContentView.TabSelectedClickListener) result.result;
        }
        return new FilterContentView.TabSelectedClickListener() {
            @Override
            public void onTabHide(View view, int key, boolean hide) {
            }

            @Override
            public void onCitySelect(String id, String name, boolean isAll) {
                // Each selection handler refreshes only when equalsText reports a changed value,
                // so reselecting the current choice does not post a request.
                if (!TextSpanUtils.equalsText(mCityID, id)) {
                    mCityID = id;
                    powderhose = 1;
                    refreshData(true);
                }
            }

            @Override
            public void onCategorySelect(String id, String name, boolean isAll) {
                if (!TextSpanUtils.equalsText(mCateID, id)) {
                    mCateID = id;
                    // A new category clears the extra value set from the "extra" tab.
                    mSubExtra = null;
                    powderhose = 1;
                    refreshData(true);
                }
            }

            @Override
            public void onSortSelect(String id, String name, boolean isAll) {
                if (!TextSpanUtils.equalsText(mSortID, id)) {
                    mSortID = id;
                    powderhose = 1;
                    refreshData(true);
                }
            }

            @Override
            public void onFilterSelect(String minPrice, String maxPrice, String extra, boolean isAll) {
                boolean isSameSelected = true;
                if (!TextSpanUtils.equalsText(mMinPrice, minPrice)) {
                    isSameSelected = false;
                    powderhose = 1;
                    mMinPrice = minPrice;
                }

                if (!TextSpanUtils.equalsText(mMaxPrice, maxPrice)) {
                    isSameSelected = false;
                    mMaxPrice = maxPrice;
                }

                // isAll maps to "0" and any other selection to "1"; the list reloads only if the
                // minimum price, maximum price or this flag changed.
                String isNewStr = isAll ? "0" : "1";
                if (!TextSpanUtils.equalsText(mIsNewStr, isNewStr)) {
                    isSameSelected = false;
                    mIsNewStr = isNewStr;
                }

                if (!isSameSelected) {
                    powderhose = 1;
                    refreshData(true);
                }
            }
        };
    }

    @Override
    public void onTabClick(int key, @NonNull String tabName, Map<String, String> params, String value, boolean isAll) {

    }

    @Override
    public void onClick(int key, @NonNull String tabName, String extraStr, String value, boolean isAll) {
        // Without a network, the tab click is rejected with a toast and no state changes.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.aov), ToastStyle.ALERT).isShowing();
            return;
        }
        if (key == TAB_EXT && "extra".equals(tabName)) {
            mSubExtra = extraStr;
        }
        // The extra value is stored for any matching tab, but the list reloads only when isAll is
        // set.
        if (isAll) {
            powderhose = 1;
            refreshData(true);
        }
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // With a network, the bars hidden by showNetError are restored and all three requests are
        // posted again.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.ant), ToastStyle.ERROR).isShowing();
        } else {
            hideNetErrorView();
            setOnBusy(true);
            updateData(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the patch proxy reports this call as supported, its boolean replaces normal dispatch;
        // otherwise the gesture is recorded and passed to the base class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1200, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same patch check as dispatchTouchEvent; otherwise the key press is recorded before the
        // base class handles it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1202, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Lifecycle callbacks wrapped in begin and end instrumentation calls around the base
        // implementation.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
