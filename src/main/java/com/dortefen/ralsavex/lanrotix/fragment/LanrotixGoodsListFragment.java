/*
 * Shows the goods of one section of a lanrotix group as a paged list. Pages are fetched by posting
 * a LanrotixGoodsListRequest through EventDispatcher, and the answer comes back in
 * eventCallBackMainThread. onCreateView reads the group id and section from the arguments, resets
 * the paging state and requests the first page. Reaching the bottom of the list requests the next
 * page at pageOffset, while hasMore, isLoadingMore and isFirstPage decide whether a request is
 * posted and whether a response replaces or extends the list. Item taps open the seller's home
 * page or the goods detail, or toggle the item's favorite ("Zan") state. Bus events keep counts,
 * labels and deletions in the shown data in step, and onDestroy traces the furthest position
 * scrolled to.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.components.recyclerview.OnRcvScrollListener;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixGoodsListAdapter;
import com.dortefen.ralsavex.lanrotix.event.LanrotixFavoriteRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsDeleteEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsListRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixLabelAddEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixLabelRemoveEvent;
import com.dortefen.ralsavex.lanrotix.helper.LanrotixActionHelper;
import com.dortefen.ralsavex.view.scroll.ScrollHelper;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsTypeVo;
import com.dortefen.ralsavex.event.lanrotix.LanrotixInfoCountEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsCommentCountEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsFavoriteChangedEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsFavoriteEvent;
import com.dortefen.ralsavex.event.login.AccountChangeEvent;
import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;
import com.dortefen.ralsavex.fragment.LoadingFragment;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.loadmore.LoadMoreHelper;
import com.dortefen.ralsavex.vo.home.HomePopupVo;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类    称：群组物品列表Fragment
 */
@Deprecated
public class LanrotixGoodsListFragment extends BaseFragment implements View.OnClickListener, LanrotixGoodsListAdapter.OnItemClickListener, ScrollHelper.ScrollableContainer, EventCallback {

    /**
     * Created once per fragment instance and reused: showLoading adds it as a child fragment in
     * container R.id.i5, and hideLoading removes it.
     */
    private LoadingFragment loadingFragment = new LoadingFragment();

    /**
     * Placeholder shown by showEmptyView in place of the list. It is clickable only in the error
     * case, where a tap retries the request through onClick.
     */
    private ZZLinearLayout emptyLayout;
    private ZZImageView emptyImage;
    private ZZTextView emptyText;

    /**
     * Fragment 对应的分类
     */
    private LanrotixGoodsTypeVo goodsType;

    /**
     * Also returned from getScrollableView, so the scroll container sees the same list view.
     */
    private HeaderFooterRecyclerView recyclerView;
    /**
     * Its data list is the one every update method searches by infoId and changes in place, each
     * followed by notifyDataSetChanged.
     */
    private LanrotixGoodsListAdapter goodsAdapter;
    /**
     * Drives the list footer: setLoading shows the loading state while a request is pending, and
     * setNoMore shows the end-of-list state.
     */
    private LoadMoreHelper loadMoreHelper;

    /**
     * True until the first page with data arrives. It decides whether a page replaces the list
     * through refreshGoodsList or is appended, and whether a failed response shows the error view.
     */
    private boolean isFirstPage = true;
    /**
     * Set before each scroll-bottom request and cleared when its response arrives, so at most one
     * load-more request is in flight at a time.
     */
    private boolean isLoadingMore = false;

    /**
     * Offset sent with the next request, advanced by the number of items the server sent in each
     * page with data.
     */
    private int pageOffset = 0;
    /**
     * Size sent with every page request. pageOffset advances by the count the server actually
     * sent, not by this value.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Once false, requestGoodsList posts nothing. Only onCreateView and onDestroy set it back to
     * true.
     */
    private boolean hasMore = true;

    /**
     * 当前显示的 MaxPosition
     */
    private int maxVisiblePosition = 0;

    /**
     * Read from the arguments. If it is null or empty, every list request is skipped.
     */
    private String lanrotixId;

    /**
     * Item pinned at the top of the list. setPendingGoods sets it, and the first page refresh
     * consumes it.
     */
    private LanrotixGoodsItemVo pendingGoods;


