/*
 * Shows a paged list of the user's goods for one tab and keyword, in a pull-to-refresh
 * RecyclerView wrapped in a placeholder layout for loading, empty and error states. Pages come
 * from SellingListRequest through requestPage, which hands each result to a PageCallback; loadMore
 * appends the next page, and refresh reloads every page loaded so far before replacing the list.
 * Both paths end in showPage or showLoadError, which clear the shared loading flag and update the
 * load-more footer. While resumed, a one-second timer asks visible SellingChildItem rows to redraw
 * their description, and a DetailInfoChangedEvent triggers a quiet refresh.
 */
package com.ralsavex.modulecheckpublish.myselling.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.config.HostApp;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.check.base.util.ViewScrollUtils;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.check.base.view.irecycler.HeaderFooterRecyclerView;
import com.ralsavex.check.base.view.irecycler.OnItemClickListener;
import com.ralsavex.check.base.view.irecycler.LoadMoreHelper;
import com.ralsavex.check.base.view.irecycler.ScrollEndListener;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import com.ralsavex.check.base.view.pulltorefresh.handler.PtrDefaultHandler;
import com.ralsavex.check.base.view.pulltorefresh.header.PtrHeaderHelper;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.myselling.adapter.PolymericGoodsAdapter;
import com.ralsavex.modulecheckpublish.myselling.decoration.SellingItemDecoration;
import com.ralsavex.modulecheckpublish.myselling.request.SellingListRequest;
import com.ralsavex.modulecheckpublish.myselling.model.PolymericGoodsItemVo;
import com.ralsavex.modulecheckpublish.myselling.model.SellingGoodsVo;
import com.ralsavex.modulecheckpublish.myselling.view.SellingChildItem;
import com.ralsavex.modulecheckpublish.sellingdetail.event.DetailInfoChangedEvent;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.homescroll.ScrollableChild;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;

import com.dortefen.ralsavex.lib.log.core.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 我的在售列表
 *
 */
public class SellingContentChildFragment extends ScrollableChild implements OnItemClickListener<PolymericGoodsItemVo>, PlaceHolderRetryListener {
    private View                                mView;

    private PtrFrameLayout                      refreshLayout;
    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;
    private LoadMoreHelper                      loadMoreController;
    private HeaderFooterRecyclerView            recyclerView;
    /**
     * Shown items, filled in place by showPage and passed to the adapter on each update; cleared
     * on keyword change and before a refresh result is shown.
     */
    private List<PolymericGoodsItemVo>          goodsList              = new ArrayList<>();
    private PolymericGoodsAdapter               adapter;
    private LinearLayoutManager                 layoutManager;
    private Subscription                        countDownSubscription;
    /**
     * True while a request chain runs; loadMore does nothing while it is set, and showPage or
     * showLoadError clear it.
     */
    private boolean                             loading                = false;
    /**
     * Set by showPage when the last loaded page was empty; blocks loadMore until refresh clears
     * it.
     */
    private boolean                             isEnd                  = false;
    private boolean                             initialLoad            = false;//首次是否加载
    /**
     * Items asked for per page; refresh also uses it to decide whether a page was full and the
     * next one must be reloaded.
     */
    private int                                 pageSize               = 20;
    /**
     * Next page to request, not the last one loaded: showPage sets it to the loaded page plus one,
     * but only when that page had items.
     */
    private int                                 pageIndex              = 1;
    private String                              keyword;
    private int                                 tabId                  = 0;                                          //分类id
    /**
     * Horizontal padding of the list, 20dp in pixels.
     */
    private int dp20 = CollectionUtil.display().dp2px(20f);
    /**
     * One cancel handle shared by every request in flight; requestPage reuses it until it is
     * cancelled or cleared, so refresh can stop a whole chain at once.
     */
    private Cancellable pendingRequest;
    /**
     * Kept so onDestroyView can detach it from the parent list.
     */
    private RecyclerView.OnScrollListener parentScrollListener;

