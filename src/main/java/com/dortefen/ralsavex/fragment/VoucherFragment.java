/*
 * Shows a paged list of vouchers to pick from, with an optional banner and an empty-state panel.
 * Arguments read in readArguments feed the list request in loadPage and decide whether rows can be
 * picked: only a non-blank info id allows it. Page and banner results come back through
 * eventCallBackMainThread, which replaces or extends the list and sets the adapter's load-more
 * footer. A tap highlights the row at once; 500 ms later a sticky VoucherSelectEvent is posted and
 * the host activity finishes.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.VoucherAdapter;
import com.dortefen.ralsavex.event.voucher.VoucherSelectEvent;
import com.dortefen.ralsavex.event.voucher.VoucherBannerEvent;
import com.dortefen.ralsavex.event.voucher.VoucherListEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.list.ListLoadHelper;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.dortefen.ralsavex.vo.VoucherBanner;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public class VoucherFragment extends PullToRefreshBaseFragment<VoucherVo> implements View.OnClickListener, EventCallback {
    // 选中的优惠券id
    private String selectedVoucherId;

    /**
     * While this stays null or blank, isUsable is false and the list is read-only.
     */
    private String infoId = null;
    private String payType;
    private String serviceId;
    private String addressId = null;

    /**
     * Saved by loadPage so a page result can be compared against the requested size.
     */
    private int pageSize;

    /**
     * The value "OrderConfirmFragment" skips the banner request and the binding of the banner and
     * empty-state widgets in onCreateView.
     */
    private String jumpFrom = "";

    protected VoucherAdapter adapter;
    /**
     * Holds at most one delayed selection; each new tap cancels the previous one before scheduling
     * its own.
     */
    private Runnable pendingClickTask;
    private ZZRelativeLayout bannerLayout;
    private ZZTextView bannerTitle;
    private ZZTextView bannerButton;
    /**
     * Kept after the banner result so the banner button knows which URL to open.
     */
    private VoucherBanner bannerInfo;

    private View emptyView;
    private TextView refreshButton;
    private TextView ruleButton;
    /**
     * Set true only while retryLoad runs updateListView.
     */
    private boolean refreshing;

    @Override
    protected void readArguments() {
        if (WormholeHelper.shouldTrace(-1007450568)) {
            WormholeHelper.trace("25504ef2033a8386dc1f827340bf757b");
        }
        // Without a bundle every argument stays at its default, so the list is not selectable.
        Bundle bundle = getArguments();
        if (bundle != null) {
            infoId = bundle.getString("info_id");
            addressId = bundle.getString("address_id");
            jumpFrom = bundle.getString("jump_from");
            serviceId = bundle.getString("service_id");
            payType = bundle.getString("pay_type");
            selectedVoucherId = getArguments().getString("select_voucher_id");
        }
        TraceUtils.trace("PAGEVOUCHERLIST", "VOUCHERLISTSHOWPV");
    }
    @Override
    public boolean isPageEnabled() {
        if (WormholeHelper.shouldTrace(180195344)) {
            WormholeHelper.trace("e9d78d1875a50dc60eaa3e9e951ccadb");
        }
        return true;
    }

    @Override
    protected int getEmptyIconRes() {
        if (WormholeHelper.shouldTrace(1122698595)) {
            WormholeHelper.trace("773ce4d5bd4e458d75e7f20f6a605188");
        }
        return R.drawable.a3h;
    }

    @Override
    protected String getEmptyText() {
        if (WormholeHelper.shouldTrace(1425233367)) {
            WormholeHelper.trace("de162be89df047f916f22fd76cb4028b");
        }
        return getString(R.string.ny);
    }

    @Override
    protected void updateListView() {
        if (WormholeHelper.shouldTrace(57391658)) {
            WormholeHelper.trace("471dd940d5eabf306a42f99b702a2b80");
        }
        if (adapter != null) {
            adapter.setData(this.mDataList);
            adapter.notifyDataSetChanged();
        }
        // updateListState always returns false, so onDataLoaded runs whenever listView exists,
        // after visibility has been set.
        if (null != listView && !updateListState()) {
            onDataLoaded(this.mDataList);
        }
    }

    /**
     * UI 处理：根据 数据是否为空 显示隐藏 空白页等
     */
    private boolean updateListState() {
        if (WormholeHelper.shouldTrace(-421705280)) {
            WormholeHelper.trace("c71486791d1b3c337467f7cd8cfc7114");
        }
        // Three cases: data present shows the list; empty and not usable shows the empty view with
        // only the rule button; empty and usable hides the list and the whole empty panel.
        // Example: info id null and no vouchers gives the empty view plus rule button.
        if (!ListUtils2.isEmpty(this.mDataList)) {
            setEmptyViewVisible(false);
            listView.setVisibility(View.VISIBLE);
        } else if (!isUsable()) {
            listView.setVisibility(View.GONE);
            setEmptyViewVisible(true);
            setRefreshButtonVisible(false);
            setRuleButtonVisible(true);
        } else {
            setEmptyViewVisible(false);
            setRefreshButtonVisible(false);
            setRuleButtonVisible(false);
            listView.setVisibility(View.GONE);
        }
        return false;
    }

    protected void appendListData() {
        if (WormholeHelper.shouldTrace(-1236798988)) {
            WormholeHelper.trace("a02ec6ba595361e582c5dc0faff4b2d3");
        }
        if (adapter != null) {
            // The adapter gets the whole mDataList; onDataLoaded below runs even when listView is
            // null.
            adapter.appendData(this.mDataList);
            adapter.notifyDataSetChanged();
        }
        if (null != listView && !ListUtils2.isEmpty(this.mDataList)) {
            this.listView.setVisibility(View.VISIBLE);
        }
        onDataLoaded(this.mDataList);
    }

    @Override
    protected int getLayoutId() {
        if (WormholeHelper.shouldTrace(330346230)) {
            WormholeHelper.trace("5e5cf3786c993e63e260f9fe089c2126");
        }
        return R.layout.py;
    }

    @Override
    protected void initPullHelper() {
        if (WormholeHelper.shouldTrace(150567075)) {
            WormholeHelper.trace("4e10d4fa3feccee5d1a6f491fdf00def");
        }
        loadHelper = new ListLoadHelper(listView, false);
    }

    @Override
    protected void initAdapter() {
        if (WormholeHelper.shouldTrace(-1667972976)) {
            WormholeHelper.trace("38bf7d7ce809629e9a461aa964a21ea6");
        }
        super.initAdapter();
        // Guard so a second initAdapter call keeps the existing adapter and its click listener.
        if (adapter == null) {
            adapter = new VoucherAdapter(getZZActivity(), selectedVoucherId);
            adapter.setUsable(isUsable());
            adapter.setData(this.mDataList);
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, final int type, final int position) {
                    if (WormholeHelper.shouldTrace(1204313030)) {
                        WormholeHelper.trace("8867e213657a94f4aa57e30b016700cc");
                    }
                    // Taps are ignored when no info id was given, so nothing is highlighted or
                    // selected.
                    if (isUsable()) {
                        adapter.setSelectedPosition(position);
                        adapter.notifyDataSetChanged();

                        // Cancelling the earlier task means rapid taps select only the last tapped
                        // position.
                        if (null != pendingClickTask) {
                            listView.removeCallbacks(pendingClickTask);
                        }

                        pendingClickTask = new Runnable() {
                            @Override
                            public void run() {
                                if (WormholeHelper.shouldTrace(336632770)) {
                                    WormholeHelper.trace("80c90fdcd3f4a458d8f027b8d091ec2c");
                                }
                                // The task may run after the fragment has left its activity; it
                                // then does nothing.
                                if (getActivity() == null) return;
                                VoucherFragment.this.onItemClick(v, type, position);
                            }
                        };

                        // The selection takes effect 500 ms later, after the highlight has been
                        // redrawn.
                        listView.postDelayed(pendingClickTask, 500);
                    }
                }
            });

            adapter.attachTo(listView);
            listView.setAdapter(adapter);
            // Hidden but still laid out until the first page arrives.
            if (ListUtils2.isEmpty(this.mDataList)) {
                listView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void initViewState() {
        if (WormholeHelper.shouldTrace(-1239447728)) {
            WormholeHelper.trace("1f2110c3b78eb8da0a43bfb8f3ca9eb9");
        }
        super.initViewState();
        // With no data the state view ignores taps.
        if (ListUtils2.isEmpty(this.mDataList) && null != stateView) {
            stateView.setClickable(false);
        }
    }

    protected boolean isUsable() {
        if (WormholeHelper.shouldTrace(1608989439)) {
            WormholeHelper.trace("6e92a5575d6e1ef55be8a8469a23ed54");
        }
        // Selection mode depends solely on the info id argument.
        return !StringUtils.isBlank(infoId, true);
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        if (WormholeHelper.shouldTrace(366236375)) {
            WormholeHelper.trace("d21e651438139aabe16d425ecd8b6fdd");
        }
        // Results come back to this fragment through eventCallBackMainThread because it is set as
        // the callback.
        this.pageSize = pageSize;
        VoucherListEvent voucherListEvent = new VoucherListEvent();
        voucherListEvent.setRequestQueue(getRequestQueue());
        voucherListEvent.setCallBack(this);
        voucherListEvent.setInfoId(infoId);
        voucherListEvent.setAddressId(addressId);
        voucherListEvent.setPayType(payType);
        voucherListEvent.setServiceId(serviceId);
        voucherListEvent.setPage(page);
        voucherListEvent.setPageSize(pageSize);
        EventBus.post(voucherListEvent);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.shouldTrace(-1204420772)) {
            WormholeHelper.trace("9fa25883b9f9d64118ed73204bf17fed");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.shouldTrace(1705217658)) {
            WormholeHelper.trace("c47f920e7ab17f6113856a7f80e0de5a");
        }
        if (null == event) {
            return;
        }

        if (event instanceof VoucherListEvent) {
            VoucherListEvent listEvent = (VoucherListEvent) event;
            // The base class handles the load result first, before this fragment adjusts the
            // adapter and views.
            handleLoadResult(listEvent);

            // List type 1 results rebuild the list through updateListView; any other type extends
            // it or reshows the footer. Result codes other than 0 and 1 change nothing here.
            if (listEvent.getListType() == 1) {
                switch (listEvent.getResultCode()) {
                    case 0:
                        // Result 0 on this path empties the list, which then shows the empty
                        // state.
                        mDataList.clear();
                        adapter.setShowLoadMore(false);
                        updateListView();
                        break;
                    case 1:
                        // Example: page size 20 with 12 items loaded shows the load-more footer;
                        // 20 or more hides it.
                        if (adapter != null && mDataList != null && mDataList.size() < this.pageSize) {
                            adapter.setShowLoadMore(true);
                        } else {
                            adapter.setShowLoadMore(false);
                        }
                        updateListView();
                        break;
                }
            } else {
                switch (listEvent.getResultCode()) {
                    case 0:
                        if (null != adapter) {
                            // A failed or empty later page still shows the footer.
                            adapter.setShowLoadMore(true);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 1:
                        if (null != mDataList) {
                            // Result 1 on a later page appends the data and reshows the list.
                            appendListData();
                        }
                        break;
                }
            }
        }

        if (event instanceof VoucherBannerEvent) {
            bannerInfo = ((VoucherBannerEvent) event).getBanner();
            // bannerLayout is null until onCreateView runs, so an early result is kept in
            // bannerInfo but not shown.
            if (bannerInfo == null || bannerLayout == null) {
                return;
            }
            // The banner appears only with a non-empty URL; without one it keeps its layout
            // visibility.
            if (!StringUtils.isNullOrEmpty(bannerInfo.getBannerUrl())) {
                bannerLayout.setVisibility(android.view.View.VISIBLE);
                bannerTitle.setText(bannerInfo.getTitle());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.shouldTrace(-2043346603)) {
            WormholeHelper.trace("f66f39effb79f46ccf7563a030c010ed");
        }
        // Banner button opens the banner URL, refresh button re-renders the list, rule button
        // opens a fixed help page.
        switch (v.getId()) {
            case R.id.b_3:
                if (bannerInfo != null) {
                    CaltaNiaUtils.jump(getActivity(), bannerInfo.getBannerUrl(), null);
                }
                break;
            case R.id.a89:
                retryLoad();
                break;
            case R.id.a8_:
                CaltaNiaUtils.jump(getActivity(), "https://m.shop.example/help/rpexplain.html", null);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.shouldTrace(137749878)) {
            WormholeHelper.trace("c524ed98b3edf38b12b2e2e78698301d");
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The banner container is bound on every path; the other widgets only when not coming from
        // order confirmation.
        bannerLayout = (ZZRelativeLayout) view.findViewById(R.id.b_1);
        // 从orderConfirm进来不展示banner
        if (!"OrderConfirmFragment".equals(jumpFrom)) {
            VoucherBannerEvent voucherBannerEvent = new VoucherBannerEvent();
            voucherBannerEvent.setRequestQueue(getRequestQueue());
            voucherBannerEvent.setCallBack(this);
            voucherBannerEvent.setAddressId(addressId);
            voucherBannerEvent.setOrderId(null);
            EventBus.post(voucherBannerEvent);
            bannerTitle = (ZZTextView) view.findViewById(R.id.b_2);
            bannerButton = (ZZTextView) view.findViewById(R.id.b_3);
            bannerButton.setOnClickListener(this);
            emptyView = view.findViewById(R.id.a88);
            refreshButton = (TextView) view.findViewById(R.id.a89);
            ruleButton = (TextView) view.findViewById(R.id.a8_);
            refreshButton.setOnClickListener(this);
            ruleButton.setOnClickListener(this);
        }
        return view;
    }

    protected void onItemClick(View v, int type, int position) {
        if (WormholeHelper.shouldTrace(1944984406)) {
            WormholeHelper.trace("6e3292982832357de571d94de15dc720");
        }
        if (isUsable()) {
            VoucherVo voucher = null;
            // Position 0 sends a null voucher; other positions must map to an available voucher.
            if (position != 0) {
                voucher = (VoucherVo) adapter.getItem(position);
                // A missing or unavailable voucher leaves the screen open with no event posted.
                if (null == voucher || !voucher.isAvailable()) {
                    return;
                }

                TraceUtils.trace("PAGEVOUCHERLIST", "VOUCHERLISTITEMCLICKPV");
            } else {
                TraceUtils.trace("PAGEVOUCHERLIST", "VOUCHERLISTITEMCLICKNOTUSEPV");
            }

            VoucherSelectEvent voucherSelectEvent = new VoucherSelectEvent();
            voucherSelectEvent.setVoucher(voucher);
            // Posted sticky so a subscriber that registers after this activity finishes still
            // receives it.
            EventBus.postSticky(voucherSelectEvent);
            getZZActivity().finish();
        }
    }

    /**
     * 重试
    */
    private void retryLoad() {
        if (WormholeHelper.shouldTrace(-400575844)) {
            WormholeHelper.trace("5e9bed4b5c12ad30424d8eb9b6469415");
        }
        // Acts only when data is already loaded; it re-renders the current list and sends no new
        // request.
        if (!ListUtils2.isEmpty(this.mDataList)) {
            setEmptyViewVisible(false);
            setRefreshButtonVisible(false);
            setRuleButtonVisible(false);
            listView.setVisibility(View.VISIBLE);
            refreshing = true;
            updateListView();
            refreshing = false;
        }
    }

    private void setRefreshButtonVisible(boolean visible) {
        if (WormholeHelper.shouldTrace(-550445763)) {
            WormholeHelper.trace("7d19583ed0cea5da929d705a3ba85eb7");
        }
        // Null check needed because the button is unbound when opened from order confirmation.
        if (refreshButton != null) {
            refreshButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setRuleButtonVisible(boolean visible) {
        if (WormholeHelper.shouldTrace(741644550)) {
            WormholeHelper.trace("2fabcca3f62ed0db474e1508ac5ef0c9");
        }
        // Same null rule as the refresh button.
        if (ruleButton != null) {
            ruleButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setEmptyViewVisible(boolean visible) {
        if (WormholeHelper.shouldTrace(1453966346)) {
            WormholeHelper.trace("5f1fe18ed56072906181ef062fbd39b9");
        }
        // Same null rule; the empty view is bound only on the non-order-confirm path.
        if (emptyView != null) {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