    /**
     * 同一次列表请求，此mark一样
     */
    public long requestMark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isActive(430959397)) {
            WormholeHelper.report("dd3c21183309d28c4858e6439de87054");
        }
        super.onCreate(savedInstanceState);
        // Initial stamp only: requestGoodsList renews it whenever pageOffset is 0, so all pages of
        // one list share a mark, which the onDestroy trace also sends.
        requestMark = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isActive(-1284976956)) {
            WormholeHelper.report("e9821df668c07d38cfe0d3612b074821");
        }
        // Lets the onEvent and onEventMainThread methods below receive bus events. onDestroy
        // undoes the registration.
        EventDispatcher.register(this);

        // Drops any pin left from an earlier view before the first page is requested, so a stale
        // pin is not re-applied.
        pendingGoods = null;
        // Must run before initData, because requestGoodsList returns early while goodsType or
        // lanrotixId is missing.
        readArguments();
        View view = inflater.inflate(R.layout.l_, container, false);
        // The loading overlay stays up until hideLoading runs when any list response, success or
        // failure, arrives.
        showLoading();
        initView(view);
        // The fields keep their values when the view is recreated on the same instance, so paging
        // starts over here. This must happen before initData, which reads pageOffset and hasMore.
        isFirstPage = true;
        isLoadingMore = false;
        hasMore = true;
        pageOffset = 0;
        initData();
        return view;
    }


    @Override
    public void onDestroy() {
        if (WormholeHelper.isActive(1052087171)) {
            WormholeHelper.report("7def14197adc46bd0c1b8d0113c9d8ee");
        }
        super.onDestroy();
        EventDispatcher.unregister(this);
        isFirstPage = true;
        isLoadingMore = false;
        hasMore = true;
        pageOffset = 0;
        pendingGoods = null;

        // Metric of the furthest item the user stopped on, or "" when the position is outside the
        // adapter's count or the data is null. Example: with 10 items and maxVisiblePosition 3,
        // the fourth item's metric is sent.
        String metric = (maxVisiblePosition < 0 || maxVisiblePosition >= goodsAdapter.getItemCount() || goodsAdapter.getData() == null) ? "" : goodsAdapter.getData().get(maxVisiblePosition).getMetric();

        // One trace per destroyed fragment, carrying the deepest position, the section, the group
        // and the list's request mark.
        TraceUtils.traceWithFiveParams("pageLanrotix", "lanrotixHomepageGoodsShowCount",
                "v0", String.valueOf(maxVisiblePosition),
                "v1", goodsType.getTypeId(),
                "v2", lanrotixId,
                "metric", metric,
                "requestmark", String.valueOf(requestMark));
    }

    /**
     * 初始化View
     */
    private void initView(View view) {
        if (WormholeHelper.isActive(543876411)) {
            WormholeHelper.report("6e8017dae6bf1cc1bf2db9b344da2ec1");
        }
        emptyLayout = (ZZLinearLayout) view.findViewById(R.id.i7);
        emptyImage = (ZZImageView) view.findViewById(R.id.i8);
        emptyText = (ZZTextView) view.findViewById(R.id.i9);
        recyclerView = (HeaderFooterRecyclerView) view.findViewById(R.id.nx);
        // A LinearLayoutManager is required: scrollListener casts the layout manager to this type
        // to read the last visible position.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter = new LanrotixGoodsListAdapter(getActivity());

        goodsAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(goodsAdapter);
        // The footer states are later set by requestGoodsList, setLoadState and the response
        // handler.
        loadMoreHelper = new LoadMoreHelper(recyclerView, true);
        // scrollListener and dividerDecoration are field initializers, so both already exist when
        // initView runs.
        scrollListener.setOnScrollBottomListener(new OnRcvScrollListener.OnScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                if (WormholeHelper.isActive(729188593)) {
                    WormholeHelper.report("0257d99369ab87a4c4f81f86eb4d3602");
                }
                // Skips the request while an earlier one is still pending. After a "no more"
                // response requestGoodsList returns early, so scrolling to the bottom posts nothing
                // further.
                if (!isLoadingMore) {
                    isLoadingMore = true;
                    requestGoodsList(pageOffset, PAGE_SIZE);
                }
            }

            @Override
            public void onScrollY(RecyclerView view, int dx, int dy) {
                if (WormholeHelper.isActive(744404331)) {
                    WormholeHelper.report("379853c839cde8c1e9cb93bec774735e");
                }
            }
        });
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addItemDecoration(dividerDecoration);
    }

    /**
     * 更新是否有更多 Flag
     */
    private void setHasMore(boolean hasMore) {
        if (WormholeHelper.isActive(-2128581824)) {
            WormholeHelper.report("f627951500005646cfc131223977a158");
        }
        // Passing false shows the end-of-list footer and blocks further requests. Passing true
        // clears the footer again.
        setLoadState(hasMore, !hasMore);
    }

    /**
     * 设置加载状态
     *
     * @param hasMore  是否还有更多
     * @param isNoMore 是否显示没有更多
     */
    private void setLoadState(boolean hasMore, boolean isNoMore) {
        if (WormholeHelper.isActive(558948824)) {
            WormholeHelper.report("84edeae3cb0630f03ab1a9ff0877759e");
        }
        // loadMoreHelper is null until initView has run, so before that only the flag changes.
        this.hasMore = hasMore;
        if (loadMoreHelper != null) {
            loadMoreHelper.setNoMore(isNoMore);
        }
    }

    /**
     * Each time scrolling settles, it keeps the largest last-visible position reached so far.
     * Example: stopping at 9 and then scrolling back to 4 leaves maxVisiblePosition at 9.
     */
    private OnRcvScrollListener scrollListener = new OnRcvScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (WormholeHelper.isActive(76869919)) {
                WormholeHelper.report("579a8ca52b60a2b79450765faab75c41");
            }
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The cast holds because initView installs a LinearLayoutManager.
                maxVisiblePosition = Math.max(maxVisiblePosition, ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition());
            }
        }
    };

    private void showLoading() {
        if (WormholeHelper.isActive(-529591747)) {
            WormholeHelper.report("eb686a562829c805a658bfc1e7fbaba3");
        }
        // Fragment transactions run later, so isAdded stays false for a while after commit. The
        // commiting flag marks an add still in progress and keeps a second call from adding the
        // fragment twice.
        if (loadingFragment != null && !loadingFragment.isCommitingAddEvent() && !loadingFragment.isAdded()) {
            loadingFragment.commitingAddEvent();
            // commitAllowingStateLoss lets the add go through even after the host's state has been
            // saved, instead of throwing.
            getChildFragmentManager().beginTransaction().add(R.id.i5, loadingFragment).commitAllowingStateLoss();
        }
    }

    private void hideLoading() {
        if (WormholeHelper.isActive(1237492206)) {
            WormholeHelper.report("c06a9878edfcc8b99ad6a40a68205f10");
        }
        // Removes the fragment both once it is added and while its add is still in progress, so an
        // add that has not run yet is also undone.
        if (loadingFragment != null && (loadingFragment.isAdded() || loadingFragment.isCommitingAddEvent())) {
            getChildFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (WormholeHelper.isActive(726601476)) {
            WormholeHelper.report("a227bbbd80fa973f4a1bce81b6ac07b4");
        }
        // Requests from the current pageOffset: 0 when called from onCreateView, and the offset
        // reached so far when called from a retry tap.
        requestGoodsList(pageOffset, PAGE_SIZE);
    }

    /**
     * Built with the application context, so it can be created as a field initializer before the
     * fragment is attached.
     */
    private HorizontalDividerItemDecoration dividerDecoration = new HorizontalDividerItemDecoration.Builder(AppUtils.getContext())
            .color(ResourceUtils.getColor(R.color.ch))
            .sizeResId(R.dimen.hn)
            .build();

    /**
     * 请求数据
     */
    private void requestGoodsList(int offset, int size) {
        if (WormholeHelper.isActive(-1296139576)) {
            WormholeHelper.report("156960fb8fe37dd3f336aa191ffa7d53");
        }
        // Returns without touching the footer once the list has ended or the section or group id
        // is missing.
        if (!hasMore || goodsType == null || StringUtils.isNullOrEmpty(lanrotixId)) {
            return;
        }
        if (loadMoreHelper != null) {
            // Shows the loading footer and hides "no more" before every request that is posted.
            loadMoreHelper.setLoading(true);
            loadMoreHelper.setNoMore(false);
        }
        // A new list starts at offset 0, so it gets a fresh mark. Later pages reuse that mark.
        if (pageOffset == 0) {
            requestMark = System.currentTimeMillis();
        }

        // setCallBack(this) routes the finished request, now holding the server's items and result
        // code, back to eventCallBackMainThread.
        LanrotixGoodsListRequest request = new LanrotixGoodsListRequest();
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        Map<String, String> params = new HashMap<>();
        // All parameters go as strings. groupsectionid comes from the section this fragment shows.
        params.put("offset", String.valueOf(offset));
        params.put("size", String.valueOf(size));
        params.put("groupid", lanrotixId);
        params.put("groupsectionid", goodsType.getTypeId());
        params.put("requestmark", String.valueOf(requestMark));
        request.setParams(params);
        EventDispatcher.post(request);
    }

    /**
     * Does nothing with the event: all list and favorite responses are handled on the main thread
     * below.
     */
    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (WormholeHelper.isActive(-661483235)) {
            WormholeHelper.report("78181628eb15a3e20750a97fd30121d6");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.isActive(-1913327017)) {
            WormholeHelper.report("b2f92212ab8650b7e80b5be9f72af4d4");
        }
        // Response to a list page request, whether first page, load-more or retry.
        if (baseEvent instanceof LanrotixGoodsListRequest) {
            LanrotixGoodsListRequest rsp = (LanrotixGoodsListRequest) baseEvent;
            // The footer loading state and the in-flight flag are cleared for every response,
            // including failed ones, so a later scroll can try again.
            if (loadMoreHelper != null) {
                loadMoreHelper.setLoading(false);
            }
            isLoadingMore = false;

            // A null item list counts as a failure. Result codes other than 0 and 1 leave the data
            // unchanged but still run the empty-view check below.
            if (rsp.getLanrotixGoodsItemVos() != null) {
                switch (rsp.getResultCode()) {
                    case 0:
                        // 没有更多
                        setHasMore(false);
                        // The end-of-list footer shows and hasMore turns false, so later
                        // scroll-bottom requests are skipped.
                        break;
                    case 1:
                        // 有数据
                        int serverCount = rsp.getLanrotixGoodsItemVos().size();

                        // 刷新数据源
                        if (isFirstPage) {
                            isFirstPage = false;
                            refreshGoodsList(rsp.getLanrotixGoodsItemVos());
                            // The pin is applied once: later first-page refreshes show no pin
                            // unless setPendingGoods is called again.
                            pendingGoods = null;
                        } else {
                            isLoadingMore = false;
                            // 加载更多，追加到列表末尾
                            goodsAdapter.addData(rsp.getLanrotixGoodsItemVos());
                        }
                        // Counts only the items the server sent, not a pinned item. Example:
                        // 20 items from the server plus 1 pinned gives offset 20.
                        pageOffset += serverCount;
                        break;
                }
                // Checked after either result code. Example: code 0 on a first page with nothing
                // loaded leaves 0 items and shows the "sold out" view.
                if (goodsAdapter.getItemCount() > 0) {
                    // 隐藏暂无数据界面
                    showEmptyView(false, 0);
                } else {
                    showEmptyView(true, 2);
                }
            } else {
                // A failed later page keeps the rows already shown and only clears the footer. The
                // error view appears only when nothing has loaded yet.
                if (isFirstPage) {
                    // 显示错误界面
                    showEmptyView(true, 1);
                }
            }
            // Runs for every list response, so the overlay from showLoading or a retry never stays
            // up.
            hideLoading();
        } else if (baseEvent instanceof LanrotixFavoriteRequest) {
            // Response to a favorite request. Nothing happens unless the server asks for a popup
            // with isShowPopup equal to 1.
            final LanrotixFavoriteRequest request = (LanrotixFavoriteRequest) baseEvent;
            HomePopupVo homePopupVo = request.getPopupVo();
            // Held as final so the dialog callback can still reach the item whose favorite state
            // was changed locally in onZanClicked.
            final LanrotixGoodsItemVo finalGoodsItem = request.getLanrotixGoodsItemVo();
            if (null != homePopupVo && homePopupVo.getIsShowPopup() == 1) {
                DialogBuilder.create().setDialogType("titleContentLeftAndRightTwoBtnType")
                        .setParams(new DialogContentBuilder().setContent(homePopupVo.getRespText()).setButtons(new String[]{getString(R.string.bt), getString(R.string.ag_)}))
                        .setConfig(new DialogButtonConfig().setCancelable(true).setStyle(0))
                        .setCallback(new DialogCallback() {
                            @Override
                            public void callback(DialogResult targetDialog) {
                                if (WormholeHelper.isActive(-390933046)) {
                                    WormholeHelper.report("ac90556cbd556d78cabefba428a19e01");
                                }
                                // Positions 1000 and 1001 undo the local favorite change, and 1001
                                // also opens MyWantBuyActivity first when an activity is attached.
                                // Position 1002 resends the request with confirm type 1.
                                switch (targetDialog.getPosition()) {
                                    case 1000:
                                        if (null != finalGoodsItem) {
                                            // Reverses what onZanClicked applied on this path: the
                                            // flag goes back to 0 and the count drops by one.
                                            finalGoodsItem.setIsFavorite(0);
                                            finalGoodsItem.setFavoriteNum(finalGoodsItem.getFavoriteNum() - 1);
                                            goodsAdapter.notifyDataSetChanged();
                                        }
                                        break;
                                    case 1001:
                                        if (null != getActivity()) {
                                            startActivity(new Intent(getActivity(), MyWantBuyActivity.class));
                                            if (null != finalGoodsItem) {
                                                finalGoodsItem.setIsFavorite(0);
                                                finalGoodsItem.setFavoriteNum(finalGoodsItem.getFavoriteNum() - 1);
                                                goodsAdapter.notifyDataSetChanged();
                                            }
                                        }
                                        break;
                                    case 1002:
                                        // Copies the original info id and favorite flag with
                                        // confirm type 1, and routes the answer back here, so a
                                        // further popup can follow.
                                        LanrotixFavoriteRequest request1 = new LanrotixFavoriteRequest();
                                        request1.setInfoId(request.getInfoId());
                                        request1.setFavorite(request.isFavorite());
                                        request1.setConfirmType(1);
                                        request1.setRequestQueue(getRequestQueue());
                                        request1.setCallBack(LanrotixGoodsListFragment.this);
                                        EventDispatcher.post(request1);
                                        break;
                                }
                            }
                        })
                        .show(getFragmentManager());
            }
        } else if (baseEvent instanceof GoodsFavoriteEvent) {

        }
    }

    /**
     * 刷新数据
     */
    private void refreshGoodsList(ArrayList<LanrotixGoodsItemVo> lanrotixGoodsItemVos) {
        if (WormholeHelper.isActive(-115578905)) {
            WormholeHelper.report("723e3c5df47c19b438c44b4b1c39b2f3");
        }
        if (goodsAdapter != null) {
            // With a pin, every copy of that infoId is removed from the incoming list and the pin
            // is inserted at index 0. Example: [A, B, P, C] with pin P becomes [P, A, B, C].
            if (pendingGoods != null) {
                for (int i = 0; i < lanrotixGoodsItemVos.size(); i++) {
                    if (lanrotixGoodsItemVos.get(i).getInfoId().equals(pendingGoods.getInfoId())) {
                        lanrotixGoodsItemVos.remove(i);
                        // Steps back one index so the element that moved into slot i after the
                        // removal is checked as well.
                        i--;
                    }
                }
                // The passed list is changed in place. When called from setPendingGoods, this is
                // the adapter's own data list.
                lanrotixGoodsItemVos.add(0, pendingGoods);
                goodsAdapter.setData(lanrotixGoodsItemVos);
                // Scrolls up so the newly pinned item is visible.
                recyclerView.smoothScrollToPosition(0);
                // The list holds at least the pin now, so the placeholder is hidden even if the
                // page itself was empty.
                showEmptyView(false, 0);
            } else {
                // Without a pin, the page replaces the adapter data as it is.
                goodsAdapter.setData(lanrotixGoodsItemVos);
            }
        }
    }


    @Override
    public View getScrollableView() {
        if (WormholeHelper.isActive(2134834571)) {
            WormholeHelper.report("4d103bf61c179654373629626e4252d9");
        }
        // The list view is what the scroll container follows.
        return recyclerView;
    }

    /**
     * 显示暂无数据
     *
     * @param type 1 获取数据失败，2 暂无数据
     */
    private void showEmptyView(boolean isShow, int type) {
        if (WormholeHelper.isActive(640182893)) {
            WormholeHelper.report("f3c676ecc1d4d2dab107fe15b47cc630");
        }
        if (isShow) {
            emptyLayout.setVisibility(View.VISIBLE);
            // Error case: the placeholder becomes a retry button that calls onClick.
            if (type == 1) {
                emptyLayout.setOnClickListener(this);
                emptyImage.setImageResource(R.drawable.a31);
                emptyText.setText(getString(R.string.a0k));
            } else if (type == 2) {
                emptyImage.setImageResource(R.drawable.a30);
                // 暂无数据
                emptyText.setText("这里的宝贝都卖光了");
            }
        } else {
            // Hiding also drops the click listener, so taps on the hidden area no longer retry.
            emptyLayout.setVisibility(View.GONE);
            emptyLayout.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isActive(967263634)) {
            WormholeHelper.report("32582533c0d24b88782207a54c508039");
        }
        // This fragment is set as a click listener only on the error placeholder, so every call
        // here is a retry. It shows the overlay and requests from the current offset.
        showLoading();
        initData();
    }

    public void onEventMainThread(ActionResultEvent aEvent) {
        if (WormholeHelper.isActive(1008731142)) {
            WormholeHelper.report("f954391ff82c16656ac10b3e6e263203");
        }
        if (aEvent instanceof AccountChangeEvent) {
            AccountChangeEvent event = (AccountChangeEvent) aEvent;
            // Action type 7 is the value onZanOrLogin stores with the item before sending the user
            // to log in. Here that item is passed back to repeat the like, now with the login
            // check.
            switch (event.getActionType()) {
                // 登录后继续点赞
                case 7:
                    onZanOrLogin((LanrotixGoodsItemVo) event.getActionData());
                    break;
            }
        }
    }

    @Override
    public void onItemClick(View view, LanrotixGoodsItemVo goodsItem) {
        if (WormholeHelper.isActive(-488107722)) {
            WormholeHelper.report("e14babc9cf74340e5b38e023cce12227");
        }

        // Dispatches on the id of the tapped child view. Three ids lead to the seller's home page.
        switch (view.getId()) {
            case R.id.ad9:
            case R.id.ad_:
            case R.id.adc:
                /**
                 * 跳转卖家主页
                 */
                openSellerHome(goodsItem);
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageUserHeadClick");
                break;
            case R.id.adk:
                /**
                 * 点赞物品
                 */
                onZanOrLogin(goodsItem);
                break;
            case R.id.adl:
                /**
                 * 留言，跳转物品详情
                 */
                TraceUtils.traceWithTwoParams("pageLanrotix", "lanrotixHomepageLeaveMessageClick",
                        "v0", lanrotixId,
                        "v1", goodsType.getTypeId());
                openGoodsDetail(goodsItem);
                break;
            // This view's action is handed to LanrotixActionHelper along with the item.
            case R.id.v3:
                LanrotixActionHelper.handleAction(getActivity(), goodsItem);
                break;
            // Any other view, including the row itself, opens the goods detail after a click
            // trace.
            default:
                /**
                 * 跳转物品详情
                 */
                TraceUtils.traceWithTwoParams("pageLanrotix", "lanrotixHomepageGoodsClick",
                        "v0", lanrotixId,
                        "v1", goodsType.getTypeId());
                openGoodsDetail(goodsItem);
                break;
        }
    }


    /**
     * 打开卖家主页
     */
    private void openSellerHome(LanrotixGoodsItemVo goodsItem) {
        if (WormholeHelper.isActive(104763571)) {
            WormholeHelper.report("28d23b2b3606ef68f6c4e5319c2544a9");
        }
        // Without a seller uid, the tap does nothing.
        if (!StringUtils.isNullOrEmpty(goodsItem.getSellerUid()))
            HomePageFragment.jump("6", getActivity(), goodsItem.getSellerUid());
    }

    /**
     * 打开物品详情界面
     */
    private void openGoodsDetail(LanrotixGoodsItemVo goodsItem) {
        if (WormholeHelper.isActive(673706743)) {
            WormholeHelper.report("fa2801fb6d57f995baba29d75a61f2f5");
        }
        if (goodsItem != null) {
            Map<String, String> map = new HashMap<>();
            map.put("infoId", String.valueOf(goodsItem.getInfoId()));
            // Uses this fragment's section id and falls back to the item's own section id when
            // goodsType is null.
            map.put("LANROTIX_SECTION", goodsType != null ? goodsType.getTypeId() : goodsItem.getGroupSectionId());
            map.put("FROM", "33");
            // Sends "" rather than leaving out the metric key when the item has none.
            if (goodsItem.getMetric() != null) {
                map.put("metric", goodsItem.getMetric());
            } else {
                map.put("metric", "");
            }
            GoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), map, false);
        }
    }


    /**
     * 点击点赞或者登录
     */
    private void onZanOrLogin(LanrotixGoodsItemVo goodsItem) {
        if (WormholeHelper.isActive(390499909)) {
            WormholeHelper.report("b3adca87f92fd7a475907f7ae06794b4");
        }

        // When the user is logged out, the item is kept in AppState.pendingLoginEvent with action
        // type 7 so the like can resume after login through onEventMainThread. Login opens only
        // when an activity is attached.
        if (UserManager.getInstance().haveLogged()) {
            onZanClicked(goodsItem);
        } else {
            AccountChangeEvent event = new AccountChangeEvent();
            event.setActionType(7);
            event.setActionData(goodsItem);
            AppState.pendingLoginEvent = event;
            if (getActivity() != null) {
                LoginActivity.jumpToLogin(getActivity(), 31);
            }
        }
    }


    /**
     * 点赞
     */
    private void onZanClicked(LanrotixGoodsItemVo goodsItem) {
        if (WormholeHelper.isActive(1426061401)) {
            WormholeHelper.report("24333b5d2a690827e76c058c6a1fe154");
        }
        if (goodsItem != null) {
            // Liking one's own item posts no request and only shows a toast. Which toast shows
            // depends on whether the button type is 2.
            if (goodsItem.getSellerUid() != null && goodsItem.getSellerUid().equals(UserManager.getInstance().getUid())) {
                if (goodsItem.getButtonType() == 2) {
                    ZZToast.makeText(ResourceUtils.getString(R.string.eh), ToastStyle.NORMAL).show();
                } else {
                    ZZToast.makeText(ResourceUtils.getString(R.string.ef), ToastStyle.NORMAL).show();
                }
            } else {
                // Button type 2 posts a GoodsFavoriteEvent whose "type" parameter is "0" to remove
                // the favorite and "1" to add it, based on the current flag.
                if (goodsItem.getButtonType() == 2) {
                    GoodsFavoriteEvent event = new GoodsFavoriteEvent();
                    event.setRequestQueue(getRequestQueue());
                    event.setCallBack(this);
                    Map<String, String> params = new HashMap<>();
                    params.put("infoid", goodsItem.getInfoId());
                    params.put("type", goodsItem.getIsFavorite() ? "0" : "1");
                    if (goodsItem.getIsFavorite()) {
                        TraceUtils.traceWithOneParam("pageLanrotix", "lanrotixHomepageCancelZanClick", "metric", goodsItem.getMetric());
                    } else {
                        TraceUtils.traceWithOneParam("pageLanrotix", "lanrotixHomepageZanClick", "metric", goodsItem.getMetric());
                    }
                    event.setParams(params);
                    EventDispatcher.post(event);

                    // Flips the flag after posting, then moves the count to match the new flag.
                    // Example: not a favorite with count 5 becomes flag 1 with count 6.
                    goodsItem.setIsFavorite(goodsItem.getIsFavorite() ? 0 : 1);
                    int favoriteNum = goodsItem.getFavoriteNum();
                    if (goodsItem.getIsFavorite()) {
                        favoriteNum += 1;
                    } else {
                        favoriteNum -= 1;
                    }
                    goodsItem.setFavoriteNum(favoriteNum);
                } else {
                    // Other button types post a LanrotixFavoriteRequest with confirm type 0. Its
                    // response may open a popup that reverts this change in
                    // eventCallBackMainThread.
                    LanrotixFavoriteRequest request = new LanrotixFavoriteRequest();
                    request.setLanrotixGoodsItemVo(goodsItem);
                    request.setInfoId(goodsItem.getInfoId());
                    request.setFavorite(!goodsItem.getIsFavorite());
                    if (goodsItem.getIsFavorite()) {
                        TraceUtils.traceWithOneParam("pageLanrotix", "lanrotixHomepageCancelZanClick", "metric", goodsItem.getMetric());
                    } else {
                        TraceUtils.traceWithOneParam("pageLanrotix", "lanrotixHomepageZanClick", "metric", goodsItem.getMetric());
                    }
                    request.setConfirmType(0);
                    request.setRequestQueue(getRequestQueue());
                    request.setCallBack(this);
                    EventDispatcher.post(request);

                    // Here the count is adjusted from the old flag before the flip. Example: a
                    // favorite with count 6 becomes count 5 and then flag 0.
                    int favoriteNum = goodsItem.getFavoriteNum();
                    if (goodsItem.getIsFavorite()) {
                        favoriteNum -= 1;
                    } else {
                        favoriteNum += 1;
                    }
                    goodsItem.setFavoriteNum(favoriteNum);
                    goodsItem.setIsFavorite(!goodsItem.getIsFavorite() ? 1 : 0);
                }
                // Redraws the list for both request paths.
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes the first list item with the deleted infoId, if there is one.
     */
    public void onEvent(LanrotixGoodsDeleteEvent event) {
        if (WormholeHelper.isActive(-841022374)) {
            WormholeHelper.report("353ccc8c0af57ce380943de9a67c966c");
        }
        // 列表中的物品删除
        removeGoodsById(event.getInfoId());
    }

    /**
     * Updates only the message count. The two -1 arguments leave the favorite count and flag
     * unchanged.
     */
    public void onEvent(GoodsCommentCountEvent event) {
        if (WormholeHelper.isActive(131803093)) {
            WormholeHelper.report("90ff3acb17ba0f31ae9efe945150051c");
        }
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            updateGoodsCounts(String.valueOf(event.getInfoId()), event.getCount(), -1, -1);
        }
    }

    /**
     * Sets the absolute favorite count and the flag, and leaves the message count unchanged.
     */
    public void onEvent(GoodsFavoriteChangedEvent event) {
        if (WormholeHelper.isActive(-1646136314)) {
            WormholeHelper.report("ad020ba0ad8aaa4af8562645ce0b7288");
        }
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            updateGoodsCounts(String.valueOf(event.getInfoId()), -1, event.getCount(), event.isFavorite() ? 1 : 0);
        }
    }

    /**
     * Applies a favorite change given as a delta rather than an absolute count.
     */
    public void onEvent(LanrotixInfoCountEvent event) {
        if (WormholeHelper.isActive(1851086367)) {
            WormholeHelper.report("e69d48457cad0bf472b62892ed35a88a");
        }
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            updateFavoriteState(event.getInfoId(), event.getFavoriteDelta());
        }
    }

    /**
     * An event without a label or label id is ignored. Any type other than "1" removes the label.
     */
    public void onEvent(LanrotixLabelAddEvent event) {
        if (WormholeHelper.isActive(-846864297)) {
            WormholeHelper.report("72d5a1e55dc7ceed9e687c5d665f61d6");
        }
        // 标签变更，类型为 "1" 时为增加
        if (event.getLabel() != null && !TextUtils.isEmpty(event.getLabel().getLabelId())) {
            updateGoodsLabel(event.getInfoId(), event.getLabel().getLabelId(), "1".equals(event.getType()));
        }
    }

    /**
     * Any operation type other than "302" removes the label.
     */
    public void onEvent(LanrotixLabelRemoveEvent event) {
        if (WormholeHelper.isActive(2015779381)) {
            WormholeHelper.report("9e9b7b1b62b8abbbe72f774205c197fb");
        }
        // 标签变更，类型为 "302" 时为增加
        updateGoodsLabel(event.getGoodsInfoId(), event.getLabel().getLabelId(), "302".equals(event.getOperationType()));
    }

    /**
     * 根据infoId 删除商品
     */
    private void removeGoodsById(String infoId) {
        if (WormholeHelper.isActive(-229997254)) {
            WormholeHelper.report("cc9a1005908b0026b4d0d90305cf5e83");
        }
        if (!TextUtils.isEmpty(infoId) && goodsAdapter.getData() != null) {
            int position = -1;
            // Only the first match is removed, and items with a null or empty infoId are skipped.
            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                if (!StringUtils.isNullOrEmpty(goodsAdapter.getData().get(i).getInfoId()))
                    if (goodsAdapter.getData().get(i).getInfoId().equals(infoId)) {
                        position = i;
                        break;
                    }
            }
            if (position != -1) {
                goodsAdapter.getData().remove(position);
            }
            // Redraws even when no item matched.
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据infoId更新列表中物品的标签列表
     *
     * @param infoId  物品的infoId
     * @param labelId 标签id
     * @param isAdd   是否是新增加的标签
     */
    private void updateGoodsLabel(String infoId, String labelId, boolean isAdd) {
        if (WormholeHelper.isActive(797636634)) {
            WormholeHelper.report("4f5809926cdf65c7bab8aee4d34807dc");
        }
        if (!TextUtils.isEmpty(infoId) && !TextUtils.isEmpty(labelId) && goodsAdapter.getData() != null) {
            LanrotixGoodsItemVo itemVo = null;
            // Finds the first item with this infoId. Items without an infoId are skipped.
            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                if (!StringUtils.isNullOrEmpty(goodsAdapter.getData().get(i).getInfoId()))
                    if (goodsAdapter.getData().get(i).getInfoId().equals(infoId)) {
                        itemVo = goodsAdapter.getData().get(i);
                        break;
                    }
            }
            if (itemVo != null) {
                // Removal drops only the first label with the same id. An add appends a new
                // LabInfo holding only the label id.
                if (!isAdd) {
                    // 删除对应的标签
                    List<LabInfo> labelVos = itemVo.getInfoLabels();
                    for (int i = 0; i < labelVos.size(); i++) {
                        if (labelId.equals(labelVos.get(i).getLabelId())) {
                            labelVos.remove(i);
                            break;
                        }
                    }
                } else {
                    // 增加标签
                    LabInfo info = new LabInfo();
                    info.setLabelId(labelId);
                    itemVo.getInfoLabels().add(info);
                }
                // Redraws only when the item was found.
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 更新留言数和点赞信息，-1 表示不更新
     */
    private void updateGoodsCounts(String infoId, int messageCount, int favoriteCount, int isFavorite) {
        if (WormholeHelper.isActive(-1283126311)) {
            WormholeHelper.report("cc7d475eeb8f1b4e0b1a5f5470b028e2");
        }

        if (goodsAdapter.getData() != null) {
            LanrotixGoodsItemVo itemVo = null;
            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                if (!StringUtils.isNullOrEmpty(goodsAdapter.getData().get(i).getInfoId()))
                    if (goodsAdapter.getData().get(i).getInfoId().equals(infoId)) {
                        itemVo = goodsAdapter.getData().get(i);
                        break;
                    }
            }

            // If the item is not in this list, nothing changes and nothing is redrawn.
            if (itemVo == null) {
                return;
            }

            // Each value is applied only when it is not -1. Example: (id, 3, -1, -1) sets the
            // message count to 3 and leaves the rest unchanged.
            if (messageCount != -1) {
                itemVo.setMessageNum(messageCount);
            }

            if (favoriteCount != -1) {
                itemVo.setFavoriteNum(favoriteCount);
            }

            if (isFavorite != -1) {
                itemVo.setIsFavorite(isFavorite);
            }

            goodsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 根据 infoId 更新favorite状态
     */
    private void updateFavoriteState(String infoId, int favoriteCount) {
        if (WormholeHelper.isActive(56821553)) {
            WormholeHelper.report("d8582ab5cd895fa5c2f936f7a912cc13");
        }
        if (goodsAdapter.getData() != null) {
            LanrotixGoodsItemVo itemVo = null;
            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                if (!StringUtils.isNullOrEmpty(goodsAdapter.getData().get(i).getInfoId()))
                    if (goodsAdapter.getData().get(i).getInfoId().equals(infoId)) {
                        itemVo = goodsAdapter.getData().get(i);
                        break;
                    }
            }

            if (itemVo == null) {
                return;
            }

            // The flag follows the sign of the delta, and the delta is added to the count.
            // Example: +1 on 4 gives flag 1 and count 5, and 0 gives flag 0 with the count
            // unchanged.
            itemVo.setIsFavorite(favoriteCount > 0 ? 1 : 0);
            itemVo.setFavoriteNum(itemVo.getFavoriteNum() + favoriteCount);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取传入的参数
     */
    private void readArguments() {
        if (WormholeHelper.isActive(647098255)) {
            WormholeHelper.report("b5d956325e888d41aff1fb6410a7a187");
        }
        // A missing key leaves that field as it was, null on a fresh instance, which then blocks
        // list requests.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.containsKey("LanrotixGoodsTypeVo")) {
                goodsType = (LanrotixGoodsTypeVo) bundle.getSerializable("LanrotixGoodsTypeVo");
            }
            if (bundle.containsKey("lanrotixId")) {
                lanrotixId = bundle.getString("lanrotixId");
            }
        }
    }


    /**
     * 设置置顶的商品
     */
    public void setPendingGoods(LanrotixGoodsItemVo pendingGoods) {
        if (WormholeHelper.isActive(1190566844)) {
            WormholeHelper.report("85b9e0bdec9dd38101544f6ff92c36ab");
        }
        // Before initView the adapter is null, so the pin waits for the first page. After that, it
        // is applied to the current data at once.
        this.pendingGoods = pendingGoods;
        if (goodsAdapter != null) {
            refreshGoodsList(goodsAdapter.getData());
        }
    }
}
