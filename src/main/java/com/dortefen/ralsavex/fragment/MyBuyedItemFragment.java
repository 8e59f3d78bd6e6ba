/*
 * Shows one tab of an order list: it requests pages of OrderDetailVo through OrderDetailList
 * module events and keeps every accepted order in mDataList and in exactly one of two state lists
 * chosen by isFinish(). Results come back in eventCallBackMainThread, which rebuilds or appends
 * the lists and hands mDataList to MyBuyedItemAdapter inside the pull-to-refresh list from
 * PullToRefreshBaseFragment. An edit mode, switched by OrderEditActionEvent and held in the
 * adapter's selectMode, lets the user pick finished orders into mPreDeleteOrderList and delete
 * them with an OrderTagHolder request after a confirm dialog. A list header is filled from
 * mBmHistoryVo and mPaymentVo. onCreate registers with EventProxy and onDestroy unregisters, and
 * edit counters go out as CounterHolder events.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MyBuyedAndSelledHeadListAdapter;
import com.dortefen.ralsavex.adapter.MyBuyedItemAdapter;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.scroll.ScrollHelper;
import com.dortefen.ralsavex.vo.OrderListBMHistoryVo;
import com.dortefen.ralsavex.vo.OrderListBaomaiEntranceVo;
import com.dortefen.ralsavex.vo.OrderListPaymentEntranceVo;
import com.dortefen.ralsavex.vo.order.DelOrderRespVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrdersTipsVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;

import gson.bundle.BundleKey;
import app.log.ZLog;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.order.model.ActivityBinder;
import app.order.model.CounterHolder;
import com.dortefen.ralsavex.event.myorder.OrderEditActionEvent;
import app.order.model.OrderEvent;
import app.order.model.OrderTagHolder;
import app.order.model.PlainHolder;
import app.event.myself.OrderDetailList;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.router.RouteHelper;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public class MyBuyedItemFragment extends PullToRefreshBaseFragment<OrderDetailVo> implements IEventCallBack, ScrollHelper.ScrollableContainer {

    /**
     * Created once in initAdapter. Its selectMode flag is the only edit-mode switch, and this
     * fragment both reads and writes it.
     */
    public MyBuyedItemAdapter mBuyedAdapter;
    /**
     * Orders whose isFinish() is false, always a subset of mDataList. Item clicks use it to refuse
     * picking such orders for deletion.
     */
    public List<OrderDetailVo> mOutstandingOrderList = new ArrayList<>();
    /**
     * Finished orders, the only ones that can be picked. Select-all copies this list, and its size
     * is posted as pageSize in every CounterHolder.
     */
    public List<OrderDetailVo> mCompletedOrderList = new ArrayList<>();
    /**
     * Orders picked for deletion. The adapter gets this same list object at creation, so the code
     * only clears or edits it and never assigns a new list.
     */
    public List<OrderDetailVo> mPreDeleteOrderList = new ArrayList<>();
    private View mRootView;
    /**
     * Mirrors setUserVisibleHint. It gates requests in updateData and onResume, the edit-mode
     * helpers and OrderEditActionEvent handling, so hidden tabs ignore these.
     */
    public boolean mIsVisibleToUser = false;
    /**
     * Header entries. When isHaveOrder() is true they also stop tryToShowEmptyPrompt from
     * replacing the page with the empty placeholder.
     */
    public OrderListBMHistoryVo mBmHistoryVo;

    /**
     * Its tip id is the cursor of every request. loadMoreData posts nothing while it is null or
     * its id is blank.
     */
    @BundleKey
    public OrdersTipsVo mOrdersTabTipsVo;
    private OrderListBaomaiEntranceVo baomaiEntranceVo;
    /**
     * Set when an order event arrives while the fragment is hidden. onResume then reloads, posts
     * PlainHolder and clears it.
     */
    private boolean mIsNeedUpdateTabTipCount;
    /**
     * Kept so that getHeaderView can apply it again when the header is inflated after
     * setBalanceEntrance was called.
     */
    private OrderListPaymentEntranceVo mPaymentVo;
    /**
     * Null until getHeaderView runs, so every header update method returns early before that.
     */
    private View mHeaderView;
    private RecyclerView headListRecyclerView;
    /**
     * selfPosition and selectedPosition come from the setters below. onEventMainThread(OrderEvent)
     * reacts only when they are equal.
     */
    private int selfPosition;
    private int selectedPosition;
    /**
     * Becomes true once any request is posted and is never reset here. While it stays false,
     * onResume requests again.
     */
    public boolean mIsFirstRequested = false;

    @Override
    public int getEmptyPromptImage() {
        return R.drawable.b2v;
    }

    @Override
    public String getEmptyPromptText() {
        return getString(R.string.a2h);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.a2k;
    }

    @Override
    public boolean isNeedSetListViewBackground() {
        return false;
    }

    @Override
    public View getHeaderView() {
        // A new header is inflated on each call. initHeadListRecyclerView must run before
        // updateBmHistory, which uses headListRecyclerView, and both stored values are applied
        // again so data set before the header existed still shows.
        mHeaderView = View.inflate(getContext(), R.layout.ej, null);
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initHeadListRecyclerView();
        updateBmHistory(mBmHistoryVo);
        updateBalanceEntrance(mPaymentVo);
        return mHeaderView;
    }

    @Override
    public void initListView() {
        // initAdapter sets the adapter on mListView, so it runs after the base list setup.
        super.initListView();
        initAdapter();
    }

    @Override
    public void handleDeliverData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister2 in onDestroy, so the onEventMainThread handlers receive events
        // for the whole lifetime of the fragment.
        EventProxy.register2(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops each held row's redPacketCountDown so no countdown keeps ticking after the
        // fragment is destroyed.
        if (mBuyedAdapter != null && !UtilRegistry.getCollectionUtil().isEmpty(mBuyedAdapter.holders)) {
            // 停止列表项中的倒计时
            for (MyBuyedItemAdapter.ItemViewHolder holder : mBuyedAdapter.holders) {
                holder.redPacketCountDown.stopCountDown();
            }
        }
        EventProxy.unregister2(this);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // Only two reply types are handled: OrderDetailList page results and OrderTagHolder delete
        // results. Any other event is ignored.
        if (event instanceof OrderDetailList) {
            OrderDetailList orderEvent = (OrderDetailList) event;
            //控制loadingView
            handlePageLoadingResult(orderEvent);
            // Replies with a columnCount other than 1 are dropped. loadMoreData always sets 1.
            if (orderEvent.columnCount == 1) {

                // With statusFilter 1 the lists are rebuilt: a totalCount of 1 refills them, 0
                // empties them, and any other count leaves the lists as they are. Example: the tab
                // becomes visible and loadMoreData(1, 20, true) posts with hasMore true, so a
                // reply with totalCount 1 rebuilds the list and scrolls to the top. onPromptClick
                // posts with false, so no scroll happens.
                if (orderEvent.statusFilter == 1) {
                    if (orderEvent.totalCount != 0) {

                            if (orderEvent.totalCount == 1) {//当前页有单据且为第一页
                                // New list objects are assigned rather than cleared.
                                // setDataToAdapter then points adapter.items at the new mDataList.
                                mDataList = new ArrayList<OrderDetailVo>();
                                mOutstandingOrderList = new ArrayList<OrderDetailVo>();
                                mCompletedOrderList = new ArrayList<OrderDetailVo>();
                                handleReceivedData(orderEvent.data);
                                if (orderEvent.hasMore) {
                                    setDataToAdapter(true);
                                } else {
                                    setDataToAdapter();
                                }
                            }
                    } else {
                        mDataList = new ArrayList<OrderDetailVo>();
                        mOutstandingOrderList = new ArrayList<OrderDetailVo>();
                        mCompletedOrderList = new ArrayList<OrderDetailVo>();
                        setDataToAdapter();
                    }
                    // Any reload with this filter also leaves edit mode and drops the picks, since
                    // the picked objects may no longer be in the lists.
                    initNormalMode();
                } else {
                    // Other filters append to the existing lists without resetting them, and only
                    // when totalCount is 1.
                    if (orderEvent.totalCount == 1) {
                        handleReceivedData(orderEvent.data);
                        setDataToAdapter();
                    }
                }
            }
        } else if (event instanceof OrderTagHolder) {
            OrderTagHolder postEvent = (OrderTagHolder) event;
            dealWithDelOrderEvent(postEvent);
        }
    }

    /**
     * Handles the reply to sendDeleteRequest. Busy is cleared first so the indicator set there
     * goes away in every branch. Total 3 shows an alert toast only, leaving edit mode and the
     * picks untouched. Total 2 refreshes and shows the error message. Total 1 refreshes and shows
     * the returned message if it is not blank. Any other value only clears busy.
     */
    public void dealWithDelOrderEvent(OrderTagHolder postEvent) {
        setOnBusy(false);
        switch (postEvent.total) {
            case 3:
                Toaster.show(getActivity(), "网络错误", ToastStyle.ALERT);
                return;
            case 2:
                refreshPage();
                Toast.makeText(getActivity(), postEvent.getErrMsg(), Toast.LENGTH_SHORT).show();
                return;

            case 1:
                refreshPage();
                DelOrderRespVo data = (DelOrderRespVo) postEvent.getData();
                if (data != null && TextSpanUtils.notBlank(data.getMsg())) {
                    Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * selectMode is cleared here directly because exitEditMode returns without doing anything
     * while the tab is hidden. updateData requests only when the tab is visible and the list is
     * not empty.
     */
    private void refreshPage() {
        mPreDeleteOrderList.clear();
        mBuyedAdapter.selectMode = false;
        exitEditMode();
        updateData();
        if (mListView != null) {
            mListView.setSelection(0);
        }
    }


    public void setTabData(OrdersTipsVo vo) {
        mOrdersTabTipsVo = vo;
    }

    /**
     * Retries from the placeholder, using the same flags as the other reloads.
     */
    @Override
    public void onPromptClick(View view) {
        setOnBusy(true);
        loadMoreData(1, 20);
    }


    /**
     * Returning early leaves mIsFirstRequested false, so onResume tries again later. The hasMore
     * field carries isNeedLoad. On the reply path, a true value makes setDataToAdapter scroll to
     * the top.
     */
    public void loadMoreData(int statusFlag, int timeFlag, boolean isNeedLoad) {
        //获取Http数据
        if (mOrdersTabTipsVo == null || TextSpanUtils.isBlank(mOrdersTabTipsVo.getTipId())) {
            return;
        }

        OrderDetailList orderDetailList = new OrderDetailList();
        orderDetailList.setRequestQueue(getRequestQueue());
        orderDetailList.setCallBack(this);
        orderDetailList.columnCount = 1;
        orderDetailList.statusFilter = statusFlag;
        orderDetailList.timeFilter = timeFlag;
        orderDetailList.hasMore = isNeedLoad;
        orderDetailList.cursor = mOrdersTabTipsVo.getTipId();
        EventProxy.postModuleEvent(orderDetailList);
        mIsFirstRequested = true;
    }

    @Override
    public void loadMoreData(int statusFlag, int timeFlag) {
        loadMoreData(statusFlag, timeFlag, false);
    }

    /**
     * Appends each order through addToDataList, which drops null orders and orders with a blank
     * id. Duplicates are not filtered.
     */
    public void handleReceivedData(List<OrderDetailVo> dataArrayList) {
        if (ListUtils.isEmpty(dataArrayList)) {
            return;
        }
        for (OrderDetailVo order : dataArrayList) {
            addToDataList(order);
        }
    }

    /**
     * Does nothing until the header exists. setBalanceEntrance stores the value and getHeaderView
     * applies it later. A non-null vo shows the entrance and sends a show trace on every call, and
     * a click routes to vo.url. Texts are replaced only when non-empty, so the layout's own text
     * stays otherwise. A null vo hides the entrance.
     */
    private void updateBalanceEntrance(OrderListPaymentEntranceVo vo) {
        if (mHeaderView == null) {
            return;
        }
        View vBalance = mHeaderView.findViewById(R.id.csd);
        if (vo != null) {
            LegoUtils2.sendPageTrace("PAGEMYSELLEDLIST", "orderOverageEntranceShow");
            vBalance.setVisibility(View.VISIBLE);
            vBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LegoUtils2.sendPageTrace("PAGEMYSELLEDLIST", "orderOverageEntranceClick");
                    RouteHelper.parseRouteBusFromString(vo.url).navigate(view.getContext());
                }
            });

            TextView tvTitle = (TextView) mHeaderView.findViewById(R.id.csg);
            if (!TextUtils.isEmpty(vo.displayContent)) {
                tvTitle.setText(vo.displayContent);
            }

            TextView tvBtn = (TextView) mHeaderView.findViewById(R.id.csf);
            if (!TextUtils.isEmpty(vo.buttonContent)) {
                tvBtn.setText(vo.buttonContent);
            }
        } else {
            vBalance.setVisibility(View.GONE);
        }


    }

    /**
     * 更新服务横幅显示
     */
    @Deprecated
    private void updateBaomaiEntrance(OrderListBaomaiEntranceVo vo) {
        // Nothing changes before the header exists, for a null or empty ad list, or when the
        // fragment is not added.
        if (mHeaderView == null) {
            return;
        }
        if (vo == null || UtilRegistry.getCollectionUtil().isEmpty(vo.adsItemList) || !isAdded()) {
            return;
        }
        LinearLayout vaa = (ZZLinearLayout) mHeaderView.findViewById(R.id.cs8);
        // The container is cleared and rebuilt, with one inflated row per ad item, so repeated
        // calls do not stack rows.
        vaa.removeAllViews();
        vaa.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int listSize = UtilRegistry.getCollectionUtil().getSize(vo.adsItemList);
        for (int i = 0; i < listSize; i++) {
            final OrderListBaomaiEntranceVo.AdsItemVo adsItem = vo.adsItemList.get(i);
            // isReportLego marks an item once its show trace is sent, so later rebuilds with the
            // same item objects do not report it again.
            if(!adsItem.isReportLego){
                adsItem.isReportLego = true;
                LegoUtils2.sendTraceWithParam(getPageType(), "baomaiEntranceViewShow","type", adsItem.type);
            }
            View baomaiItemView = inflater.inflate(R.layout.ahv, vaa, false);
            vaa.addView(baomaiItemView);
            baomaiItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteHelper.parseRouteBusFromString(adsItem.jumpUrl).navigate(v.getContext());
                    LegoUtils2.sendTraceWithParam(getPageType(), "baomaiEntranceViewClick","type", adsItem.type);
                }
            });
            SimpleDraweeView img = (SimpleDraweeView) baomaiItemView.findViewById(R.id.crv);
            TextView title = (TextView) baomaiItemView.findViewById(R.id.crx);
            ZZTextView desc = (ZZTextView) baomaiItemView.findViewById(R.id.crw);
            img.setImageURI(UIImageUtils.getImageUrl(adsItem.iconUrl, 0));
            title.setText(adsItem.title);
            desc.setText(adsItem.desc);
        }
    }

    private String getTipTabId() {
        // Returns an empty string when there is no tab data, so traces still get a value.
        return mOrdersTabTipsVo != null ? mOrdersTabTipsVo.getTipId() : "";
    }

    /**
     * Runs only while visible. It clears the picks, then exitEditMode restores pull-to-refresh and
     * auto load-more and posts the counters.
     */
    public void initNormalMode() {

        if (!mIsVisibleToUser) {
            return;
        }
        //退出编辑模式
        mPreDeleteOrderList.clear();
        exitEditMode();

    }


    /**
     * Merges one order into the lists, matched by id through mDataList. An unknown order goes to
     * index 0 of mDataList and of its state list. If the finished state is unchanged, the order is
     * replaced in place in its state list and in mDataList. If the state changed, it is removed
     * from its old state list and from mDataList and then inserted at the head. The adapter is
     * refreshed in every case except a null vo.
     */
    @Deprecated
    public void refreshDataFromOrderDetailVo(OrderDetailVo vo, boolean shouldReloadListData) {
        if (isAdded()) {
            setOnBusy(false);
        }
        if (vo == null) {
            return;
        }

        //voState 用于判断当前vo需要放到哪个订单列表中
        boolean voState = vo.isFinish();

        boolean hasOrder = false;
        boolean orderState = false;

        for (OrderDetailVo order : mDataList) {
            if (order != null && TextSpanUtils.equalsText(order.getOrderId(), vo.getOrderId())) {
                hasOrder = true;
                orderState = order.isFinish();
                break;
            }
        }

        if (!hasOrder) {
            addToDataList(0, vo);
        } else {
            List<OrderDetailVo> oldDataList, newDataList;

            oldDataList = orderState ? mCompletedOrderList : mOutstandingOrderList;
            newDataList = voState ? mCompletedOrderList : mOutstandingOrderList;

            if (orderState == voState) {
                replace(vo, newDataList);
                replace(vo, mDataList);
            } else {
                delete(vo, oldDataList); //最原始的单据列表
                delete(vo, mDataList);
                addToDataList(0, vo);
            }

        }

        setDataToAdapter();
        DebugLog.info("BUGFIX", "MyBuyedItemFragment refreshDataFromOrderDetailVo(setDataToAdapter)");

    }

    /**
     * Only the page whose selfPosition equals selectedPosition reacts, so sibling pages that get
     * the same event do not all reload. Only orders already in mDataList count. Without a pushed
     * detail the list is reloaded, or, while hidden, the reload is deferred to onResume through
     * mIsNeedUpdateTabTipCount. With a detail, the order is replaced by id in all three lists, or
     * moved to the other state list when its finished state changed.
     */
    public void onEventMainThread(OrderEvent orderEvent) {
        if (isAdded() && selfPosition == selectedPosition) {
            // A pushed detail takes priority. Its id is used for the lookup, otherwise the event's
            // bare orderId is used.
            OrderDetailVo voFromPusher = orderEvent.orderDetail != null ? orderEvent.orderDetail : null;
            String orderId = voFromPusher != null ? voFromPusher.getOrderId() : orderEvent.orderId;
            // Only mDataList is searched, so orders that are not loaded in this tab are ignored.
            OrderDetailVo cachedVo = containsOrder(orderId);

            if (cachedVo != null) {
                if (voFromPusher == null) {
                    if (isFragmentVisible()) {
                        // The PlainHolder post goes out together with the reload, as in updateData
                        // and onResume.
                        EventProxy.postEvent(new PlainHolder());
                        loadMoreData(1, 20);
                    } else {
                        mIsNeedUpdateTabTipCount = true;
                    }
                } else if (mBuyedAdapter != null) {
                    if (cachedVo.isFinish() == voFromPusher.isFinish()) {
                        replace(voFromPusher, mOutstandingOrderList);
                        replace(voFromPusher, mCompletedOrderList);
                    } else {
                        // The order is removed from its old state list and appended to the end of
                        // the new one. It keeps its place in mDataList, which is replaced in place
                        // on the next line.
                        delete(voFromPusher, cachedVo.isFinish() ? mCompletedOrderList : mOutstandingOrderList);
                        (voFromPusher.isFinish() ? mCompletedOrderList : mOutstandingOrderList).add(voFromPusher);
                    }
                    replace(voFromPusher, mDataList);
                    // This path only notifies the adapter and does not call setDataToAdapter, so
                    // the empty prompt is not checked again.
                    mBuyedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void onEventMainThread(OrderEditActionEvent event) {
        // Ignored for hidden tabs and before the adapter exists, so only the visible tab acts on
        // shared edit actions.
        if (event == null || !mIsVisibleToUser || mBuyedAdapter == null) {
            return;
        }

        // Count 1 toggles edit mode, 2 toggles select-all and 3 starts the delete.
        switch (event.count) {
            case 1:
                if (mBuyedAdapter.selectMode) {
                    mPreDeleteOrderList.clear();
                    exitEditMode();
                    // 编辑取消
                    LegoUtils2.sendTraceWith2Params(getPageType(), "orderListEditClick", "type", "1", "tipId", getTipTabId());
                } else {
                    // 编辑
                    LegoUtils2.sendTraceWith2Params(getPageType(), "orderListEditClick", "type", "0", "tipId", getTipTabId());
                    sendEnterEditOrderEvent();
                    // Entering edit mode pads the list bottom. exitEditMode resets the padding to
                    // 0.
                    mListView.setPadding(0, 0, 0, (int) UtilRegistry.getAppUtil().getDimension(R.dimen.a1x));
                }
                break;
            case 2:
                // Select-all compares sizes only. Example: finished orders A, B and C with only A
                // picked gives 1 against 3, so A is removed and all three are added, leaving 3
                // with no duplicate. A second press sees 3 equal to 3 and clears the picks.
                if (mPreDeleteOrderList.size() == mCompletedOrderList.size()) {
                    mPreDeleteOrderList.clear();
                } else {
                    mPreDeleteOrderList.removeAll(mCompletedOrderList);
                    mPreDeleteOrderList.addAll(mCompletedOrderList);
                }

                LegoUtils2.sendTraceWith2Params(getPageType(), "allSelectClick", "number", "" + mPreDeleteOrderList.size(), "tipId", getTipTabId());
                mBuyedAdapter.notifyDataSetChanged();
                notifyEditDataChange();

                // When there are no finished orders at all, a hint toast explains that nothing
                // could be selected.
                if (ListUtils.getSize(mCompletedOrderList) == 0) {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.ap6), ToastStyle.HINT).display();
                }

                break;
            case 3:
                // 删除
                LegoUtils2.sendTraceWith2Params(getPageType(), "orderListDeleteClick", "number", "" + mPreDeleteOrderList.size(), "tipId", getTipTabId());
                deleteOrderByIds();
                break;
        }
    }

    private void deleteOrderByIds() {
        // With no picks, the code leaves edit mode without showing a dialog.
        if (mPreDeleteOrderList.size() == 0) {
            exitEditMode();
            return;
        }

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "确认删除";
        // The message embeds the current pick count. The dialog cannot be dismissed by touching
        // outside it.
        args.message = "确认删除" + mPreDeleteOrderList.size() + "个订单？删除后不可恢复哦~";
        args.items = new String[]{
                AppHelper.getString4(R.string.nq),
                AppHelper.getString4(R.string.tc)
        };
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        config.showMask = true;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                // Result code 1002 traces and sends the delete request. 1001 only traces, and any
                // other code does nothing.
                switch (dialogResult.code) {
                    case 1001:
                        LegoUtils2.sendTraceWith3Params(getPageType(), "popButtonClick", "type", "1", "number", "" + mPreDeleteOrderList.size(), "tipId", getTipTabId());
                        break;
                    case 1002:
                        LegoUtils2.sendTraceWith3Params(getPageType(), "popButtonClick", "type", "0", "number", "" + mPreDeleteOrderList.size(), "tipId", getTipTabId());
                        sendDeleteRequest();
                        break;
                    default:
                        break;
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    private void sendDeleteRequest() {
        // Busy stays on until dealWithDelOrderEvent handles the reply that comes back through
        // eventCallBackMainThread.
        setOnBusy(true);
        OrderTagHolder holder = new OrderTagHolder();
        holder.tag = getPreDeleteIds();
        holder.setRequestQueue(getRequestQueue());
        holder.setCallBack(this);
        EventProxy.postModuleEvent(holder);
    }

    /**
     * Joins the picked order ids with "|". Example: ids 11 and 22 give "11|22", and a single pick
     * gives just its id. Null entries are skipped.
     */
    private String getPreDeleteIds() {
        StringBuilder idsSb = new StringBuilder();
        for (int i = 0; i < mPreDeleteOrderList.size(); i++) {
            OrderDetailVo vo = mPreDeleteOrderList.get(i);
            if (vo == null) {
                continue;
            }
            if (i == mPreDeleteOrderList.size() - 1) {
                idsSb.append(vo.getOrderId());
            } else {
                idsSb.append(vo.getOrderId()).append("|");
            }
        }
        return idsSb.toString();
    }

    private void sendEnterEditOrderEvent() {
        // Hidden tabs do not enter edit mode.
        if (!mIsVisibleToUser) {
            return;
        }
        mPreDeleteOrderList.clear();
        mBuyedAdapter.selectMode = true;
        mBuyedAdapter.notifyDataSetChanged();
        // Pull-to-refresh and auto load-more are turned off so the list does not change while
        // orders are being picked.
        mDataPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
        enableAutoLoadMoreData(false);
        // CounterHolder fields carry counts here: finished orders, all orders and picks. pageIndex
        // 2 is posted on entering edit mode and on pick changes, and 0 on leaving it.
        CounterHolder counterHolder = new CounterHolder();
        counterHolder.pageIndex = 2;
        counterHolder.pageSize = mCompletedOrderList.size();
        counterHolder.totalPages = mDataList.size();
        counterHolder.totalCount = mPreDeleteOrderList.size();
        EventProxy.postEvent(counterHolder);
    }

    private void exitEditMode() {
        // Returns while hidden. setUserVisibleHint and refreshPage therefore undo edit state
        // themselves when this cannot run.
        if (!mIsVisibleToUser) {
            return;
        }
        mDataPtrView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        enableAutoLoadMoreData(true);
        CounterHolder counterHolder = new CounterHolder();
        counterHolder.pageIndex = 0;
        counterHolder.pageSize = mCompletedOrderList.size();
        counterHolder.totalPages = mDataList.size();
        counterHolder.totalCount = mPreDeleteOrderList.size();
        EventProxy.postEvent(counterHolder);

        mBuyedAdapter.selectMode = false;
        mListView.setPadding(0, 0, 0, 0);
        mBuyedAdapter.notifyDataSetChanged();
    }

    /**
     * Posted after every pick change so listeners see the current pick count next to the list
     * sizes.
     */
    public void notifyEditDataChange() {
        if (!mIsVisibleToUser) {
            return;
        }
        CounterHolder counterHolder = new CounterHolder();
        counterHolder.pageIndex = 2;
        counterHolder.pageSize = mCompletedOrderList.size();
        counterHolder.totalPages = mDataList.size();
        counterHolder.totalCount = mPreDeleteOrderList.size();
        EventProxy.postEvent(counterHolder);
    }

    /**
     * 判断订单是否已经存在，并且获取存在的vo
     *
     * @param orderId 订单号
     */
    private OrderDetailVo containsOrder(String orderId) {
        for (OrderDetailVo e : mDataList) {
            if (e != null && TextSpanUtils.equalsText(e.getOrderId(), orderId)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Replaces only the first element with the same id and does nothing when none matches. set
     * does not change the list's structure, so the for-each loop stays valid.
     */
    private void replace(OrderDetailVo vo, List<OrderDetailVo> dataList) {
        int c = 0;
        for (OrderDetailVo e : dataList) {
            if (e != null && TextSpanUtils.equalsText(e.getOrderId(), vo.getOrderId())) {
                dataList.set(c, vo);
                break;
            }
            c++;
        }
    }

    private void delete(OrderDetailVo vo, List<OrderDetailVo> dataList) {
        int c = 0;
        for (OrderDetailVo e : dataList) {
            if (e != null && TextSpanUtils.equalsText(e.getOrderId(), vo.getOrderId())) {
                // The break right after remove is required, because continuing the for-each loop
                // over the changed list would throw ConcurrentModificationException.
                dataList.remove(c);
                break;
            }
            c++;
        }
    }

    @Override
    public void setDataToAdapter() {
        setDataToAdapter(false);
    }

    /**
     * Points adapter.items at the current mDataList, which eventCallBackMainThread may have
     * replaced with a new object. The scroll is posted so that it runs after the list takes the
     * new data.
     */
    public void setDataToAdapter(boolean movetop) {
        if (mBuyedAdapter != null) {
            mBuyedAdapter.items = mDataList;
            mBuyedAdapter.notifyDataSetChanged();
        }
        if (mListView != null && movetop) {
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    if (mListView != null) {
                        mListView.setSelection(0);
                    }
                }
            });
        }
        tryToShowEmptyPrompt(mDataList);
    }

    @Override
    public void tryToShowEmptyPrompt(List<OrderDetailVo> dataList) {
        // Skipped before the view exists. An empty list shows ERROR after a failed load and EMPTY
        // otherwise. The exception is when mBmHistoryVo reports orders: then the header is
        // refreshed and success is shown, so the header stays visible.
        if (!mIsViewCreated) {
            return;
        }
        if (ListUtils.isEmpty(dataList)) {
            if (mBmHistoryVo == null || !mBmHistoryVo.isHaveOrder()) {
                mDefaultPlaceHolderLayout.setState(mIsLoadFailed ? IPlaceHolderLayout.State.ERROR : IPlaceHolderLayout.State.EMPTY);
                return;
            }
        }
        updateBmHistory(mBmHistoryVo);
        mDefaultPlaceHolderLayout.showSuccess();
    }


    public void addToDataList(OrderDetailVo order) {
        // Null orders and orders with a blank id are dropped. Each accepted order goes into
        // mDataList and exactly one state list.
        if (order != null && !TextSpanUtils.isBlank(order.getOrderId())) {
            mDataList.add(order);
            if (order.isFinish()) {
                mCompletedOrderList.add(order);
            } else {
                mOutstandingOrderList.add(order);
            }
        }
    }

    @Deprecated
    public void addToDataList(int position, OrderDetailVo order) {
        if (order != null && !TextSpanUtils.isBlank(order.getOrderId())) {
            // The same index is used for both lists, so the position must fit the state list too.
            // refreshDataFromOrderDetailVo passes only 0, which always fits.
            mDataList.add(position, order);
            if (order.isFinish()) {
                mCompletedOrderList.add(position, order);
            } else {
                mOutstandingOrderList.add(position, order);
            }
        }
    }

    private String getPageType() {
        String pageTypeStr = "";
        // An exact class comparison is used, so MySelledItemFragment gets its own trace name and
        // any other subclass gets an empty string.
        if (getClass() == MyBuyedItemFragment.class) {
            pageTypeStr = "PAGEMYBUYEDLIST";
        } else if (getClass() == MySelledItemFragment.class) {
            pageTypeStr = "PAGEMYSELLEDLIST";
        }
        return pageTypeStr;
    }

    public void initAdapter() {
        // The adapter is built only once, and it shares mDataList and mPreDeleteOrderList by
        // reference.
        if (mBuyedAdapter == null) {
            mBuyedAdapter = new MyBuyedItemAdapter(getActivity(), mDataList, mPreDeleteOrderList);
            mBuyedAdapter.itemListener = new IMpwItemListener() {
                @Override
                public void onItemClick(View view, int type, int position) {

                    OrderDetailVo orderDetailVo = (OrderDetailVo) mBuyedAdapter.getItem(position);
                    if (orderDetailVo == null) {
                        return;
                    }
                    // Types 2 and 3 drive the action buttons, 4 opens the order or toggles its
                    // pick in edit mode, and 5 opens the user link.
                    switch (type) {
                        case 2:
                        case 3:
                            if (mBuyedAdapter != null && mBuyedAdapter.btnHelper != null) {
                                mBuyedAdapter.btnHelper.setOrderDetail(orderDetailVo);

                                // Action ids are looked up by state ordinal. With one action, only
                                // type 3 runs it. With two actions, type 2 sets up the top buttons
                                // and type 3 the bottom ones. Other lengths do nothing, and a
                                // missing entry returns early.
                                Integer[] bts = ConstantOrderData.actionResIdsByState.get(orderDetailVo.getState().ordinal());
                                if (bts == null) {
                                    return;
                                }
                                switch (bts.length) {
                                    case 1:
                                        if (3 == type) {
                                            mBuyedAdapter.btnHelper.handleStateAction();
                                        }
                                        break;
                                    case 2:
                                        if (2 == type) {
                                            mBuyedAdapter.btnHelper.setupTopButtons();
                                        }
                                        if (3 == type) {
                                            mBuyedAdapter.btnHelper.setupBottomButtons();
                                        }
                                        break;
                                    default:
                                        break;
                                }

                                // This is a reference comparison, so the pay trace is sent when
                                // the order's state maps to the same array object as
                                // BUYER_BEFORE_PAY, on type 3 only.
                                if (bts == ConstantOrderData.actionResIdsByState.get(ConstantOrderData.OrderState.BUYER_BEFORE_PAY.ordinal()) && 3 == type) {
                                    // 买家待支付上报
                                    LegoUtils2.sendPageTrace("PAGEMYBUYEDLIST", "MYBUYEDLISTITEMCLICKPAYPV");
                                }
                            }
                            break;
                        case 4:
                            if (mBuyedAdapter.selectMode) {
                                // 选中数量有关的逻辑
                                if (mPreDeleteOrderList.contains(orderDetailVo)) {
                                    mPreDeleteOrderList.remove(orderDetailVo);
                                } else {
                                    // Unfinished orders cannot be picked. A toast shows the
                                    // order's own message or a default one, and the row is
                                    // deselected again.
                                    if (mOutstandingOrderList.contains(orderDetailVo)) {
                                        Toaster.show(getActivity(), orderDetailVo.getOrderUnDelMsg() == null ? AppHelper.getString4(R.string.art) : orderDetailVo.getOrderUnDelMsg(), ToastStyle.ALERT);
                                        view.setSelected(false);
                                        return;
                                    }
                                    mPreDeleteOrderList.add(orderDetailVo);
                                }
                                mBuyedAdapter.notifyDataSetChanged();
                                notifyEditDataChange();
                            } else {
                                // The order's own jump link is preferred. Without one, a route is
                                // built from the order id.
                                if (!TextUtils.isEmpty(orderDetailVo.getJumpOrderDetail())) {
                                    RouteHelper.parseRouteBusFromString(orderDetailVo.getJumpOrderDetail()).navigate(getActivity());
                                } else {
                                    RouteHelper.newJumpRouteBus()
                                            .setTradeLine("core")
                                            .setPageType("orderDetail")
                                            .setAction("jump").putParam("orderId", orderDetailVo.getOrderId()).navigate(getActivity());
                                }
                                // 跳出订单详情pv
                                LegoUtils2.sendTraceWithPairs("PAGEMYBUYEDLIST", "MYBUYEDLISTITEMCLICKPV", "businessType", orderDetailVo.getPlatformType(), "infoId", String.valueOf(orderDetailVo.getInfoId()),
                                        "status", orderDetailVo.getStatus() + "", "orderId", orderDetailVo.getOrderId(), "orderSource", orderDetailVo.getOrderSource());
                            }
                            break;
                        case 5:
                            // 跳转用户链接
                            RouteHelper.parseRouteBusFromString(orderDetailVo.getUserLink()).navigate(getActivity());
                            break;
                        default:
                            break;
                    }
                }
            };
            // The adapter's scroll requests go to scrollToTargetPosition, which offsets them for
            // the list headers.
            mListView.setAdapter(mBuyedAdapter);
            mBuyedAdapter.scrollListener = new MyBuyedItemAdapter.OnScrollToTargetPositionListener() {
                @Override
                public void onScrollToTargetPosition(int targetPosition) {
                    scrollToTargetPosition(targetPosition);
                }
            };
        }
    }

    public void scrollToTargetPosition(int subPosition) {
        if (mListView == null) {
            return;
        }
        // Posted so that it runs after any pending layout. Header rows count in list positions.
        // Example: subPosition 3 with one header scrolls to 4. Targets outside 0 to getCount() - 1
        // are skipped.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.clearFocus();
                int headerViewsCount = mListView.getHeaderViewsCount();
                int targetPosition = subPosition + headerViewsCount;
                if (targetPosition >= 0 && targetPosition < mListView.getCount()) {
                    mListView.smoothScrollToPosition(targetPosition);
                }
                ZLog.traceFormat("onScrollToTargetPosition --- targetPosition= %s", targetPosition);
            }
        });
    }

    private void initHeadListRecyclerView() {
        if (mHeaderView == null)
            return;
        headListRecyclerView = (RecyclerView) mHeaderView.findViewById(R.id.csa);
        // Horizontal list. The decoration adds a 16dp left offset before the first item and 12dp
        // before each later one.
        headListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        headListRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = UtilExport.MATH.dp2px(16);
                } else {
                    outRect.left = UtilExport.MATH.dp2px(12);
                }
            }
        });
    }

    /**
     * All three entry views are hidden first, then one is chosen by entry count: 1 uses the single
     * view, 2 the paired view, and 3 or more the horizontal list with a new adapter. This needs
     * headListRecyclerView, which getHeaderView sets up before calling this.
     */
    public void updateBmHistory(OrderListBMHistoryVo vo) {
        if (mHeaderView == null)
            return;
        View vA = mHeaderView.findViewById(R.id.cs9);
        View vAA = mHeaderView.findViewById(R.id.csc);
        vA.setVisibility(View.GONE);
        vAA.setVisibility(View.GONE);
        headListRecyclerView.setVisibility(View.GONE);
        if (vo == null || vo.list == null || vo.list.isEmpty()) {
            return;
        }
        if (vo.list.size() == 1) {
            vA.setVisibility(View.VISIBLE);
            final OrderListBMHistoryVo.Item item = vo.list.get(0);
            vA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks navigate and trace only when the entry has a non-empty jumpUrl.
                    if (item != null && !UtilRegistry.getStringUtil().isEmpty(item.jumpUrl)) {
                        RouteHelper.parseRouteBusFromString(item.jumpUrl).navigate(v.getContext());
                        LegoUtils2.sendTraceWithParam(getPageType(), "OtherChannelOrdersClicked", "type", item.type);
                    }
                }
            });
            if (item != null && !TextUtils.isEmpty(item.title)) {
                TextView tv = (TextView) mHeaderView.findViewById(R.id.cs2);
                tv.setText(item.title);
                // Each entry's show trace is sent once, marked through isReportLego on the item
                // object.
                if(!item.isReportLego){
                    item.isReportLego = true;
                    LegoUtils2.sendTraceWithParam(getPageType(), "OtherChannelOrdersShow","type", item.type);
                }
            }
        } else if (vo.list.size() == 2) {
            vAA.setVisibility(View.VISIBLE);
            final OrderListBMHistoryVo.Item item = vo.list.get(0);
            vAA.findViewById(R.id.cs_).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null && !UtilRegistry.getStringUtil().isEmpty(item.jumpUrl)) {
                        RouteHelper.parseRouteBusFromString(item.jumpUrl).navigate(v.getContext());
                        LegoUtils2.sendTraceWithParam(getPageType(), "OtherChannelOrdersClicked", "type", item.type);
                    }
                }
            });
            if (item != null && !TextUtils.isEmpty(item.title)) {
                TextView tv = (TextView) vAA.findViewById(R.id.cs3);
                tv.setText(item.title);
                if(!item.isReportLego){
                    item.isReportLego = true;
                    LegoUtils2.sendTraceWithParam(getPageType(), "OtherChannelOrdersShow","type", item.type);
                }
            }

            final OrderListBMHistoryVo.Item item2 = vo.list.get(1);
            vAA.findViewById(R.id.csb).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item2 != null && !UtilRegistry.getStringUtil().isEmpty(item2.jumpUrl)) {
                        RouteHelper.parseRouteBusFromString(item2.jumpUrl).navigate(v.getContext());
                        LegoUtils2.sendTraceWithParam(getPageType(), "OtherChannelOrdersClicked", "type", item2.type);
                    }
                }
            });
            if (item2 != null && !TextUtils.isEmpty(item2.title)) {
                TextView tv = (TextView) vAA.findViewById(R.id.cs4);
                tv.setText(item2.title);
                if(!item2.isReportLego){
                    item2.isReportLego = true;
                    LegoUtils2.sendTraceWithParam(getPageType(), "OtherChannelOrdersShow","type", item2.type);
                }
            }
        } else {
            // For three or more entries a new adapter is created on every call, replacing any
            // earlier one.
            headListRecyclerView.setVisibility(View.VISIBLE);
            MyBuyedAndSelledHeadListAdapter adapter = new MyBuyedAndSelledHeadListAdapter(vo.list);
            adapter.setPageType(getPageType());
            headListRecyclerView.setAdapter(adapter);
        }

    }

    /**
     * Stores the value first, so the entrance still appears if the header is inflated later.
     */
    public void setBalanceEntrance(OrderListPaymentEntranceVo vo) {
        mPaymentVo = vo;
        updateBalanceEntrance(mPaymentVo);
    }

    /**
     * Stores the value first, so getHeaderView can apply it when the header is inflated later.
     */
    public void setBmHistoryEntrance(OrderListBMHistoryVo vo) {
        mBmHistoryVo = vo;
        updateBmHistory(mBmHistoryVo);
    }

    @Override
    public boolean isEnableListViewLoadMore(){
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // Becoming visible after the view exists requests with isNeedLoad true, so the reply
        // scrolls to the top. Hiding during edit mode undoes the edit state here, because
        // exitEditMode would return early now that mIsVisibleToUser is false.
        if (isVisibleToUser && mRootView != null) {
            loadMoreData(1, 20, true);
            setOnBusy(true);
        } else if (!isVisibleToUser && mBuyedAdapter != null && mBuyedAdapter.selectMode) {
            mPreDeleteOrderList.clear();
            mDataPtrView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            enableAutoLoadMoreData(true);
            mBuyedAdapter.selectMode = false;
            mBuyedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateData() {
        // Reloads only while visible and only when something is already listed.
        if (mIsVisibleToUser && !ListUtils.isEmpty(mDataList)) {
            EventProxy.postEvent(new PlainHolder());
            loadMoreData(1, 20);
        }
    }

    public void setOnScrollListener(AbsListView.OnScrollListener mOnScrollListener) {
        // Dropped when the pull-to-refresh view does not exist yet.
        if (mDataPtrView != null) {
            mDataPtrView.setOnScrollListener(mOnScrollListener);
        }
    }

    public void setSelfPosition(int selfPosition) {
        this.selfPosition = selfPosition;
    }

    public void setSelectedItem(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getScrollableView() {
        // Gives ScrollHelper the inner list as the view that scrolls.
        return mListView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While visible, the code requests if nothing has been requested yet or a reload was
        // deferred. A deferred reload also posts PlainHolder and clears the flag. An
        // ActivityBinder bound to the activity is posted on every visible resume.
        if (mIsVisibleToUser) {
            if (!mIsFirstRequested || mIsNeedUpdateTabTipCount) {
                loadMoreData(1, 20);
            }
            if (mIsNeedUpdateTabTipCount) {
                EventProxy.postEvent(new PlainHolder());
                mIsNeedUpdateTabTipCount = false;
            }
            EventProxy.postEvent(new ActivityBinder().bind(getActivity()));
        }
    }
}