    /**
     * Sent as the tabId request parameter and in click tracking; takes effect on the next request.
     */
    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    /**
     * The returned view is the placeholder layout, not the inflated mView. setInitialLoad must be
     * called before this, because initView reads the flag here. EventBus registration here pairs
     * with unregistration in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.check_publish_fragment_ptr_with_recycler, null);
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
        placeHolderLayout.setPlaceHolderBackgroundColor(CollectionUtil.resources().getColor(R.color.normal_bg_color));
        placeHolderLayout.getLottiePlaceHolderVo().setEmptyText(CollectionUtil.resources().getString(R.string.empty_data_placeholder_text_my_goods_list));
        PlaceHolderHelper.attach(mView, placeHolderLayout, this);
        initView();
        EventBusHelper.register(this);
        return placeHolderLayout;
    }

    /**
     * The adapter is set up before the scroll listeners so their item-count checks have an adapter
     * to read.
     */
    private void initView() {
        initRefresh();

        adapter = new PolymericGoodsAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setFragment(this);
        recyclerView = (HeaderFooterRecyclerView) mView.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SellingItemDecoration());
        recyclerView.setFocusable(false);
        recyclerView.setPadding(dp20,0,dp20,0);
        // When a parent list exists, the parent may do the scrolling and the ScrollEndListener
        // below may never fire, so the parent's scroll stop is watched too.
        if(getParentRecyclerView() != null){
            parentScrollListener = new RecyclerView.OnScrollListener(){
                @Override
                public void onScrollStateChanged(RecyclerView scrollView, int state) {
                    //当滚动停止对时候加载更多，底部提示默认在加载中
                    if (state == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && recyclerView.getLayoutManager() != null) {
                        // Takes the last laid-out child and checks that its adapter position is
                        // the final item, i.e. the list's end is on screen when the parent stops.
                        View view = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                        if(view != null && recyclerView.getAdapter() != null && recyclerView.getChildAdapterPosition(view) == recyclerView.getAdapter().getItemCount() - 1){
                            loadMore(true);
                        }
                    }
                }
            };
            getParentRecyclerView().addOnScrollListener(parentScrollListener);
        }

        // The second argument's meaning is set by LoadMoreHelper; loadMore and showPage later
        // switch loading and the end marker on it.
        loadMoreController = new LoadMoreHelper(recyclerView, true);
        recyclerView.addOnScrollListener(mScrollableChildListener);
        recyclerView.addOnScrollListener(new ScrollEndListener() {
            @Override
            public void onReachBottom() {
                loadMore(true);
            }
        });

