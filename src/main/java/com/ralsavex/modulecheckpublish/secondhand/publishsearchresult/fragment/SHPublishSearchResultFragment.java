/*
 * Shows paged goods search results for a keyword given as route parameters, requesting pages from
 * RequestSearchGoodsList and keeping only items of type 1. The loading, noMoreData and pageIndex
 * fields are shared by loadData, handleListResult and showLoadError. Page 1 drives the full-screen
 * placeholder, while later pages drive the list footer or a toast. Tapping a goods item fetches
 * its size info, opens a size dialog, checks real-person auth, then routes to the publish page
 * with the chosen size. Tapping the search bar closes this screen and reopens the search page with
 * the same keyword.
 */
package com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.listener.ResultCallback;
import com.ralsavex.check.base.page.CheckBaseFragment;
import com.ralsavex.check.base.realpersonauth.helper.RealPersonAuthHelper;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.check.base.view.irecycler.HeaderFooterRecyclerView;
import com.ralsavex.check.base.view.irecycler.LoadMoreHelper;
import com.ralsavex.check.base.view.irecycler.OnItemClickListener;
import com.ralsavex.check.base.view.irecycler.LoadMoreScrollListener;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.adapter.SearchGoodsAdapter;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.dialog.SizeSelectDialogHelper;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.listener.OnGoodsItemClickListener;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.request.RequestSearchGoodsList;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.request.RequestSpuSizeInfo;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo.FlowItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo.SizeInfo;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo.SpuSizeInfoResp;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.callback.DialogCallback;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@RouteParam
public class SHPublishSearchResultFragment extends CheckBaseFragment implements
        View.OnClickListener,
        OnItemClickListener<FlowItemVo>,
        OnGoodsItemClickListener, PlaceHolderRetryListener
{
    private View mView;
    /**
     * 搜索关键字
     */
    @RouteParam(name = "keyword")
    private String mKeyword = "";

    @RouteParam(name = "from")
    private String FROM = "unknow";

    @RouteParam(name = "hideSearchBar")
    private String mHideSearchBar = "0";

    private HeaderFooterRecyclerView recyclerView;
    private SearchGoodsAdapter adapter;
    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;
    private LoadMoreHelper loadMoreHelper;
    private ZZTextView searchEditText;

    /**
     * Filtered items from all loaded pages. It is cleared when page 1 returns data, and
     * goods-click positions index into it.
     */
    private List<FlowItemVo> flowItems = new ArrayList<>();
    /**
     * Stops overlapping requests; reset on both the success and the error path.
     */
    private boolean loading = false;
    /**
     * Set when a page comes back empty. It stops scroll-triggered loads but not retries from the
     * placeholder.
     */
    private boolean noMoreData = false;
    private int pageSize = 20;
    /**
     * Next page to request, starting at 1. It only advances on a non-empty response, so a failed
     * page is requested again.
     */
    private int pageIndex = 1;

    /**
     * Pixel sizes computed once and used as item spacing in the decoration below.
     */
    private final int dp16 = CollectionUtil.getDimensionUtil().dp2px(16.0F);
    private final int dp10 = CollectionUtil.getDimensionUtil().dp2px(10.0F);

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.check_publish_fragment_second_hand_publish_search_result, container,
                false);
        initView();
        TrackUtil.trace("SHPublishSearch", "pageShow", "isResult", "1");
        return mView;
    }

    private void setupRecyclerView() {
        recyclerView = (HeaderFooterRecyclerView) mView.findViewById(R.id.search_result_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int childAdapterPos = parent.getChildAdapterPosition(view);
                // Only position 0 gets top spacing, so there is 10dp above the first item, a
                // single 10dp gap between items and 16dp on each side.
                if (childAdapterPos == 0) {
                    outRect.top = dp10;
                }
                outRect.bottom = dp10;
                outRect.left = dp16;
                outRect.right = dp16;
            }
        });
        adapter = new SearchGoodsAdapter();
        adapter.setOnItemClickListener((OnItemClickListener) this);
        adapter.setOnGoodsItemClickListener((OnGoodsItemClickListener) this);
        recyclerView.setAdapter(adapter);
        // This helper owns the loading and no-more footers that handleListResult and showLoadError
        // toggle.
        loadMoreHelper = new LoadMoreHelper(recyclerView, true);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                // Scroll loads stop once an empty page has been seen, and loadData also skips
                // while a request is in flight.
                if (!noMoreData) {
                    loadData();
                }
            }
        });
    }

    private void initView() {
        setupRecyclerView();
        searchEditText = (ZZTextView) mView.findViewById(R.id.search_result_title_bar_search_et);
        searchEditText.setText(mKeyword);
        searchEditText.setVisibility(TextUtils.equals(mHideSearchBar, "1") ? View.GONE : View.VISIBLE);
        mView.findViewById(R.id.search_result_title_bar_exit)
                .setOnClickListener(this);
        searchEditText.setOnClickListener(this);
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
        placeHolderLayout.setPlaceHolderBackgroundColor(CollectionUtil.getAppUtil().getColorById(R.color.normal_bg_color));
        placeHolderLayout.getLottiePlaceHolderVo().setEmptyText("暂无相关商品");
        // Binding with this as the listener sends the placeholder's retry action to onRetry.
        PlaceHolderHelper.bind(recyclerView, placeHolderLayout, this);
        loadData();
    }

    private void loadData() {
        if (!loading) {
            loading = true;
            // Page 1 uses the full-screen loading placeholder and hides the footer; later pages
            // show only the loading footer under the list.
            if (pageIndex == 1) {
                placeHolderLayout.showLoading();
                loadMoreHelper.showLoadingFooter(false);
            } else {
                loadMoreHelper.showLoadingFooter(true);
            }

            RequestSearchGoodsList.Params params = new RequestSearchGoodsList.Params();
            params.setInitFrom("secondHand");
            // Page size and source tags are the same on every request; only the page number
            // changes between calls.
            NetEntityManager.getInstance().create(RequestSearchGoodsList.class)
                    .setPageSize(pageSize)
                    .setPageNo(pageIndex)
                    .setKeyword(mKeyword)
                    .setSearchExtRequestVo(params)
                    .setFrom("secondHandPublishSearch")
                    .send(getCancellable(), new IReqWithEntityCaller<List<FlowItemVo>>() {
                        @Override
                        public void onSuccess(List<FlowItemVo> entity, RequestTask resultInfo) {
                            handleListResult(entity);
                        }

                        @Override
                        public void onFail(HttpResponse2 error, RequestTask resultInfo) {
                            showLoadError();
                        }

                        @Override
                        public void onError(ReqError error, RequestTask resultInfo) {
                            showLoadError();
                        }
                    });
        }
    }

    private void handleListResult(List<FlowItemVo> itemVoList) {
        loading = false;
        // Any page the list util reports as empty marks the end of results.
        noMoreData = CollectionUtil.getListUtil().isEmpty(itemVoList);
        // The count is taken before filtering. The loading footer stays only for pages with more
        // than half a page: with pageSize 20, a page of 11 keeps it and a page of 10 hides it.
        loadMoreHelper.showLoadingFooter(!noMoreData && CollectionUtil.getListUtil().getSize(itemVoList) > (pageSize / 2));
        loadMoreHelper.showNoMoreFooter(noMoreData);
        // On page 1, an empty result shows the empty placeholder and returns without touching the
        // adapter. Data on page 1 clears the old items, so a reload replaces rather than appends.
        if (pageIndex == 1) {
            if (CollectionUtil.getListUtil().isEmpty(itemVoList)) {
                placeHolderLayout.showEmpty();
                return;
            }
            placeHolderLayout.showSuccess();
            flowItems.clear();
        }

        if (!CollectionUtil.getListUtil().isEmpty(itemVoList)) {
            //过滤item类型
            Iterator<FlowItemVo> listIterator = itemVoList.iterator();
            while (listIterator.hasNext()) {
                FlowItemVo next = listIterator.next();
                if (next != null && next.getType() == 1) {
                    continue;
                }
                listIterator.remove();
            }
            // The counter advances even when filtering leaves nothing to add, so a page holding
            // only other types still moves on.
            pageIndex++;
            flowItems.addAll(itemVoList);
        }
        // The whole accumulated list goes to the adapter after every non-empty-page response.
        adapter.setData(flowItems);
    }

    private void showLoadError() {
        loading = false;
        loadMoreHelper.showLoadingFooter(false);
        // A page 1 failure shows the error placeholder. A later failure only toasts and leaves the
        // list as it is.
        if (pageIndex == 1) {
            placeHolderLayout.showError();
        } else {
            ToastUtil.show(CollectionUtil.getAppUtil()
                    .getStringById(R.string.network_error_please_retry), ToastStyle.ERROR);
        }
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // pageIndex was not advanced on failure, so the retry requests the same page again.
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_result_title_bar_exit) {
            finish();
        } else if (v.getId() == R.id.search_result_title_bar_search_et) {
            // Finished before routing, so this result page does not remain beneath the new search
            // page.
            finish();
            RouterBuilder.create()
                    .setTradeLine("secondHand")
                    .setPageType("search")
                    .setAction("jump")
                    .setParam("keyword", mKeyword)
                    .setParam("from", FROM)
                    .navigate(this);
        }
    }

    @Override
    public void onItemClick(int position, FlowItemVo itemVo, View view) {

    }

    @Override
    public void onGoodsItemClick(int position) {
        TrackUtil.trace("SHPublishSearch", "itemClick", "itemType", "2");
        // The adapter position is used directly as an index into flowItems. A null item, or one
        // without goods, makes the tap do nothing beyond tracking.
        FlowItemVo vo = CollectionUtil.getListUtil().getItem(flowItems, position);
        if (vo != null && vo.getGoods() != null) {
            // The busy state is cleared in the callback. The size dialog opens only when the
            // response has a non-empty size list; otherwise the tap ends silently.
            setOnBusy(true);
            NetEntityManager.getInstance()
                    .create(RequestSpuSizeInfo.class)
                    .setSpuId(vo.getGoods().getSpuId())
                    .enqueue(getCancellable(), new ResultCallback<SpuSizeInfoResp>() {
                        @Override
                        public void onResult(SpuSizeInfoResp resp) {
                            setOnBusy(false);
                            if (resp != null
                                    && !CollectionUtil.getListUtil().isEmpty(resp.getDataList())) {
                                showSizeSelector(vo, resp);
                            }
                        }
                    });
        }
    }

    private void showSizeSelector(final FlowItemVo item, SpuSizeInfoResp sizeInfoResp) {
        SizeSelectDialogHelper.show(this, sizeInfoResp, new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                super.callback(result);
                // Only a result carrying a SizeInfo goes on to the auth check; any other dialog
                // result does nothing.
                if (result != null && result.getData() instanceof SizeInfo) {
                    // Captured before the asynchronous auth check so the later route still has the
                    // chosen size.
                    final SizeInfo sizeInfo = (SizeInfo) result.getData();
                    setOnBusy(true);
                    RealPersonAuthHelper.checkAuth(SHPublishSearchResultFragment.this, new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean authed) {
                            setOnBusy(false);
                            // Navigation happens only when auth passes and the item still has
                            // goods. It carries the spuId, the displayed size and the metric.
                            if (authed && item != null && item.getGoods() != null) {
                                RouterBuilder.create()
                                        .setTradeLine("secondHand")
                                        .setPageType("publish")
                                        .setAction("jump")
                                        .setParam("spuId", item.getGoods().getSpuId())
                                        .setParam("size", sizeInfo.getShowSize())
                                        .setParam("from", "skuPublishSearchResult")
                                        .setParam("metric", item.getGoods().getMetric())
                                        .navigate(SHPublishSearchResultFragment.this.getContext());
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void finish() {
        // If the fragment is no longer attached to an activity, nothing happens.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
