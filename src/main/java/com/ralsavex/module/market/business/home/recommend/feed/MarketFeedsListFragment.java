/*
 * Shows one tab of the second-hand market home feed as a two-column staggered grid that loads 20
 * items per page. loadFistPageIfNeed starts a reload by reading a per-tab file cache, showing any
 * cached feed at once, then calling loadData for fresh data. loadData builds the page request, and
 * its callbacks pass results to handleReqDataSuccess or handleReqDataFail, which update mFeedList,
 * the adapter, the placeholder layout and the load-more footer. Scroll listeners on this list and
 * on the parent list call loadMoreIfNeed when scrolling stops, and it requests the next page near
 * the end. isReqLoading and mReqGeneration allow one current request at a time, and an expose
 * callback reports the cards shown and the deepest exposed position.
 */
package com.ralsavex.module.market.business.home.recommend.feed;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.market.business.home.view.HomeStaggeredGridLayoutManager;
import com.ralsavex.module.market.business.home.vo.FeedGoodsVo;
import com.ralsavex.module.market.business.home.vo.FeedOperationVo;
import com.ralsavex.module.market.business.home.vo.MarketFeedVo;
import com.ralsavex.module.market.business.home.vo.MarketHomeViewModel;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.homescroll.ScrollableChild;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.util.interf.IResult;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.log.ZLog;
import ui.placeholder.PlaceHolderAttacher;
import app.util.impl.UtilRegistry;
import market.home.data.MarketFeedRequest;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.http.HttpResponse2;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestTask;
import app.ad.AdShowTracer;
import app.patch.PatchDispatcher;
import app.storage.callback.FileCache2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import market.home.data.FeedReadCallback;
import tracking.ErrorMessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手市场首页浪潮流页面
 *
 */
@NBSInstrumented
@RouteParam
public class MarketFeedsListFragment extends ScrollableChild {
    /**
     * Page number that marks a full reload: loadData clears the paging flag and shows loading for
     * it, and the result handlers replace the list, or show placeholders, only on this page.
     */
    public static final int FIRST_PAGE_NUM = 1;

    /**
     * Sent as pageSize on every request; mPageNum goes up by one for each non-empty page, not by
     * this count.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Passed into every PatchProxy call in this class; when a call reports isSupported, its result
     * takes the place of the rest of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 页码
     */
    private int mPageNum = 1;

    /**
     * Kept so onDestroyView can remove it from the parent list; without that, each recreated view
     * would leave one more listener on the parent calling loadMoreIfNeed.
     */
    private RecyclerView.OnScrollListener parentScrollListener;

    /**
     * Paging token from the last response. It is sent as sameFlag on later pages and cleared when
     * page 1 is requested, so a reload starts without it.
     */
    private String mRequestSameFlag = null;

    /**
     * Set by onPageSelected and cleared by onPageUnSelected; onCreateView loads the first page
     * only while it is true.
     */
    public boolean isPagerSelected = false;

    /**
     * UI相关
     */
    private HomeStaggeredGridLayoutManager mLayoutManager;
    /**
     * Is handed mFeedList through setFeedList after each change, followed by a full
     * notifyDataSetChanged.
     */
    private MarketFeedListAdapter mFeedListAdapter;

    private BaseRecyclerView mRecyclerView;

    /**
     * This class shows footer state 0 while a request runs, and after a first page it shows state
     * 1 only if that page was empty.
     */
    private FooterLoadMoreProxy mLoadMoreProxy;

    /**
     * Placeholder over the list for the loading, empty and error states; its retry callback forces
     * a first-page reload.
     */
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;

    /**
     * Activity-scoped, so the same instance is returned to other fragments of this activity; only
     * the interest toast of a fresh first page is posted to it.
     */
    private MarketHomeViewModel mPageViewModel;

    /**
     * Tab key, sent as tableType and used in the cache key; its route name matches the argument
     * key that newInstance writes.
     */
    @RouteParam(name = "tabId")
    private String mTabId;