        // With initialLoad false nothing is requested here; data comes later from refresh or
        // updateKeyword.
        if (initialLoad) {
            placeHolderLayout.showLoading();
            // Passing false keeps the load-more footer off during the first page; showPage turns
            // it back on if enough items came back.
            loadMore(false);
        } else {
            placeHolderLayout.showContent();
        }

    }

    private void initRefresh() {
        // The layout root is cast directly, so the inflated layout's root must be a
        // PtrFrameLayout.
        refreshLayout = (PtrFrameLayout) mView;
        refreshLayout.setHeaderView(PtrHeaderHelper.createHeader(refreshLayout)).setPtrHandler(new PullRefreshHandler());
    }

    public void setInitialLoad(boolean initialLoad) {
        this.initialLoad = initialLoad;
    }

    /**
     * The list is emptied at once even when loadData is false, so old results for the previous
     * keyword never stay on screen. The clear only runs once the adapter exists, after
     * onCreateView.
     */
    public void updateKeyword(boolean loadData, String keyword) {
        this.keyword = keyword;
        if (adapter != null) {
            goodsList.clear();
            adapter.setData(goodsList);
        }
        if (loadData) {
            // With pageIndex reset to 1, refresh captures lastPageIndex 1 and reloads just the
            // first page.
            pageIndex = 1;
            refresh(true);
        }
    }

    private void loadMore(boolean enableLoadMore) {
        // mView is null before onCreateView; loading and isEnd stop duplicate or useless requests.
        if (mView == null || loadMoreController == null || loading || isEnd) {
            return;
        }
        loadMoreController.setLoadEnabled(enableLoadMore);
        loadMoreController.setEndVisible(false);
        loading = true;
        // A page that succeeds goes to showPage, which marks the end when the page is empty.
        requestPage(pageIndex, new PageCallback<List<PolymericGoodsItemVo>>() {
            @Override
            public void onPageLoaded(int rPageIndex, List<PolymericGoodsItemVo> result) {
                showPage(rPageIndex, CollectionUtil.list().isEmpty(result), result);
            }
        });
    }

    /**
     * showBusy only matters when items are already shown; with an empty list the full-screen
     * loading state is used instead.
     */
    public void refresh(boolean showBusy) {
        if (mView == null) {
            return;
        }
        // A refresh overrides a running load instead of waiting for it; clearing pendingRequest
        // makes requestPage create a fresh handle.
        if(loading && pendingRequest != null){
            pendingRequest.cancel();
            pendingRequest = null;
        }
        loading = true;
        isEnd = false;
        if (CollectionUtil.list().isEmpty(goodsList)) {
            placeHolderLayout.showLoading();
        } else {
            setOnBusy(showBusy);
        }
        final List<PolymericGoodsItemVo> allGoods = new ArrayList<>();
        // The pages to reload are fixed here, when the reload starts.
        final int lastPageIndex = pageIndex;
        // 从第一页重新请求到已加载的页数
        requestPage(1, new PageCallback<List<PolymericGoodsItemVo>>() {
            @Override
            public void onPageLoaded(int rPageIndex, List<PolymericGoodsItemVo> result) {
                // Keeps fetching while the next page is still below lastPageIndex and this page
                // was full. Example: pages 1 to 3 loaded gives pageIndex 4, so pages 1, 2 and 3
                // are fetched; the chain ends early at the first page with fewer than pageSize
                // items.
                if (lastPageIndex - 1 > rPageIndex && CollectionUtil.list().getSize(result) >= pageSize) {
                    allGoods.addAll(result);
                    requestPage(rPageIndex + 1, this);
                } else {
                    if (!CollectionUtil.list().isEmpty(result)) {
                        allGoods.addAll(result);
                    }
                    // Cleared only once every page has arrived, so on failure the old items stay
                    // visible; the gathered allGoods are then shown as if loaded at rPageIndex,
                    // which sets pageIndex to rPageIndex + 1.
                    goodsList.clear();
                    showPage(rPageIndex, CollectionUtil.list().isEmpty(result), allGoods);
                }
            }
        });
    }

    /**
     * On failure the callback is not called, so a refresh chain simply stops and showLoadError
     * handles the state.
     */
    private void requestPage(final int rPageIndex, final PageCallback<List<PolymericGoodsItemVo>> callback) {
        // Every page of one refresh chain shares the same handle, so a single cancel stops the
        // whole chain.
        if(pendingRequest == null || pendingRequest.isCancel()){
            pendingRequest = new Cancellable(){
                @Override
                protected void onCancel() {
                    Logger.d("netlib", "cancelCurrentPageRequest:" + SellingContentChildFragment.this.getClass().getName());
                }
            };
        }
        // App type is 0 for the CHECK host app and 1 otherwise; the tab id is sent as a string.
        NetEntityManager.getInstance().createRequest(SellingListRequest.class).setAppType(AppConfig.hostApp == HostApp.CHECK ? 0 : 1).setPageNum(rPageIndex).setPageSize(pageSize).setTabId(String.valueOf(tabId)).setKeyword(keyword).send(pendingRequest, new IReqWithEntityCaller<List<PolymericGoodsItemVo>>() {
            @Override
            public void onSuccess(List<PolymericGoodsItemVo> result, RequestTask info) {
                if (callback != null) {
                    callback.onPageLoaded(rPageIndex, result);
                }
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask info) {
                // onFail and onError are treated the same.
                showLoadError();
            }

            @Override
            public void onError(ReqError reqError, RequestTask info) {
                showLoadError();
            }
        });
    }

    /**
     * reachEnd comes from the caller: it is true when the page just loaded, or the last page of a
     * refresh chain, was empty.
     */
    private void showPage(int loadedPageIndex, boolean reachEnd, List<PolymericGoodsItemVo> result) {
        setOnBusy(false);
        refreshLayout.refreshComplete();
        loading = false;
        this.isEnd = reachEnd;
        // Load-more stays on only when more pages may exist and this result has more than half a
        // page, more than 10 items with pageSize 20; a short page leaves isEnd false but the
        // footer off.
        loadMoreController.setLoadEnabled(!isEnd && CollectionUtil.list().getSize(result) > pageSize / 2);
        loadMoreController.setEndVisible(this.isEnd);
        // Page 1 decides the whole-screen state: an empty first page shows the empty view and
        // leaves goodsList as it was.
        if (loadedPageIndex == 1) {
            if (CollectionUtil.list().isEmpty(result)) {
                placeHolderLayout.showEmpty();
                return;
            } else {
                placeHolderLayout.showContent();
                goodsList.clear();
            }
        }
        if (!CollectionUtil.list().isEmpty(result)) {
            // An empty result leaves pageIndex alone, so a later load asks for the same page
            // again.
            pageIndex = loadedPageIndex + 1;
            this.goodsList.addAll(result);
        }
        adapter.setData(goodsList);
    }

    /**
     * Load-more is turned off here and is turned on again only by a later showPage.
     */
    private void showLoadError() {
        setOnBusy(false);
        refreshLayout.refreshComplete();
        loadMoreController.setLoadEnabled(false);
        loading = false;
        // With no items in the list nothing has been shown yet, so the whole-screen error is used.
        // Otherwise the loaded items stay and only a toast appears.
        if (CollectionUtil.list().isEmpty(goodsList)) {
            placeHolderLayout.showError();
        } else {
            ToastUtil.show(CollectionUtil.resources().getString(R.string.network_error_please_retry), ToastStyle.ERROR);
        }
    }

    public interface PageCallback<T> {
        void onPageLoaded(int pageIndex, T pageData);
    }

    /**
     * Every retry from the placeholder reloads the pages loaded so far, whatever state it shows.
     */
    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        refresh(false);
    }

    /**
     * Items without a usable id are skipped, and nothing happens for a null item.
     */
    @Override
    public void onItemClick(int position, PolymericGoodsItemVo polymericGoodsItemVo, View view) {
        if (polymericGoodsItemVo == null) {
            return;
        }

        // Grouped cards open the grouped detail by spuId and need a non-empty spuId; other items
        // open the on-sale detail.
        if(polymericGoodsItemVo.isPolymericType()){
            if (polymericGoodsItemVo.getSpuSetDetailVo() == null || TextUtils.isEmpty(polymericGoodsItemVo.getSpuSetDetailVo().getSpuId())) {
                return;
            }
            // 聚合卡片跳转我的卖出聚合
            RouterBuilder.create().setTradeLine("core").setPageType("mysellingPolymericDetail").setAction("jump").setParam("spuId", polymericGoodsItemVo.getSpuSetDetailVo().getSpuId()).navigate(getContext());
        } else {
            // A missing detail still navigates and tracks, with empty strings for infoId and
            // metric.
            SellingGoodsVo infoDetailVo = polymericGoodsItemVo.getInfoDetailVo();
            RouterBuilder.create().setTradeLine("goods").setPageType("onsaledetail").setAction("jump").setParam("infoId", infoDetailVo != null?infoDetailVo.getInfoId():"").setParam("metric", infoDetailVo != null?infoDetailVo.getMetric():"").navigate(getContext());
            TrackUtil.trace("MySellGoodsPage", "GoodsClick", "infoId", infoDetailVo != null?infoDetailVo.getInfoId():"", "tabId", String.valueOf(tabId));
        }
    }

    @Override
    public RecyclerView getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountDown();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCountDown();
    }

    /**
     * 总是重启倒计时
     */
    public void startCountDown() {
        // Stopping first means repeated onResume calls never leave two timers running.
        stopCountDown();
        // Ticks at once and then every second, delivered on the main thread so the rows can be
        // touched directly.
        countDownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Only children attached right now are refreshed; rows scrolled off screen
                        // are updated when they are bound again.
                        if (recyclerView != null && recyclerView.getChildCount() > 0) {
                            int childCount = recyclerView.getChildCount();
                            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                                View childView = recyclerView.getChildAt(childIndex);
                                if (childView instanceof SellingChildItem) {
                                    ((SellingChildItem) childView).refreshDesc();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        CollectionUtil.log().error("CountDownSubscription err", throwable);
                    }
                });
    }

    /**
     * Safe to call repeatedly; the field is cleared so the next start builds a new timer.
     */
    public void stopCountDown() {
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
            countDownSubscription = null;
        }
    }

    public int getTabId() {
        return tabId;
    }

    /**
     * Any change to a goods detail reloads every page loaded so far, without the busy indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DetailInfoChangedEvent event) {
        refresh(false);
    }

    /**
     * Undoes the EventBus registration from onCreateView and detaches the listener added to the
     * parent list in initView, so the parent no longer calls into this discarded view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
        if (parentScrollListener != null && getParentRecyclerView() != null) {
            getParentRecyclerView().removeOnScrollListener(parentScrollListener);
        }
        parentScrollListener = null;
    }

    public class PullRefreshHandler extends PtrDefaultHandler {
        /**
         * Pull-to-refresh starts only when both the parent list and this list are scrolled to the
         * top, so the pull does not fight a scroll.
         */
        @Override
        public boolean checkCanDoRefresh(ArrayList<View> headViewList, float curX, float curY, float headDelX, float headDelY) {
            return ViewScrollUtils.isAtTop(getParentRecyclerView()) &&
                    (recyclerView != null && ViewScrollUtils.isAtTop(recyclerView));
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // Same reset as for a keyword change: pull-to-refresh reloads only page 1. pageIndex is
            // put back at once and moves on only when page 1 arrives, so a failed refresh leaves
            // load-more on the next page instead of page 1 replacing the list.
            int shownPageIndex = pageIndex;
            pageIndex = 1;
            refresh(false);
            pageIndex = shownPageIndex;
        }
    }
}
