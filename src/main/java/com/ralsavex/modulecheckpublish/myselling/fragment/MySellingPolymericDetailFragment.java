/*
 * Shows a paged, pull-to-refresh list of selling goods for one spuId, under a header built from
 * the response's title, image and subtitle. loadPage and requestPage fetch 20 items per page, and
 * onPageLoaded switches the placeholder, binds the page and advances nextPage, while bindPage
 * replaces or appends according to nextPage. hasLoaded, nextPage and noMoreData are shared by
 * load-more, retry, refresh and reload. Each resume after the first, and each
 * DetailInfoChangedEvent or PublishSuccessEvent, refetches the pages through reloadDetailData.
 * While the fragment is resumed, a one-second timer refreshes the description of visible item
 * views.
 */
package com.ralsavex.modulecheckpublish.myselling.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.config.HostApp;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.event.PublishSuccessEvent;
import com.ralsavex.check.base.page.CheckBaseFragment;
import com.ralsavex.check.base.util.ViewScrollUtils;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.check.base.view.irecycler.HeaderFooterRecyclerView;
import com.ralsavex.check.base.view.irecycler.LoadMoreHelper;
import com.ralsavex.check.base.view.irecycler.LoadMoreScrollListener;
import com.ralsavex.check.base.view.irecycler.OnItemClickListener;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import com.ralsavex.check.base.view.pulltorefresh.handler.PtrDefaultHandler;
import com.ralsavex.check.base.view.pulltorefresh.header.PtrHeaderHelper;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.myselling.adapter.PolymericDetailAdapter;
import com.ralsavex.modulecheckpublish.myselling.request.PolymericDetailRequest;
import com.ralsavex.modulecheckpublish.myselling.model.PolymericDetailVo;
import com.ralsavex.modulecheckpublish.myselling.model.SellingGoodsVo;
import com.ralsavex.modulecheckpublish.myselling.view.SellingChildItemInPolymeric;
import com.ralsavex.modulecheckpublish.net.ReqErrorHandler;
import com.ralsavex.modulecheckpublish.sellingdetail.event.DetailInfoChangedEvent;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Description: 我卖的聚合详情
 */
