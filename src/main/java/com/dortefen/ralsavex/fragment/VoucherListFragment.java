/*
 * Paged voucher list that either lets the user pick a voucher for an info id or just shows
 * vouchers. Arguments read in initData drive the list request in onRequestData and decide in
 * onCreateView whether a banner request is sent. Replies arrive in eventCallBackMainThread, which
 * replaces the list on page 1 and appends on later pages. refreshList and updateEmptyView choose
 * between showing the list and showing the footer with rule and explain texts, and a chosen
 * voucher is posted as a VoucherEvent before the activity finishes.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.activity.VoucherActivity;
import com.dortefen.ralsavex.adapter.VoucherAdapter;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.detail.VoucherEvent;
import com.dortefen.ralsavex.event.user.VoucherListEvent;
import com.dortefen.ralsavex.event.user.VoucherOperationEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.loadmore.ListViewLoadMoreProxy;
import com.dortefen.ralsavex.vo.VoucherOperationVo;
import com.dortefen.ralsavex.vo.VoucherVo;


public class VoucherListFragment extends BaseListFragment<VoucherVo> implements View.OnClickListener,
        EventCallback {

    private View footerView;

    /**
     * Page size of the latest request, kept so a reply can recognise a short page, which means
     * there is no more data.
     */
    private int pageSize2;

    protected VoucherAdapter adapter;

    private String infoId = null;
    private String addressId = null;
    private String jumpFrom = "";
    private String serviceId;
    private String payType;
    private String selectVoucherId;
    private ZZRelativeLayout bannerLayout;
    private ZZTextView bannerTitle;
    private ZZTextView bannerButton;
    private VoucherOperationVo bannerInfo;
    private TextView ruleText;
    private TextView explainText;
    /**
     * True only around reloadList's refreshList call, so that updateEmptyView shows the list even
     * when the first voucher is out of date.
     */
    private boolean refreshing;
    /**
     * Delayed click posted on listView by VoucherItemClickListener, kept so a newer tap can cancel
     * it.
     */
    Runnable pendingItemClick;

    public VoucherListFragment() {
        // keeps a reference to Hack
        Class<Hack> hack = Hack.class;
    }

    @Override
    public boolean supportsLoadMore() {
        return true;
    }

    @Override
    protected void initLoadMoreHelper() {
        loadMoreHelper = new ListViewLoadMoreProxy(listView, false);
    }

    @Override
    protected String getNormalEmptyText() {
        return getString(R.string.gs);
    }

    @Override
    protected int getNormalEmptyImage() {
        return R.drawable.o_;
    }

    @Override
    protected void initData() {
        final Bundle bundle = getArguments();
        if (null != bundle) {
            infoId = bundle.getString("info_id");
            addressId = bundle.getString("address_id");
            jumpFrom = bundle.getString("jump_from");
            serviceId = bundle.getString("service_id");
            payType = bundle.getString("pay_type");
            // Pre-selects an item in the adapter built in initListView.
            selectVoucherId = getArguments().getString("select_voucher_id");
        }
        LegoUtils.trackEvent("PAGEVOUCHERLIST", "VOUCHERLISTSHOWPV");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ff;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        bannerLayout = (ZZRelativeLayout) rootView.findViewById(R.id.a48);
        // Coming from the order confirm screen, no banner request is sent and the banner, footer,
        // rule and explain views stay unbound, so the null-checking setters later do nothing.
        if (!"OrderConfirmFragment".equals(jumpFrom)) {
            VoucherOperationEvent operationEvent = new VoucherOperationEvent();
            operationEvent.setRequestQueue(getRequestQueue());
            operationEvent.setCallBack(this);
            operationEvent.setRemark(addressId);
            operationEvent.setOperatorId(null);
            EventManager.dispatchEvent(operationEvent);
            bannerTitle = (ZZTextView) rootView.findViewById(R.id.a49);
            bannerButton = (ZZTextView) rootView.findViewById(R.id.a4_);
            bannerButton.setOnClickListener(this);
            footerView = rootView.findViewById(R.id.oi);
            ruleText = (TextView) rootView.findViewById(R.id.oj);
            explainText = (TextView) rootView.findViewById(R.id.ok);
            ruleText.setOnClickListener(this);
            explainText.setOnClickListener(this);
        }
        return rootView;
    }

    @Override
    protected void initListView() {
        super.initListView();
        // The adapter is built once; later calls keep the existing adapter and its data.
        if (null == adapter) {
            adapter = new VoucherAdapter(getZZActivity(), selectVoucherId);
            // Selection mode is on only with an info id, matching the checks on the click path.
            adapter.enableSelectedMode(hasInfoId());
            adapter.setData(dataList);
            adapter.setItemListener(new VoucherItemClickListener(this));
            adapter.setListView(listView);
            listView.setAdapter(adapter);
            // An empty list stays invisible until updateDataList or updateEmptyView shows it.
            if (ListUtils.isEmpty(dataList)) {
                listView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Called by the delayed click runnable. Item id 0 posts a VoucherEvent with a null voucher;
     * any other id must map to an available voucher, otherwise the click is ignored and the screen
     * stays open.
     */
    protected void onVoucherItemClick(View view, int position, int itemId) {
        if (hasInfoId()) {
            VoucherVo voucherVo = null;
            if (itemId == 0) {
                LegoUtils.trackEvent("PAGEVOUCHERLIST", "VOUCHERLISTITEMCLICKNOTUSEPV");
            } else {
                // The adapter is looked up by itemId, not by position.
                voucherVo = (VoucherVo) adapter.getItem(itemId);
                if (voucherVo != null && voucherVo.isAvailable()) {
                    LegoUtils.trackEvent("PAGEVOUCHERLIST", "VOUCHERLISTITEMCLICKPV");
                } else {
                    return;
                }
            }
            VoucherEvent voucherEvent = new VoucherEvent();
            voucherEvent.setVoucher(voucherVo);
            EventManager.postEvent(voucherEvent);
            getZZActivity().finish();
        }
    }

    @Override
    protected void onRequestData(int pageNum, int pageSize) {
        pageSize2 = pageSize;
        VoucherListEvent voucherListEvent = new VoucherListEvent();
        voucherListEvent.setRequestQueue(getRequestQueue());
        voucherListEvent.setCallBack(this);
        // The four arguments travel in these setters as given: info id, address id, pay type and
        // service id.
        voucherListEvent.setVoucherId(infoId);
        voucherListEvent.setVoucherName(addressId);
        voucherListEvent.setStartTime(payType);
        voucherListEvent.setEndTime(serviceId);
        voucherListEvent.setPageNum(pageNum);
        voucherListEvent.setPageSize(pageSize);
        EventManager.dispatchEvent(voucherListEvent);
    }

    @Override
    public void eventCallBack(RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        if (event != null) {
            if (event instanceof VoucherListEvent) {
                VoucherListEvent voucherListEvent = (VoucherListEvent) event;
                onDataEvent(voucherListEvent);
                // Page 1 replaces the list and later pages append to it; in both, only getTotal
                // values 0 and 1 are handled, and any other value leaves the list untouched.
                if (voucherListEvent.getPageNum() == 1) {
                    switch (voucherListEvent.getTotal()) {
                        // An empty first page clears the list, so refreshList reaches
                        // updateEmptyView's empty branch.
                        case 0:
                            dataList.clear();
                            adapter.setNoMoreData(true);
                            refreshList();
                            break;
                        case 1:
                            dataList = voucherListEvent.getData2();
                            // A page shorter than pageSize2 marks the end: with a page size of 20,
                            // a page of 7 items sets no-more-data, while a full 20 keeps loading
                            // more on.
                            if (adapter != null && dataList != null && dataList.size() < pageSize2) {
                                adapter.setNoMoreData(true);
                            } else {
                                adapter.setNoMoreData(false);
                            }
                            refreshList();
                            break;
                    }
                } else {
                    switch (voucherListEvent.getTotal()) {
                        case 0:
                            // A 0 on a later page keeps loading more allowed and only redraws.
                            if (adapter == null) {
                                return;
                            }
                            adapter.setNoMoreData(false);
                            adapter.notifyDataSetChanged();
                            break;
                        case 1:
                            if (dataList == null) {
                                return;
                            }
                            // This check uses the size of the new page, not the merged list, so 20
                            // loaded plus 5 new with a page size of 20 still counts as the last
                            // page.
                            if (adapter != null && dataList != null && (voucherListEvent.getData2
                                    ()).size() < pageSize2) {
                                adapter.setNoMoreData(true);
                            } else {
                                adapter.setNoMoreData(false);
                            }
                            // Appended pages go through updateDataList, which skips the empty and
                            // out-of-date checks done by refreshList.
                            dataList.addAll(voucherListEvent.getData2());
                            updateDataList();
                            break;
                    }
                }
            }
            if (event instanceof VoucherOperationEvent) {
                VoucherOperationEvent voucherOperationEvent = (VoucherOperationEvent) event;
                bannerInfo = voucherOperationEvent.getOperation();
                // The banner appears only when the reply has a non-empty banner URL; otherwise its
                // visibility is left unchanged.
                if (!(bannerInfo == null || bannerLayout == null || StringUtils.isEmpty(bannerInfo
                        .getBannerUrl()))) {
                    bannerLayout.setVisibility(View.VISIBLE);
                    bannerTitle.setText(bannerInfo.getTitle());
                }
            }
        }
    }

    /**
     * Used for appended pages: it pushes the list to the adapter, reveals a non-empty list and
     * reports the list to the base class.
     */
    protected void updateDataList() {
        if (adapter != null) {
            adapter.setDataNoModifySeeMore(dataList);
            adapter.notifyDataSetChanged();
        }
        if (listView != null) {
            if (!ListUtils.isEmpty(dataList)) {
                listView.setVisibility(View.VISIBLE);
            }
        }
        onDataLoaded(dataList);
    }

    /**
     * Used for first pages and reloads: onDataLoaded runs here only when updateEmptyView has not
     * already called it with null.
     */
    protected void refreshList() {
        if (adapter != null) {
            adapter.setData(dataList);
            adapter.notifyDataSetChanged();
        }
        if (listView != null) {
            if (!updateEmptyView()) {
                onDataLoaded(dataList);
            }
        }
    }

    /**
     * Returns true only when the list is hidden behind the footer. For an empty list, the footer
     * and explain text show if there is no info id, and everything is hidden if there is one. A
     * non-empty list shows unless there is no info id, the first voucher is out of date and no
     * reload is running; in that case the footer, rule and explain texts show instead.
     */
    private boolean updateEmptyView() {
        if (ListUtils.isEmpty(dataList)) {
            if (!hasInfoId()) {
                listView.setVisibility(View.GONE);
                setFooterVisible(true);
                setRuleVisible(false);
                setExplainVisible(true);
            } else {
                setFooterVisible(false);
                setRuleVisible(false);
                setExplainVisible(false);
                listView.setVisibility(View.GONE);
            }
        } else {
            if (hasInfoId() || !dataList.get(0).isOutOfDate() || refreshing) {
                setFooterVisible(false);
                listView.setVisibility(View.VISIBLE);
            } else {
                setFooterVisible(true);
                setRuleVisible(true);
                setExplainVisible(true);
                listView.setVisibility(View.GONE);
                onDataLoaded(null);
                return true;
            }
        }
        return false;
    }

    private void setRuleVisible(boolean visible){
        if (ruleText != null) {
            ruleText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Triggered by the rule text: it forces an existing list back into view, with refreshing set
     * so that an out-of-date first voucher does not hide it again; an empty list does nothing.
     */
    private void reloadList() {
        if (!ListUtils.isEmpty(dataList)) {
            setFooterVisible(false);
            setRuleVisible(false);
            setExplainVisible(false);
            listView.setVisibility(View.VISIBLE);
            refreshing = true;
            refreshList();
            refreshing = false;
        }
    }

    private void setExplainVisible(boolean visible) {
        if (explainText != null) {
            explainText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setFooterVisible(boolean visible) {
        if (footerView != null) {
            footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Tells whether an info id was passed, which switches the screen between selection mode and
     * plain listing.
     */
    protected boolean hasInfoId() {
        return !StringUtils.isEmpty(infoId, true);
    }

    /**
     * Starts the host with only info_id set; jump_from is absent, so the banner request is made.
     */
    public static void launchWithInfoId(Context context, String infoId) {
        Intent intent = new Intent(context, VoucherActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("info_id", infoId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Passes every argument that initData reads; a jumpFrom of OrderConfirmFragment skips the
     * banner views and request.
     */
    public static void launchFromOrder(Activity activity, String infoId, String addressId,
                                       String payType, String serviceId, String jumpFrom, String selectVoucherId) {
        Intent intent = new Intent(activity, VoucherActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("info_id", infoId);
        bundle.putString("address_id", addressId);
        bundle.putString("jump_from", jumpFrom);
        bundle.putString("pay_type", payType);
        bundle.putString("service_id", serviceId);
        bundle.putSerializable("select_voucher_id", selectVoucherId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.a4_:
                // The banner button opens the banner URL only after an operation reply has
                // arrived.
                if (bannerInfo != null) {
                    SpecialActivity.jumpToSpecialActivity(getActivity(), null, bannerInfo.getBannerUrl());
                }
                break;
            // The explain text opens a fixed help page in the special activity.
            case R.id.ok:
                SpecialActivity.jumpToSpecialActivity(getActivity(), null,
                        "http://m.shop.example/help/rpexplain.html");
                break;
            case R.id.oj:
                reloadList();
                break;
        }
    }
}