    /**
     * 懒加载控制，数据不为空，需要重新获取数据时设置true
     */
    public boolean mNeedRefreshLayBack = true;

    /**
     * Feed items in display order. Page 1 clears and refills it, later pages append to it, and the
     * expose callback reads cards from it by adapter position.
     */
    private final List<MarketFeedVo.MarketFeedItem> mFeedList = new ArrayList<MarketFeedVo.MarketFeedItem>();

    /**
     * Only stores the tab id in the arguments under "tabId"; no request starts here.
     */
    public static MarketFeedsListFragment newInstance(String tabId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabId}, null, changeQuickRedirect, true, 65482, new Class[]{String.class}, MarketFeedsListFragment.class);
        if (proxyResult.isSupported) {
            return (MarketFeedsListFragment) proxyResult.result;
        }
        MarketFeedsListFragment fragment = new MarketFeedsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabId", tabId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates the layout and wires the list before loading, because loadFistPageIfNeed does
     * nothing while mRecyclerView is null. If onPageSelected ran before the view existed,
     * mNeedRefreshLayBack is still true, so the first load happens here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 65483, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(getLayoutResId(), container, false);
        initView(view);

        if (isPagerSelected) {
            loadFistPageIfNeed();
        }

        mPageViewModel = new ViewModelProvider(getActivity()).get(MarketHomeViewModel.class);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Detaches the parent-list listener so the parent stops calling loadMoreIfNeed for a view that
     * is gone; initView adds a new one when the view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (parentScrollListener != null && getParentRecyclerView() != null) {
            getParentRecyclerView().removeOnScrollListener(parentScrollListener);
        }
        parentScrollListener = null;
    }

    @LayoutRes
    private int getLayoutResId() {
        return PublishLayouts.market_recommend_layout_feed_flow;
    }

    /**
     * Wires the list in this order: scroll forwarding, placeholder, two-span grid, load-more
     * triggers on both lists, adapter, spacing, footer and exposure tracking. The callbacks set up
     * here call back only into loadMoreIfNeed, loadFistPageIfNeed and the exposure reports.
     */
    private void initView(View contentView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 65485, new Class[]{View.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        mRecyclerView = contentView.findViewById(ViewIds.layout_feed_flow_recyclerview);
        mRecyclerView.setFocusable(false);
        // 取消滚动到底部蓝色边缘
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The listener from ScrollableChild is attached only if it is already set when the view is
        // created.
        if (mScrollableChildListener != null) {
            mRecyclerView.addOnScrollListener(mScrollableChildListener);
        }

        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(contentView.getContext());
        mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE);
        // Retry sets the lazy-load flag first, because loadFistPageIfNeed ignores calls while the
        // flag is false.
        PlaceHolderAttacher.attachToView(mRecyclerView, mLottiePlaceHolderLayout, new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 65501, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                mNeedRefreshLayBack = true;
                loadFistPageIfNeed();
            }
        });

        // 瀑布流布局，跨度为2
        mLayoutManager = new HomeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // 父列表的滚动监听，由它来通知加载更多
        if (getParentRecyclerView() != null) {
            // When this grid sits inside a parent list that does the scrolling, the parent's idle
            // state also checks whether the child is near its end.
            getParentRecyclerView().addOnScrollListener(parentScrollListener = new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 65502, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadMoreIfNeed();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 65503, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
        // 子列表的滚动监听，用于自己触动加载更多逻辑
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 65504, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadMoreIfNeed();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 65505, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mFeedListAdapter = new MarketFeedListAdapter();
        mRecyclerView.setAdapter(mFeedListAdapter);
        // 7 dp of side padding on the list plus 5 dp of item margin gives 12 dp at each outer edge
        // and 5 + 5 = 10 dp between the two columns.
        int dp10 = UtilRegistry.getMathUtil().dp2px(7);
        mRecyclerView.setPadding(dp10, 0, dp10, 0);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private final int dp5 = UtilRegistry.getMathUtil().dp2px(5);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 65506, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.getItemOffsets(outRect, view, parent, state);
                // Views without RecyclerView layout params get no offsets at all.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutParams == null) {
                    return;
                }
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams staggeredParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;

                    int spanIndex = staggeredParams.getSpanIndex();
                    // Full-span items keep zero side margins; items in either column get 5 dp on
                    // both sides.
                    if (!staggeredParams.isFullSpan()) {
                        if (spanIndex == 0) {
                            outRect.left = outRect.right = dp5;
                        } else {
                            outRect.left = outRect.right = dp5;
                        }
                    }
                }

                int position = layoutParams.getViewLayoutPosition();
                // Positions 0 and 1 are taken as the first row of the two columns, so only later
                // items get a 10 dp gap above them.
                if (position == 0 || position == 1) {
                    // 第一行不做处理
                } else {
                    outRect.top = dp5 * 2;
                }
            }
        });

        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, PublishLayouts.listview_loading_more_layout,
                PublishLayouts.listview_no_more_data_single_image);

        // Shared by both bindings below. It gets a range of exposed adapter positions, looks each
        // one up in mFeedList and reports it by module id: "0" goods cards also record the ad
        // show, while "2" operation cards and "3" inserted cards report their operation id; other
        // ids are ignored.
        ExposeReportHelper.OnExposeCallback onExposeCallback = new ExposeReportHelper.OnExposeCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onExpose(int startExpose, int endExpose) {
                if (PatchProxy.proxy(new Object[]{new Integer(startExpose), new Integer(endExpose)}, this, changeQuickRedirect, false, 65507, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceFormat("MarketLog，startExpose = %s，endExpose = %s", startExpose, endExpose);

                // Keeps the deepest position seen so far; reportExposeGoodsPosition sends it and
                // sets it back to 0.
                if (endExpose > mMaxExposePosition) {
                    mMaxExposePosition = endExpose;
                }
                for (int i = startExpose; i <= endExpose; i++) {
                    // 跳过负数位置
                    if (i < 0) {
                        continue;
                    }
                    // The try is inside the loop, so a failure on one card is logged and the rest
                    // of the range is still reported.
                    try {
                        MarketFeedVo.MarketFeedItem item = UtilRegistry.getCollectionUtil().getItem(mFeedList, i);
                        if (item == null) {
                            continue;
                        }
                        if ("0".equals(item.getModuleId())) {
                            // 商品卡片
                            FeedGoodsVo goodsVo = item.getInfo();
                            if (goodsVo == null) {
                                continue;
                            }
                            AdShowTracer.recordAdShow(item.getInfo(), goodsVo.getAdTicket());
                            PatchDispatcher.dispatch("marketHome",
                                    "goodsItemShow",
                                    "infoId", goodsVo.getInfoId(),
                                    "tabId", mTabId,
                                    "metric", goodsVo.getMetric(),
                                    "sellerUid", goodsVo.getUid()
                            );
                        } else if ("2".equals(item.getModuleId())) {
                            // 运营卡片
                            FeedOperationVo operationVo = item.getOperationInfo();
                            if (operationVo == null) {
                                continue;
                            }
                            PatchDispatcher.dispatch("marketHome",
                                    "operationItemShow",
                                    "operationId", operationVo.getOperationId(),
                                    "tabId", mTabId
                            );
                        } else if ("3".equals(item.getModuleId())) {
                            // 插入卡片
                            if (item.getOperationCard() == null) {
                                continue;
                            }
                            PatchDispatcher.dispatch("marketHome",
                                    "feedOperationCardShow",
                                    "operationId", item.getOperationCard().getOperationId(),
                                    "tabId", mTabId
                            );
                        }
                    } catch (Throwable throwable) {
                        ZLog.infoError("MarketFeedsList", throwable);
                    }
                }
            }
        };

        if (mRecyclerView != null) {
            // 内部子列表的条目曝光统计
            mExposeReportHelper.bind(mRecyclerView, onExposeCallback);
        }

        // Binding both lists with the same callback lets exposure be reported when only the parent
        // scrolls.
        if (parentRecyclerView != null && mRecyclerView != null) {
            // 与父列表滚动一起统计
            mExposeReportHelper.bindScrollAndView(parentRecyclerView, mRecyclerView, onExposeCallback);
        }
    }

    /**
     * Requests the next page when the fragment is visible and the last visible item is within
     * three positions of the item count. With 20 items, a stop at position 17 or later calls
     * loadData and 16 does not. A count of 0 or 1 never triggers, which leaves the first page to
     * loadFistPageIfNeed.
     */
    private void loadMoreIfNeed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // isFragmentVisible comes from the superclass; while it is false, scrolling never loads
        // more.
        if (!isFragmentVisible()) {
            return;
        }

        if (mLayoutManager != null) {
            int maxVisible = 0;
            // 获取最后一个可见的ItemPosition
            if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                // A staggered grid reports one last visible position per span, and the largest of
                // them is used.
                int[] positions = mLayoutManager.findLastVisibleItemPositions(null);
                maxVisible = findMaxPosition(positions);
            }

            int totalCount = mLayoutManager.getItemCount();
            // 最后3个修正值
            int correction = 3;
            if (totalCount > 1 && maxVisible >= totalCount - correction) {
                loadData();
            }
        }
    }

    /**
     * Returns the largest value, e.g. {15, 18} gives 18. The array needs at least one element; an
     * empty array throws ArrayIndexOutOfBoundsException on the first read.
     */
    public int findMaxPosition(int[] positions) {
        int maxSize = positions[0];
        for (int value : positions) {
            if (value > maxSize) {
                maxSize = value;
            }
        }
        return maxSize;
    }

    /**
     * 数据请求
     */
    private boolean isReqLoading = false;

    /**
     * Bumped on each first-page reload; responses of older requests are ignored.
     */
    private int mReqGeneration = 0;

    // 埋点曝光
    private final ExposeReportHelper mExposeReportHelper = new ExposeReportHelper();

    /**
     * Sends the request for mPageNum and routes the answer to the success or fail handler. It
     * never advances mPageNum; handleReqDataSuccess does that only after a non-empty, non-cached
     * page, so a failed or empty page is requested again on the next trigger.
     */
    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65487, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both the parent and the child scroll listener call loadMoreIfNeed on every idle state,
        // and the cache callback also calls this method. This flag lets only one request run at a
        // time, and every callback path of a current request clears it before handling the result,
        // so a later scroll can retry after a failure.
        if (isReqLoading) {
            return;
        }
        isReqLoading = true;
        // Captured now so each callback can tell whether a first-page reload began after this
        // request was sent; stale callbacks return before touching isReqLoading, which that reload
        // has already reset.
        final int reqGeneration = mReqGeneration;
        if (mPageNum == FIRST_PAGE_NUM) {
            mRequestSameFlag = null;

            // 展示加载状态
            showLoading();

            // A first-page load closes the previous viewing round, so the deepest exposed position
            // is reported with type "1" before new data replaces the list.
            reportExposeGoodsPosition("1");
        }
        // During every request, page 1 included, the footer shows state 0 and hides state 1.
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, true);
            mLoadMoreProxy.setStateShown(1, false);
        }
        MarketFeedRequest request = HttpRequestBuilder.create().createEntity(MarketFeedRequest.class);

        // 页码
        int pageNum = mPageNum;
        // Each parameter is first offered to PatchProxy on the request; if it is not handled
        // there, it is added to the entity, provided the entity exists.
        PatchProxyResult pageNumResult = PatchProxy.proxy(new Object[]{new Integer(pageNum)}, request, MarketFeedRequest.changeQuickRedirect, false, 65517, new Class[]{int.class}, MarketFeedRequest.class);
        if (pageNumResult.isSupported) {
            request = (MarketFeedRequest) pageNumResult.result;
        } else if (request.entity != null) {
            request.entity.addParam("pageNo", String.valueOf(pageNum));
        }

        // 每页数量
        PatchProxyResult pageSizeResult = PatchProxy.proxy(new Object[]{new Integer(PAGE_SIZE)}, request, MarketFeedRequest.changeQuickRedirect, false, 65518, new Class[]{int.class}, MarketFeedRequest.class);
        if (pageSizeResult.isSupported) {
            request = (MarketFeedRequest) pageSizeResult.result;
        } else if (request.entity != null) {
            request.entity.addParam("pageSize", String.valueOf(PAGE_SIZE));
        }

        // tab
        String tabId = mTabId;
        // With a null tab id, neither rootCateId nor tableType is sent.
        PatchProxyResult tabIdResult = PatchProxy.proxy(new Object[]{tabId}, request, MarketFeedRequest.changeQuickRedirect, false, 65515, new Class[]{String.class}, MarketFeedRequest.class);
        if (tabIdResult.isSupported) {
            request = (MarketFeedRequest) tabIdResult.result;
        } else if (request.entity != null && tabId != null) {
            request.entity.addParam("rootCateId", "0");
            request.entity.addParam("tableType", tabId);
        }

        // 分页标志
        String sameFlag = mRequestSameFlag;
        // sameFlag is sent only when an earlier response carried one and this is not a page 1
        // load, because page 1 clears it above.
        PatchProxyResult sameFlagResult = PatchProxy.proxy(new Object[]{sameFlag}, request, MarketFeedRequest.changeQuickRedirect, false, 65516, new Class[]{String.class}, MarketFeedRequest.class);
        if (sameFlagResult.isSupported) {
            request = (MarketFeedRequest) sameFlagResult.result;
        } else if (request.entity != null && sameFlag != null) {
            request.entity.addParam("sameFlag", sameFlag);
        }

        request.send(getCancellable(), new IReqWithEntityCaller<MarketFeedVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(MarketFeedVo marketFeedVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{marketFeedVo, requestTask}, this, changeQuickRedirect, false, 65508, new Class[]{MarketFeedVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (reqGeneration != mReqGeneration) {
                            return;
                        }
                        isReqLoading = false;
                        handleReqDataSuccess(marketFeedVo);
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 65509, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (reqGeneration != mReqGeneration) {
                            return;
                        }
                        isReqLoading = false;

                        // onFail passes the server message when there is a response, and onError
                        // always passes null, so both can end at the handler's default text.
                        String error = null;
                        if (response != null) {
                            error = response.respMsg;
                        }
                        handleReqDataFail(error);

                        // The toast appears on every failure, even when cached or earlier pages
                        // stay visible.
                        Toaster.make(ErrorMessageUtils.getErrorMessage(response), ToastStyle.DEFAULT).show();
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 65510, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (reqGeneration != mReqGeneration) {
                            return;
                        }
                        isReqLoading = false;
                        handleReqDataFail(null);

                        Toaster.make("网络错误，请稍后重试", ToastStyle.DEFAULT).show();
                    }
                });
    }


    /**
     * Hides the loading footer, and shows the error page only when nothing is on screen: page 1
     * with an empty list. A failure on a later page, or on page 1 while cached items are shown,
     * leaves the list as it is.
     */
    private void handleReqDataFail(String error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 65489, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, false);
        }

        // Both null and empty messages fall back to the default text.
        if (TextUtils.isEmpty(error)) {
            error = "加载失败，请稍后重试";
        }
        if (mPageNum == FIRST_PAGE_NUM && mFeedList.isEmpty()) {
            loadFailed(error);
        }
    }

    /**
     * Applies one page, fresh or cached. A later page is appended only when it is non-empty, and
     * only then does mPageNum advance. Page 1 replaces the list, shows the empty or success state,
     * and is written back to the per-tab cache.
     */
    private void handleReqDataSuccess(@Nullable MarketFeedVo marketFeedVo) {
        if (PatchProxy.proxy(new Object[]{marketFeedVo}, this, changeQuickRedirect, false, 65488, new Class[]{MarketFeedVo.class}, Void.TYPE).isSupported) {
            return;
        }
        List<MarketFeedVo.MarketFeedItem> dataList = null;
        // A null response is handled like an empty page but keeps the previous sameFlag.
        if (marketFeedVo != null) {
            // 记录这个标志，用于下一页请求
            mRequestSameFlag = marketFeedVo.getSameFlag();
            dataList = marketFeedVo.getFeedList();
        }

        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, false);

            // On later pages the no-more footer stays hidden even when the page is empty; on page
            // 1 it appears only for an empty result.
            if (mPageNum > FIRST_PAGE_NUM) {
                // 分页时隐藏没有更多的占位
                mLoadMoreProxy.setStateShown(1, false);
            } else {
                if (UtilRegistry.getCollectionUtil().isEmpty(dataList)) {
                    mLoadMoreProxy.setStateShown(1, true);
                } else {
                    mLoadMoreProxy.setStateShown(1, false);
                }
            }
        }

        if (mPageNum > FIRST_PAGE_NUM) {
            if (dataList != null && !dataList.isEmpty()) {
                mFeedList.addAll(dataList);
                mFeedListAdapter.setFeedList(mFeedList);
                mFeedListAdapter.notifyDataSetChanged();
                // Example: after page 1 succeeds, mPageNum is 2; a non-empty page 2 raises it to
                // 3, and an empty page 2 leaves it at 2.
                mPageNum++;
            }
        } else {
            // The exposure helper is reset before the list is replaced, because old positions no
            // longer point at the same cards.
            mExposeReportHelper.reset();

            mFeedList.clear();
            if (dataList == null || dataList.isEmpty()) {
                // 没有商品，刷新为空白页
                loadEmpty("没有商品哦，逛逛别的吧～");
            } else {
                loadSucceed();

                mFeedList.addAll(dataList);

                // marketFeedVo is non-null here, since dataList can only be non-empty if it was
                // read from it. A cached page 1 keeps mPageNum at 1, so the loadData that follows
                // the cache read fetches page 1 again and replaces the cached items.
                if (!marketFeedVo.isCacheData()) {
                    // 不是缓存数据时，需要推高下一页的页码
                    mPageNum++;

                    mPageViewModel.getFeedInterestToastData().setValue(marketFeedVo.getInterestToast());
                }

                // 缓存
                String tabId = mTabId;
                // Written under tabId + "marketfeed", the key loadFistPageIfNeed reads, unless
                // PatchProxy handles the write; applied cache data is written back as well.
                if (!PatchProxy.proxy(new Object[]{tabId, marketFeedVo}, null, MarketFeedRequest.changeQuickRedirect, true, 65520, new Class[]{String.class, MarketFeedVo.class}, Void.TYPE).isSupported) {
                    FileCache2.obtain(UtilRegistry.getAppUtil().getApplicationContext()).write(tabId + "marketfeed", marketFeedVo);
                }
            }
            mFeedListAdapter.setFeedList(mFeedList);
            mFeedListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs a full reload only when the view exists and the lazy-load flag is set, and clears the
     * flag so repeated calls do nothing until onPageSelected or the retry callback sets it again.
     * Paging state is reset before the cache is read.
     */
    public void loadFistPageIfNeed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65495, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRecyclerView != null && mNeedRefreshLayBack) {
            mNeedRefreshLayBack = false;
            mPageNum = FIRST_PAGE_NUM;
            mReqGeneration++;
            // Clearing this lets the reload send its request while an older one is still pending;
            // that older request's callbacks are ignored because the generation has moved on.
            isReqLoading = false;

            // 优先加载缓存
            String tabId = mTabId;
            IResult<MarketFeedVo> cacheResult = new IResult<MarketFeedVo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onComplete(MarketFeedVo cacheFeedVo) {
                    if (PatchProxy.proxy(new Object[]{cacheFeedVo}, this, changeQuickRedirect, false, 65512, new Class[]{MarketFeedVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Without a cache entry the code goes straight to the network. In both cases
                    // loadData runs, and if mFeedList now holds cached items, showLoading keeps
                    // them visible instead of showing the loading placeholder.
                    if (cacheFeedVo != null) {
                        cacheFeedVo.setCacheData(true);
                        handleReqDataSuccess(cacheFeedVo);
                    }

                    // 加载后台最新数据
                    loadData();
                }
            };
            // Goes through the same PatchProxy check as the cache write; when the patch handles
            // it, neither the cache callback nor loadData runs from this path.
            if (!PatchProxy.proxy(new Object[]{tabId, cacheResult}, null, MarketFeedRequest.changeQuickRedirect, true, 65519, new Class[]{String.class, IResult.class}, Void.TYPE).isSupported) {
                FileCache2.obtain(UtilRegistry.getAppUtil().getApplicationContext())
                        .read(tabId + "marketfeed", new FeedReadCallback(cacheResult));
            }
        }
    }

    /**
     * Returns the inner grid, or null before onCreateView.
     */
    @Override
    public RecyclerView getScrollableView() {
        return mRecyclerView;
    }

    private void loadSucceed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65493, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 显示内容数据布局
        if (mLottiePlaceHolderLayout != null) {
            mLottiePlaceHolderLayout.showSuccess();
        }
    }

    /**
     * Shows the loading placeholder only for an empty list, so a reload over cached or existing
     * items keeps them on screen.
     */
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65490, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 之前没数据
        if (mFeedList.isEmpty()) {
            // 显示加载中
            if (mLottiePlaceHolderLayout != null) {
                mLottiePlaceHolderLayout.showLoading();
            }
        }
    }

    /**
     * Reached from handleReqDataSuccess only for an empty or missing first page.
     */
    public void loadEmpty(@NonNull String hint) {
        if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 65491, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // 显示空白页
        if (mLottiePlaceHolderLayout != null) {
            mLottiePlaceHolderLayout.showEmptyMessage(hint);
        }
    }

    /**
     * Reached only from handleReqDataFail, when page 1 fails while the list is empty.
     */
    private void loadFailed(@NonNull String error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 65492, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // 显示加载错误页面
        if (mLottiePlaceHolderLayout != null) {
            mLottiePlaceHolderLayout.showErrorMessage(error);
        }
    }

    /**
     * Always sets the lazy-load flag, so each time the page is selected page 1 is reloaded if the
     * view exists; otherwise the reload waits for onCreateView.
     */
    public void onPageSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isPagerSelected = true;
        mNeedRefreshLayBack = true;
        loadFistPageIfNeed();
    }

    /**
     * Only clears the flag; a request already in flight carries on.
     */
    public void onPageUnSelected() {
        isPagerSelected = false;
    }

    /**
     * Only places super.onStart between the NBSFragmentSession begin and end hooks.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65480, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65481, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * 记录最大曝光位置
     */
    private int mMaxExposePosition;

    /**
     * Sends the deepest exposed position with the given type and then sets it back to 0; a round
     * that never got past position 0 sends nothing.
     */
    public void reportExposeGoodsPosition(String pvType) {
        if (PatchProxy.proxy(new Object[]{pvType}, this, changeQuickRedirect, false, 65484, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mMaxExposePosition > 0) {
            PatchDispatcher.dispatch("marketHome",
                    "feedGoodsExposeNum",
                    "maxExposePosition", String.valueOf(mMaxExposePosition),
                    "type", pvType);
            // 上报完清空，等待下轮上报
            mMaxExposePosition = 0;
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65496, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Leaving the page reports with type "2" and resets the count, so the next report covers
        // only what is seen afterward.
        reportExposeGoodsPosition("2");
    }
}