@RouteParam
public class MySellingPolymericDetailFragment extends CheckBaseFragment
        implements View.OnClickListener, OnItemClickListener<SellingGoodsVo>, PolymericDetailAdapter.ItemActionListener,
        PlaceHolderRetryListener {
    // 用于获取列表页数据
    @RouteParam(name = "spuId")
    private String mSpuId;


    // 页面UI
    private View mView;
    private PtrFrameLayout refreshLayout;
    private HeaderFooterRecyclerView recyclerView;
    /**
     * Shows the loading and no-more states at the list's end; loading is set before a next-page
     * request and cleared when that request ends.
     */
    private LoadMoreHelper loadMoreHelper;
    /**
     * Covers the refresh layout until the first page arrives: loading first, then content, or
     * error with retry through onRetry.
     */
    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;

    // 列表适配器
    private PolymericDetailAdapter detailAdapter;

    // 数据状态
    private int nextPage = 1;
    /**
     * False until a non-null page arrives; decides whether an outcome goes to the full-screen
     * placeholder or to the load-more footer.
     */
    private boolean hasLoaded = false;
    /**
     * Set once a page comes back without items; it stops onLoadMore from requesting more until a
     * pull-to-refresh clears it.
     */
    private boolean noMoreData = false;
    /**
     * Lets onResume skip the reload on the first resume, because initView has already requested
     * page 1.
     */
    private boolean firstResume = true;

    /**
     * Receives the page number that was requested together with the parsed result, not the page to
     * fetch next.
     */
    public interface DetailCallback {
        void onDetailLoaded(int nextPage, PolymericDetailVo polymericDetailVo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = LayoutInflater.from(inflater.getContext()).inflate(
                R.layout.check_publish_fragment_my_selling_polymeric_detail, container, false);
        initView();
        // Registered here and unregistered in onDestroyView, so the detail-change and publish
        // events reload only while the view exists.
        EventBusHelper.register(this);
        return mView;
    }

    private void initView() {
        View exit = mView.findViewById(R.id.head_bar_exit);
        refreshLayout = (PtrFrameLayout) mView.findViewById(R.id.ptr_frame_layout);
        recyclerView = (HeaderFooterRecyclerView) mView.findViewById(R.id.recyclerView);

        refreshLayout.setHeaderView(PtrHeaderHelper.createHeader(refreshLayout))
                .setPtrHandler(new RefreshHandler());
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
        // Passing this fragment as the retry listener routes the placeholder's retry to onRetry.
        PlaceHolderHelper.attach(refreshLayout, placeHolderLayout, this);
        loadMoreHelper = new LoadMoreHelper(recyclerView, true);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                // Once a page has come back empty, no further requests are made; loading is
                // flagged first so the footer shows while nextPage is fetched.
                if (!noMoreData) {
                    loadMoreHelper.setLoading(true);
                    loadPage(nextPage);
                }
            }
        });
        detailAdapter = new PolymericDetailAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(this);
        detailAdapter.setCallback(this);
        detailAdapter.setRetryListener(this);
        exit.setOnClickListener(this);
        // The first request is for page 1, since nextPage starts at 1.
        loadPage(nextPage);
    }

    private void loadPage(final int pageNum) {
        // Only loads before the first success cover the screen with the loading placeholder; later
        // pages rely on the footer.
        if (!hasLoaded) {
            placeHolderLayout.showLoading();
        }
        requestPage(pageNum, new DetailCallback() {
            @Override
            public void onDetailLoaded(int nextPage, PolymericDetailVo detail) {
                // A null detail, or a page without items, counts as the last page.
                onPageLoaded(nextPage, detail,
                        CollectionUtil.collection().isEmpty(detail == null ? null : detail.getInfoDetailVos()));
            }
        });
    }

    /**
     * Each call sends one request; success hands pageNum and the result to callback, while failure
     * and error are handled here and never reach callback.
     */
    private void requestPage(final int pageNum, final DetailCallback callback) {
        // from is 0 inside the CHECK host app and 1 elsewhere; page number and size are sent as
        // strings, with the size fixed at 20.
        NetEntityManager.getInstance()
                .createRequest(PolymericDetailRequest.class)
                .setSpuId(mSpuId)
                .setFrom(AppConfig.hostApp == HostApp.CHECK ? 0 : 1)
                .setPageNo(String.valueOf(pageNum))
                .setPageSize(String.valueOf(20))
                .send(getCancellable(),
                        new IReqWithEntityCaller<PolymericDetailVo>() {
                            @Override
                            public void onSuccess(PolymericDetailVo e, RequestTask resultInfo) {
                                handleDetail(e, resultInfo);
                            }

                            public void handleDetail(PolymericDetailVo detail, RequestTask resultInfo) {
                                if (callback != null) {
                                    callback.onDetailLoaded(pageNum, detail);
                                }
                            }

                            @Override
                            public void onFail(HttpResponse2 failure, RequestTask resultInfo) {
                                refreshLayout.refreshComplete();
                                // Before any page has shown, a failure switches to the error
                                // placeholder so the user can retry; afterwards only the footer's
                                // loading state ends and the list stays.
                                if (!hasLoaded) {
                                    placeHolderLayout.showError();
                                } else {
                                    loadMoreHelper.setLoading(false);
                                }
                                ReqErrorHandler.handleFail(failure);
                            }

                            @Override
                            public void onError(ReqError reqError, RequestTask resultInfo) {
                                // Same handling as onFail, after which the error goes to
                                // ReqErrorHandler.
                                refreshLayout.refreshComplete();
                                if (!hasLoaded) {
                                    placeHolderLayout.showError();
                                } else {
                                    loadMoreHelper.setLoading(false);
                                }
                                ReqErrorHandler.handleError(reqError);
                            }
                        });
    }

    public void onPageLoaded(int pageNum, PolymericDetailVo detail, boolean noMoreData) {
        // A null detail is treated like a failure below: the refresh ends and either the error
        // placeholder shows or the footer is reset.
        if (detail != null) {
            if (hasLoaded) {
                loadMoreHelper.setLoading(false);
            } else {
                placeHolderLayout.showContent();
            }
            if (!hasLoaded) {
                hasLoaded = true;
            }
            // bindPage must run before nextPage advances, because it checks nextPage == 1 to
            // replace the list rather than append. A page 1, from a refresh for example, first
            // sets nextPage to 1, so it replaces the items, and nextPage becomes 2.
            if (pageNum == 1) {
                nextPage = 1;
            }
            bindPage(detail);
            // Advances from the page that arrived, not from the old value, so a refresh's page 1
            // leaves nextPage at 2 and a reload ending on page 3 leaves it at 4.
            nextPage = pageNum + 1;
            refreshLayout.refreshComplete();
            // Only ever sets the flag; clearing it is left to the refresh handler.
            if (noMoreData) {
                this.noMoreData = true;
                loadMoreHelper.setNoMore(true);
            }
        } else {
            refreshLayout.refreshComplete();
            if (!hasLoaded) {
                placeHolderLayout.showError();
            } else {
                loadMoreHelper.setLoading(false);
            }
        }
    }

    private void bindPage(PolymericDetailVo detail) {
        if (detail != null) {
            PolymericDetailAdapter.HeaderData headerData = new PolymericDetailAdapter.HeaderData(
                    detail.getTitle(), detail.getImage(), detail.getSubTitle()
            );
            // The header is replaced on every page, so the latest response's title, image and
            // subtitle are shown.
            detailAdapter.setHeaderData(headerData);
            // nextPage still holds its value from before this page, so 1 replaces the list and any
            // other value appends.
            if (nextPage == 1) {
                detailAdapter.setData(detail.getInfoDetailVos());
            } else {
                detailAdapter.addData(detail.getInfoDetailVos());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Activity activity = getActivity();
        // Only the exit button is handled, and only while the fragment is attached to an activity.
        if (id == R.id.head_bar_exit && activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // Retries the same page, since nextPage only advances after a page arrives.
        loadPage(nextPage);
    }

    @Override
    public void onItemClick(int position, SellingGoodsVo sellingGoodsVo, View view) {
        // Opens the goods on-sale detail page; a null item sends an empty infoId and metric.
        RouterBuilder.build()
                .setTradeLine("goods")
                .setPageType("onsaledetail")
                .setAction("jump")
                .putParam("infoId", sellingGoodsVo == null ? "" : sellingGoodsVo.getInfoId())
                .putParam("metric", sellingGoodsVo == null ? "" : sellingGoodsVo.getMetric())
                .navigate(getContext());
        // Logs the click with the item's id and status, both empty when the item is null.
        TrackUtil.trace("MySellPolymericGoodsPage", "GoodsClick",
                "infoId", sellingGoodsVo == null ? "" : sellingGoodsVo.getInfoId(),
                "status", sellingGoodsVo == null ? "" : String.valueOf(sellingGoodsVo.getStatus()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started before the first-resume check, so the timer runs on every resume, including the
        // first.
        startCountDown();
        if (firstResume) {
            firstResume = false;
            return;
        }
        // Later resumes refetch the pages and rebind the list.
        reloadDetailData();
    }

    // Requests every page from the first one up to the current page again and rebinds the merged result
    private void reloadDetailData() {
        // Collects the items from every fetched page into one object, which is bound once the
        // chain ends.
        final PolymericDetailVo detail = new PolymericDetailVo();
        detail.setInfoDetailVos(new ArrayList<>());
        this.requestPage(1, new DetailCallback() {
            @Override
            public void onDetailLoaded(int nextPage, PolymericDetailVo polymericDetailVo) {
                // The chain continues while the page just received is not nextPage and came back
                // null or with items; an empty page, or reaching nextPage, ends it. Example: with
                // nextPage at 3, pages 1 and 2 are merged and each asks for the next one, then
                // page 3 is merged and the result is bound.
                if (nextPage != MySellingPolymericDetailFragment.this.nextPage &&
                        (polymericDetailVo == null || !CollectionUtil.collection().isEmpty(polymericDetailVo.getInfoDetailVos()))) {
                    if (polymericDetailVo != null) {
                        detail.setTitle(polymericDetailVo.getTitle());
                        detail.setImage(polymericDetailVo.getImage());
                        detail.setSubTitle(polymericDetailVo.getSubTitle());
                        if (polymericDetailVo.getInfoDetailVos() != null) {
                            detail.getInfoDetailVos().addAll(polymericDetailVo.getInfoDetailVos());
                        }
                    }
                    // Reuses this callback for the next page; a failed request goes to
                    // requestPage's onFail or onError, so the chain stops there and nothing is
                    // rebound.
                    requestPage(nextPage + 1, this);
                } else {
                    if (polymericDetailVo != null) {
                        detail.setTitle(polymericDetailVo.getTitle());
                        detail.setImage(polymericDetailVo.getImage());
                        detail.setSubTitle(polymericDetailVo.getSubTitle());
                        if (polymericDetailVo.getInfoDetailVos() != null) {
                            detail.getInfoDetailVos().addAll(polymericDetailVo.getInfoDetailVos());
                        }
                    }
                    // Clearing first matters because onPageLoaded replaces the list only when the
                    // page number is 1; for a later page, bindPage appends the merged items to the
                    // emptied adapter.
                    detailAdapter.clear();
                    // Passes the last page number, so nextPage ends one past it, and noMoreData is
                    // judged from the last page alone.
                    onPageLoaded(nextPage, detail,
                            CollectionUtil.collection().isEmpty(polymericDetailVo == null ? null : polymericDetailVo.getInfoDetailVos()));
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here means the timer ticks only while the fragment is resumed.
        stopCountDown();
    }

    private Subscription countDownSubscription;

    public void startCountDown() {
        // Cancels any running timer first, so repeated resumes never leave two subscriptions.
        stopCountDown();
        // Ticks once at once and then every second; emissions are observed on the main thread,
        // where views may be touched.
        countDownSubscription = rx.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Only item views currently attached to the recycler are refreshed.
                        if (recyclerView != null && recyclerView.getChildCount() > 0) {
                            int count = recyclerView.getChildCount();
                            for (int i = 0; i < count; ++i) {
                                View child = recyclerView.getChildAt(i);
                                if (child instanceof SellingChildItemInPolymeric) {
                                    ((SellingChildItemInPolymeric) child).refreshDesc();
                                }
                            }
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        CollectionUtil.log().error("CountDownSubscription err", throwable);
                    }
                });
    }

    public void stopCountDown() {
        // Does nothing when no timer is running; otherwise it unsubscribes and drops the
        // reference, so startCountDown creates a fresh subscription.
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
            countDownSubscription = null;
        }
    }

    /**
     * Both events are delivered on the main thread and reload the pages so the list matches the
     * changed or newly published goods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DetailInfoChangedEvent event) {
        reloadDetailData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishSuccessEvent event) {
        reloadDetailData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        EventBusHelper.unregister(this);
    }

    public class RefreshHandler extends PtrDefaultHandler {
        @Override
        public boolean checkCanDoRefresh(ArrayList<View> headers, float x, float y, float z, float w) {
            // Pull-to-refresh is allowed only when the list is scrolled to its top.
            return recyclerView != null && ViewScrollUtils.isScrolledToTop(recyclerView);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // Page 1 is requested, and onPageLoaded resets nextPage so bindPage replaces the
            // items. The no-more flags are cleared so paging can resume.
            noMoreData = false;
            loadMoreHelper.setNoMore(false);
            MySellingPolymericDetailFragment.this.loadPage(1);
        }
    }
}
