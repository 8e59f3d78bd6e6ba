/*
 * Shows the user's bought orders in a pull-to-refresh list and lets the user select finished
 * orders and delete them. Pages are requested through EventDispatcher and come back in
 * eventCallBackMainThread: page 1 rebuilds mDataList and the split lists finishedOrders and
 * unfinishedOrders, and later pages extend them, with every add, insert, replace and remove
 * applied to both mDataList and the matching split list. Edit mode is driven from outside by
 * OrderEditActionEvent, and each mode or selection change is reported back as an
 * OrderListStateEvent carrying finished, total and selected counts. A confirmed delete sends an
 * OrderStatusChangeEvent request whose result reloads page 1, while single order changes from
 * DispatchOrderChangedEvent are merged in place; none of these events arrive unless the fragment
 * is registered, which onCreate does and onDestroy undoes.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.adapter.OrderAdapter;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.dispatch.DispatchOrderChangedEvent;
import com.dortefen.ralsavex.event.orderlist.GetOrderListEvent;
import com.dortefen.ralsavex.event.myorder.OrderEditActionEvent;
import com.dortefen.ralsavex.event.myorder.OrderResumeEvent;
import com.dortefen.ralsavex.event.myorder.OrderStatusChangeEvent;
import com.dortefen.ralsavex.event.myorder.OrderListStateEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderOperateResult;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.log.DebugLog;
import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.module.DialogCallback;
import com.ralsavex.uilib.dialog.module.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买列表
 */
public class MyBuyedFragment extends PullToRefreshBaseFragment<OrderDetailVo> implements
        IEventCallBack {

    /**
     * 列表适配器
     */
    protected OrderAdapter orderAdapter;

    /**
     * 存放未完成订单
     */
    protected List<OrderDetailVo> unfinishedOrders = new ArrayList<>();

    /**
     * 存放已完成订单
     */
    protected List<OrderDetailVo> finishedOrders = new ArrayList<>();

    /**
     * 选中的订单
     */
    protected List<OrderDetailVo> selectedOrders = new ArrayList<>();

    /**
     * 进入编辑模式
     */
    private void enterEditMode() {
        // Each method here first asks WormholeHelper.shouldIntercept with a fixed number and, when
        // it answers true, calls intercept with a fixed key. Entering edit mode clears any earlier
        // selection, switches the adapter to edit rendering and redraws it, turns pulling off, and
        // reports the new state. It is reached only from OrderEditActionEvent action 1 while the
        // adapter is not already in edit mode.
        if (WormholeHelper.shouldIntercept(-1176012363)) {
            WormholeHelper.intercept("25130ec6031f2a1ce19af742551085d4");
        }
        selectedOrders.clear();
        orderAdapter.setEditMode(true);
        orderAdapter.notifyDataSetChanged();

        // Pulling is turned off both in the view's mode and in the base class flag; exitEditMode
        // restores both, with PULL_FROM_START and setPullEnabled(true).
        pullToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        setPullEnabled(false);

        // 通过事件通知外部
        OrderListStateEvent event = new OrderListStateEvent();
        // State 2 is the value every edit-mode report in this class uses. The selected count sent
        // here is always 0 because the selection was cleared at the top of the method.
        event.setState(2);
        event.setFinishedCount(finishedOrders.size());
        event.setTotalCount(mDataList.size());
        event.setSelectedCount(selectedOrders.size());
        EventDispatcher.post(event);
    }

    /**
     * 退出编辑模式
     */
    private void exitEditMode() {
        if (WormholeHelper.shouldIntercept(1568615305)) {
            WormholeHelper.intercept("caef177c90cdd85d2d16b320f02b34fb");
        }
        // The order is: restore pulling, report state 0, then drop the adapter's edit rendering.
        // The selection is not cleared here, so callers that want an empty selection clear it
        // first, as action 1 and resetAndReload do.
        pullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setPullEnabled(true);

        // 通过事件通知外部
        OrderListStateEvent event = new OrderListStateEvent();
        // The counts are read after pulling is restored but before the adapter leaves edit mode.
        // selectedCount reports whatever selection the caller left in place.
        event.setState(0);
        event.setFinishedCount(finishedOrders.size());
        event.setTotalCount(mDataList.size());
        event.setSelectedCount(selectedOrders.size());
        EventDispatcher.post(event);

        orderAdapter.setEditMode(false);
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * 取消编辑状态，清理并重新拉列表数据
     */
    private void resetAndReload() {
        // Runs after a delete result with state 1 or 2. It clears the selection, leaves edit mode
        // and asks for page 1 again.
        if (WormholeHelper.shouldIntercept(1206664492)) {
            WormholeHelper.intercept("080183e2f33653c939b35fd62904fd1e");
        }
        selectedOrders.clear();
        // The adapter is switched off here as well as inside exitEditMode, so it is already out of
        // edit mode before the state-0 event is posted.
        orderAdapter.setEditMode(false);

        exitEditMode();

        // loadData only sends the page-1 request. The lists are replaced later, when the
        // GetOrderListEvent comes back to eventCallBackMainThread.
        loadData();
        // The scroll to the top happens now, before the new page has arrived.
        listView.setSelection(0);
    }

    /**
     * 弹窗提醒删除订单
     */
    private void confirmDeleteOrders() {
        if (WormholeHelper.shouldIntercept(1689633389)) {
            WormholeHelper.intercept("45b495cc58817ad016b3030bf4bf62a4");
        }
        // With nothing selected there is nothing to confirm, so edit mode is simply left and no
        // dialog is shown.
        if (selectedOrders.size() == 0) {
            exitEditMode();
            return;
        }

        // The content embeds the current selection size. For example, 3 selected orders give
        // "确认删除3个订单？删除后不可恢复哦~". The two buttons are labelled from R.string.cancel and
        // R.string.confirm, in that order.
        DialogBuilder.create().setDialogType("titleContentLeftAndRightTwoBtnType")
                .setDialogParams(new DialogContentBuilder().setTitle("确认删除").setContent(
                        "确认删除" + selectedOrders.size() + "个订单？" + "删除后不可恢复哦~").setButtons(
                        new String[]{ResourceUtils.getString(R.string.cancel),
                                ResourceUtils.getString(R.string.confirm)}))
                .setDialogConfig(new DialogButtonConfig().setCancelOutside(false).setCancelable(true).setShowType(0))
                .setDialogCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        if (WormholeHelper.shouldIntercept(2127519197)) {
                            WormholeHelper.intercept("82e7abe27c8d29b82515ba7cfc048652");
                        }
                        // Position 1002 traces type "0" with the selection size and then starts
                        // the delete. Position 1001 only traces type "1" and leaves edit mode and
                        // the selection as they are. Any other position does nothing.
                        switch (dialogResult.getPosition()) {
                            case 1001:
                                TraceUtils.traceWithTwoParams(getPageType(),
                                        "popButtonClick", "type", "1", "number",
                                        "" + selectedOrders.size());
                                return;
                            case 1002:
                                TraceUtils.traceWithTwoParams(getPageType(),
                                        "popButtonClick", "type", "0", "number",
                                        "" + selectedOrders.size());
                                deleteSelectedOrders();
                                return;
                            default:
                        }
                    }
                }).show(getFragmentManager());


    }

    /**
     * 删除选中的订单
     */
    private void deleteSelectedOrders() {
        // Busy is set before the request goes out and cleared at the top of handleDeleteResult.
        // The result returns as an OrderStatusChangeEvent to eventCallBackMainThread, because this
        // fragment is set as the callback.
        if (WormholeHelper.shouldIntercept(-1583148532)) {
            WormholeHelper.intercept("9ade7e8224793276b81a8ac90d2a357f");
        }
        setOnBusy(true);
        OrderStatusChangeEvent event = new OrderStatusChangeEvent();
        event.setOrderIds(getSelectedOrderIds());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventDispatcher.postRequest(event);

    }

    /**
     * 获取选中的订单id
     *
     * @return 返回订单id
     */
    private String getSelectedOrderIds() {
        if (WormholeHelper.shouldIntercept(1488323447)) {
            WormholeHelper.intercept("1e3f97027e179ea4136bbaaf7684a4da");
        }
        // Builds a "|"-joined list in selection order, skipping null entries. For example,
        // selected ids A, B and C give "A|B|C", and one selected id A gives "A".
        StringBuilder orderIds = new StringBuilder();
        for (int i = 0; i < selectedOrders.size(); i++) {
            OrderDetailVo orderDetailVo = selectedOrders.get(i);
            if (orderDetailVo == null) {
                continue;
            }

            if (i == selectedOrders.size() - 1) {
                orderIds.append(orderDetailVo.getOrderId());
            } else {
                orderIds.append(orderDetailVo.getOrderId()).append("|");
            }
        }
        return orderIds.toString();
    }

    /**
     * 替换订单
     *
     * @param orderDetailVo 订单信息
     * @param list          列表的订单集合
     */
    private void replaceOrder(OrderDetailVo orderDetailVo,
                              List<OrderDetailVo> list) {
        if (WormholeHelper.shouldIntercept(2128460385)) {
            WormholeHelper.intercept("fa7651bbd908201c97134abade31df2c");
        }
        // Scans for the first entry whose orderId matches, using StringUtils.isEqual, and
        // overwrites that slot. The counter i runs beside the for-each because List.set needs an
        // index. If no id matches, the list is left unchanged.
        int i = 0;
        for (OrderDetailVo orderDetail : list) {
            if (StringUtils.isEqual(orderDetail.getOrderId(),
                    orderDetailVo.getOrderId())) {
                list.set(i, orderDetailVo);
                break;
            }
            i++;
        }
    }

    /**
     * 移除订单
     *
     * @param orderDetailVo 订单信息
     * @param list          列表订单信息集合
     */
    private void removeOrder(OrderDetailVo orderDetailVo,
                             List<OrderDetailVo> list) {
        if (WormholeHelper.shouldIntercept(-28255978)) {
            WormholeHelper.intercept("202a725358c4659fe5aefdad53d24ffc");
        }
        // Same id scan as replaceOrder. The break right after remove(i) ends the for-each, which
        // must not go on iterating a list that remove has just changed. Only the first match is
        // removed.
        int i = 0;
        for (OrderDetailVo orderDetail : list) {
            if (StringUtils.isEqual(orderDetail.getOrderId(),
                    orderDetailVo.getOrderId())) {
                list.remove(i);
                break;
            }
            i++;
        }
    }

    /**
     * 用于埋点
     *
     * @return 页面标识
     */
    private String getPageType() {
        if (WormholeHelper.shouldIntercept(-1748979786)) {
            WormholeHelper.intercept("cc133d8c21b5ae774bb66213ae699ff4");
        }
        // The class is compared exactly, not with instanceof. Only MyBuyedFragment and
        // MySelledFragment get a page id for traces; any other subclass gets "".
        if (getClass() == MyBuyedFragment.class) {
            return "PAGEMYBUYEDLIST";
        } else if (getClass() == MySelledFragment.class) {
            return "PAGEMYSELLEDLIST";
        }
        return "";
    }

    @Override
    protected void trackPageShow() {
        if (WormholeHelper.shouldIntercept(2058592905)) {
            WormholeHelper.intercept("1542dc4b0e66ab822677ce5b3db6395a");
        }
        // The page-view trace always uses the bought-list ids, whatever getPageType would return,
        // unless a subclass overrides this method.
        TraceUtils.trace("PAGEMYBUYEDLIST", "MYBUYEDLISTSHOWPV");
    }

    @Override
    public boolean isLoadMoreEnabled() {
        if (WormholeHelper.shouldIntercept(1199485872)) {
            WormholeHelper.intercept("f11edf14305d02d377233a458aff47b5");
        }
        // Load more is always enabled. Pages after the first come back with pageNum other than 1
        // and are appended in eventCallBackMainThread.
        return true;
    }

    @Override
    protected String getEmptyText() {
        if (WormholeHelper.shouldIntercept(-853981568)) {
            WormholeHelper.intercept("4f7b36c08c755dcadb71babc2326dfca");
        }
        return getString(R.string.my_buyed_empty);
    }

    @Override
    protected void updateDataView() {
        if (WormholeHelper.shouldIntercept(1551238695)) {
            WormholeHelper.intercept("9a21d81a9a20cd779ecb3086e3d7c089");
        }
        // Every data change in this class ends here. The adapter is refreshed without scrolling
        // the list.
        refreshAdapter(false);
    }

    @Override
    protected int getLayoutId() {
        if (WormholeHelper.shouldIntercept(-1419297106)) {
            WormholeHelper.intercept("0047f6d6331fb323988c1d556ddd26f9");
        }
        return R.layout.fragment_my_buyed;
    }

    @Override
    protected void onInitViews() {
        if (WormholeHelper.shouldIntercept(506429480)) {
            WormholeHelper.intercept("cee5fcdef126debda4f61262c8a473ac");
        }
        // setupAdapter attaches the adapter to listView, so it runs after the base class has set
        // up its views.
        super.onInitViews();
        setupAdapter();
    }

    @Override
    protected void onPostInit() {
        // Nothing runs after init here except the WormholeHelper check.
        if (WormholeHelper.shouldIntercept(-1023218878)) {
            WormholeHelper.intercept("14eb623ba49475466206a2b6e144b6bd");
        }
    }

    /**
     * 初始化适配器
     */
    protected void setupAdapter() {
        if (WormholeHelper.shouldIntercept(898747871)) {
            WormholeHelper.intercept("ede3e61e165088238101e0244ef172b0");
        }
        // The adapter is built only once and is handed the three list objects. finishedOrders and
        // unfinishedOrders are later replaced by new lists on a page-1 refresh, so refreshAdapter
        // passes them in again. selectedOrders is never reassigned, so the adapter's reference to
        // it stays current.
        if (orderAdapter == null) {
            orderAdapter = new OrderAdapter(getActivity(), unfinishedOrders,
                    finishedOrders, selectedOrders);
            orderAdapter.onCreate();
            orderAdapter
                    .setOnItemClickListener(new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int clickType,
                                                int position) {
                            // A tap that reaches here carries a click type: 2 and 3 come from the
                            // order's action buttons and 4 from the item itself. Any other type is
                            // ignored. An empty or out-of-range position returns early through the
                            // null check below.
                            if (WormholeHelper.shouldIntercept(-245494247)) {
                                WormholeHelper.intercept("7cd5aabd35ce97a07ff61745361baee0");
                            }
                            // 获取orderDetailVo
                            OrderDetailVo orderDetailVo = (OrderDetailVo) orderAdapter
                                    .getItem(position);
                            if (orderDetailVo == null) {
                                return;
                            }

                            Integer[] types;
                            switch (clickType) {
                                case 2:
                                case 3:
                                    // The action helper is given the tapped order before any
                                    // button handler runs, so the handler acts on that order.
                                    if (orderAdapter == null || orderAdapter.getOrderActionHelper() == null) {
                                        return;
                                    }
                                    orderAdapter.getOrderActionHelper().setOrderDetailVo(orderDetailVo);

                                    // The order state's ordinal selects the button-type array. Its
                                    // length decides which handler a tap reaches. With one button,
                                    // only type 3 fires onSingleButtonClick. With two buttons,
                                    // type 3 fires onRightButtonClick and type 2 fires
                                    // onLeftButtonClick. For example, a two-button state tapped
                                    // with type 2 runs the left handler.
                                    types = ConstantOrderData.stateButtonTypes.get(orderDetailVo.getState().ordinal());
                                    // 根据按钮类型数组的长度分发点击
                                    if (types != null) {
                                        switch (types.length) {
                                            case 1:
                                                if (3 == clickType) {
                                                    orderAdapter.getOrderActionHelper().onSingleButtonClick();
                                                }
                                                break;
                                            case 2:
                                                if (3 == clickType) {
                                                    orderAdapter.getOrderActionHelper().onRightButtonClick();
                                                } else if (2 == clickType) {
                                                    orderAdapter.getOrderActionHelper().onLeftButtonClick();
                                                }
                                                break;
                                            case 0:
                                            default:
                                                break;
                                        }

                                        // 待付款点击
                                        if (types == ConstantOrderData.stateButtonTypes.get(ConstantOrderData.OrderState.BUYER_BEFORE_PAY.ordinal()) &&
                                                3 == clickType) {
                                            TraceUtils.trace("PAGEMYBUYEDLIST",
                                                    "MYBUYEDLISTITEMCLICKPAYPV");
                                        }
                                    }
                                    break;
                                case 4:
                                    // In edit mode a tap toggles selection. An order already
                                    // selected is removed. An order found in unfinishedOrders is
                                    // refused with a fail toast and its view is unselected; the
                                    // break then skips the redraw and the state report. Any other
                                    // order is added.
                                    if (orderAdapter.isEditMode()) {
                                        if (selectedOrders.contains(orderDetailVo)) {
                                            selectedOrders.remove(orderDetailVo);
                                        } else {
                                            // 未完成的订单不能删除
                                            if (unfinishedOrders
                                                    .contains(orderDetailVo)) {
                                                ZZToast.show(
                                                        getActivity(),
                                                        ResourceUtils
                                                                .getString(R.string.unfinished_order_cannot_delete),
                                                        ToastStyle.FAIL);
                                                view.setSelected(false);
                                                break;
                                            } else {
                                                selectedOrders.add(orderDetailVo);
                                            }
                                        }

                                        // After a toggle, the list is redrawn and the new selected
                                        // count is reported with state 2.
                                        orderAdapter.notifyDataSetChanged();
                                        notifyEditStateChanged();

                                    } else {
                                        // Outside edit mode a tap opens the order detail screen,
                                        // passing the orderId under "KEY_FOR_ORDER_ID", and then
                                        // counts the entry with a trace.
                                        Intent intent = new Intent(
                                                getActivity(),
                                                UserOrderInfoActivity.class);
                                        intent.putExtra("KEY_FOR_ORDER_ID",
                                                orderDetailVo.getOrderId());
                                        startActivity(intent);

                                        // 统计详情页入口
                                        TraceUtils.trace(
                                                "PAGEMYBUYEDLIST",
                                                "MYBUYEDLISTITEMCLICKPV");
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    });

            // The adapter is attached only when it is first created, inside the null check.
            listView.setAdapter(orderAdapter);
        }
    }


    protected void notifyEditStateChanged() {
        if (WormholeHelper.shouldIntercept(1778902725)) {
            WormholeHelper.intercept("2973fc4481efb8368416abd2aa26ec22");
        }
        // Sends the same payload as enterEditMode, but changes neither the adapter mode nor
        // pulling. It is used after a selection toggle.
        OrderListStateEvent event = new OrderListStateEvent();
        event.setState(2);
        event.setFinishedCount(finishedOrders.size());
        event.setTotalCount(mDataList.size());
        event.setSelectedCount(selectedOrders.size());
        EventDispatcher.post(event);
    }


    /**
     * 恢复订单列表状态
     */
    protected void notifyStateReset() {
        if (WormholeHelper.shouldIntercept(1186910743)) {
            WormholeHelper.intercept("3734370c349a0dc048e8485c7dc351b1");
        }
        // Reports state 0 with the current counts, but leaves the adapter's edit rendering and
        // pulling unchanged. It is posted after every page-1 result.
        OrderListStateEvent event = new OrderListStateEvent();
        event.setState(0);
        event.setFinishedCount(finishedOrders.size());
        event.setTotalCount(mDataList.size());
        event.setSelectedCount(selectedOrders.size());
        EventDispatcher.post(event);
    }


    /**
     * 插入订单。<br>
     * 订单分已完成和未完成的订单，分别放入对应的列表
     *
     * @param position      插入位置
     * @param orderDetailVo 订单信息
     */

    protected void insertOrder(int position, OrderDetailVo orderDetailVo) {
        if (WormholeHelper.shouldIntercept(1090280254)) {
            WormholeHelper.intercept("18788bc5424a153db0219bb477683b34");
        }
        // Orders that are null or have an empty id are dropped. The same position is used for
        // mDataList and for the chosen split list. With 0, the order goes to the top of both; any
        // other position must be within the size of both lists.
        if (orderDetailVo == null
                || StringUtils.isEmpty(orderDetailVo.getOrderId())) {
            return;
        }

        mDataList.add(position, orderDetailVo);
        if (orderDetailVo.isFinish()) {
            finishedOrders.add(position, orderDetailVo);
        } else {
            unfinishedOrders.add(position, orderDetailVo);
        }
    }

    protected void handleDeleteResult(OrderStatusChangeEvent event) {
        if (WormholeHelper.shouldIntercept(985896385)) {
            WormholeHelper.intercept("26ad1ea49d41696e322abf6146849b49");
        }
        // Busy is cleared whatever the outcome. State 1 reloads and shows the OrderOperateResult
        // message if it is non-empty. State 2 reloads and shows the event's error message. State 3
        // only shows a network error toast, so edit mode and the selection stay as they were.
        // Other states change nothing else.
        setOnBusy(false);
        switch (event.getResultState()) {
            case 1:
                resetAndReload();
                OrderOperateResult orderOperateResult = (OrderOperateResult) event.getData();
                if (orderOperateResult != null && StringUtils.isNotEmpty(orderOperateResult.getMsg())) {
                    Toast.makeText(getActivity(), orderOperateResult.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                resetAndReload();
                Toast.makeText(getActivity(), event.getErrMsg(), Toast.LENGTH_SHORT).show();
                break;
            case 3:
                ZZToast.show(getActivity(), "网络错误", ToastStyle.FAIL);
                break;
            default:
        }
    }


    /***
     * 用变更后的订单详情刷新列表数据
     *
     * @param orderDetailVo 订单信息
     */

    public void refreshOrderDetail(OrderDetailVo orderDetailVo, boolean getOrderListFlag) {
        if (WormholeHelper.shouldIntercept(-102207030)) {
            WormholeHelper.intercept("21e31ed1a1dd15a97a9003ee26e827a1");
        }
        // The busy flag is only cleared while the fragment is added, because the change event can
        // arrive while it is not.
        if (isAdded()) {
            setOnBusy(false);
        }

        if (orderDetailVo == null) {
            return;
        }
        // Compares the order's finished flag before and after the change. For example, an order
        // listed as unfinished that now reports isFinish() true is taken out of unfinishedOrders
        // and mDataList, then inserted at position 0 of mDataList and finishedOrders.
        // beforeIsFinished starts at true, but it is read only when a match was found.
        boolean currentIsFinished = orderDetailVo.isFinish();
        boolean beforeIsFinished = true;
        boolean add = true;
        for (OrderDetailVo vo : mDataList) {
            if (StringUtils.isEqual(vo.getOrderId(), orderDetailVo.getOrderId())) {
                // 判断订单变更前后的state是否一致
                beforeIsFinished = vo.isFinish();
                // 不需增加订单
                add = false;
                break;
            }
        }

        // An order id not yet in mDataList is new and goes to the top.
        if (add) {
            insertOrder(0, orderDetailVo);
        } else {
            // The source list follows the old finished flag and the target list follows the new
            // one. They are the same list when the flag did not change.
            List<OrderDetailVo> removeFrom = beforeIsFinished ? finishedOrders : unfinishedOrders;
            List<OrderDetailVo> replaceTo = currentIsFinished ? finishedOrders : unfinishedOrders;

            // When the flag is unchanged, the entry is overwritten in place in both its split list
            // and mDataList, so its position is kept.
            if (beforeIsFinished == currentIsFinished) {
                // 状态一致,替换信息即可
                replaceOrder(orderDetailVo, replaceTo);
                replaceOrder(orderDetailVo, mDataList);
            } else {
                // 状态变更则删除后插入
                removeOrder(orderDetailVo, removeFrom);
                removeOrder(orderDetailVo, mDataList);

                // When the flag changed, the order leaves both lists and comes back at the top.
                // This keeps finishedOrders and unfinishedOrders disjoint.
                insertOrder(0, orderDetailVo);
            }
        }

        // Redraws without scrolling.
        updateDataView();
        DebugLog.d("BUGFIX",
                "MyBuyedFragment refreshDataFromOrderDetailVo(setDataToAdapter)");
    }

    /**
     * 添加订单列表。此处进行了数据的分界，区分了未完成和已完成的订单数量
     *
     * @param orderDetailVos 订单信息集合
     */
    protected void addOrderList(List<OrderDetailVo> orderDetailVos) {
        if (WormholeHelper.shouldIntercept(651794369)) {
            WormholeHelper.intercept("cd90285d01c928493cde9c6e50c660ee");
        }
        // A null or empty page adds nothing. Otherwise the entries are appended in server order,
        // and addOrder drops any that are null or have an empty id.
        if (ListUtils2.isEmpty(orderDetailVos)) {
            return;
        }
        for (OrderDetailVo orderDetailVo : orderDetailVos) {
            addOrder(orderDetailVo);
        }
    }

    @Override
    protected void requestOrderPage(int pageNumber, int pageSize) {
        if (WormholeHelper.shouldIntercept(-1986300109)) {
            WormholeHelper.intercept("84598fe0fa8fd291a88bd42d04554da5");
        }
        // Status 1 tags the request. eventCallBackMainThread handles only replies with status 1,
        // so other statuses are ignored there.
        GetOrderListEvent event = new GetOrderListEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setStatus(1);
        event.setPageNum(pageNumber);
        event.setPageSize(pageSize);
        EventDispatcher.postRequest(event);
    }

    protected void refreshAdapter(boolean scrollToTop) {
        if (WormholeHelper.shouldIntercept(501345771)) {
            WormholeHelper.intercept("e657b35cbe30abb9b92db7536b7cf4cb");
        }
        // The adapter is given the current list objects because a page-1 refresh replaces them
        // with new ones. Without this step the adapter would keep drawing the old lists.
        if (orderAdapter != null) {
            orderAdapter.setUnfinishedOrders(unfinishedOrders);

            orderAdapter.setFinishedOrders(finishedOrders);
            orderAdapter.notifyDataSetChanged();
            if (scrollToTop) {
                listView.setSelection(0);
            }
        }
        // The base class receives mDataList even when no adapter exists yet.
        setDataList(mDataList);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        // The background-thread callback does nothing; all handling happens in
        // eventCallBackMainThread.
        if (WormholeHelper.shouldIntercept(-1141969724)) {
            WormholeHelper.intercept("cd219e790d47dce61bc4f9696362b3e2");
        }
    }


    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.shouldIntercept(1631506916)) {
            WormholeHelper.intercept("94e91d6f6a915c388edb0da4b61017c4");
        }
        // onPageResult runs first for every page reply, before this class reads the result.
        if (event instanceof GetOrderListEvent) {
            GetOrderListEvent orderListEvent = (GetOrderListEvent) event;
            onPageResult(orderListEvent);
            switch (orderListEvent.getStatus()) {
                case 1:
                    // Page 1 is a refresh. Result code 0 leaves three empty lists. Result code 1
                    // rebuilds them from the reply. Any other code keeps the current data. In all
                    // three cases notifyStateReset then posts state 0.
                    if (orderListEvent.getPageNum() == 1) {
                        // 刷新操作
                        switch (orderListEvent.getResultCode()) {
                            case 0:
                                // New lists are created rather than the old ones cleared.
                                // updateDataView passes them to the adapter through
                                // refreshAdapter.
                                mDataList = new ArrayList<>();
                                unfinishedOrders = new ArrayList<>();
                                finishedOrders = new ArrayList<>();
                                updateDataView();
                                break;
                            case 1:
                                mDataList = new ArrayList<>();
                                unfinishedOrders = new ArrayList<>();
                                finishedOrders = new ArrayList<>();

                                addOrderList((List) orderListEvent.getResult());
                                updateDataView();
                                break;

                            default:
                                break;
                        }
                        // 恢复列表item状态，不进入编辑状态
                        notifyStateReset();
                    } else {
                        // 加载更多
                        switch (orderListEvent.getResultCode()) {
                            // For later pages only result code 1 appends; other codes leave the
                            // list as it is and post no state event.
                            case 1:
                                addOrderList((List) orderListEvent.getResult());
                                updateDataView();
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                default:
                    break;

            }
        } else if (event instanceof OrderStatusChangeEvent) {
            // Delete replies arrive here because deleteSelectedOrders set this fragment as the
            // callback.
            handleDeleteResult((OrderStatusChangeEvent) event);
        }
    }

    /**
     * 添加一个订单，通过判断订单的完成情况，
     * 添加到对应的列表中
     *
     * @param orderDetailVo 订单信息
     */
    protected void addOrder(OrderDetailVo orderDetailVo) {
        if (WormholeHelper.shouldIntercept(1835823281)) {
            WormholeHelper.intercept("eb54ef5c4b18e1d00c07eb3f178d7d6f");
        }
        // Same filtering as insertOrder, but the order is appended to the end of mDataList and of
        // its split list.
        if (orderDetailVo == null
                || StringUtils.isEmpty(orderDetailVo.getOrderId())) {
            return;
        }
        mDataList.add(orderDetailVo);
        if (orderDetailVo.isFinish()) {
            finishedOrders.add(orderDetailVo);
        } else {
            unfinishedOrders.add(orderDetailVo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.shouldIntercept(-632221035)) {
            WormholeHelper.intercept("adb44594a8d4995b54a9ab4e5f4c4858");
        }
        super.onCreate(savedInstanceState);
        // Registering here lets the OrderEditActionEvent and DispatchOrderChangedEvent handlers
        // run. onDestroy unregisters and also releases the adapter, which setupAdapter started
        // with onCreate.
        EventDispatcher.register(this);
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.shouldIntercept(91538542)) {
            WormholeHelper.intercept("cf03ddf7879fe5990e2ef89d249b61d4");
        }
        super.onDestroy();
        EventDispatcher.unregister(this);
        if (orderAdapter != null) {
            orderAdapter.onDestroy();
        }
    }

    /**
     * 订单变更后刷新列表
     *
     * @param dispatchOrderChangedEvent 派发订单变更事件
     */
    public void onEventMainThread(DispatchOrderChangedEvent dispatchOrderChangedEvent) {
        if (WormholeHelper.shouldIntercept(1861694541)) {
            WormholeHelper.intercept("7412095956682369d12f20399abaf049");
        }
        // The changed order and its refresh flag are passed on unchanged to refreshOrderDetail.
        refreshOrderDetail(dispatchOrderChangedEvent.getResult(), dispatchOrderChangedEvent.isRefreshPosition());
        DebugLog.d("BUGFIX",
                "MyBuyedFragment onEventMainThread(DispatchOrderChangedEvent)");
    }

    /**
     * 订单列表编辑状态变更回调
     *
     * @param editActionEvent 编辑操作事件
     */
    public void onEventMainThread(OrderEditActionEvent editActionEvent) {
        if (WormholeHelper.shouldIntercept(50340752)) {
            WormholeHelper.intercept("c316c784168d31454ea806e05715d16e");
        }
        // Edit actions that arrive before setupAdapter has created the adapter are ignored.
        if (editActionEvent == null || orderAdapter == null) {
            return;
        }

        switch (editActionEvent.getActionType()) {
            // Action 1 toggles edit mode. Leaving clears the selection first and traces type "1";
            // entering traces type "0".
            case 1:
                if (orderAdapter.isEditMode()) {
                    selectedOrders.clear();
                    exitEditMode();
                    TraceUtils.traceWithParam(getPageType(), "orderListEditClick", "type", "1");
                } else {
                    TraceUtils.traceWithParam(getPageType(), "orderListEditClick", "type", "0");
                    enterEditMode();
                }
                break;
            case 2: {
                // Action 2 toggles select-all over finished orders only. For example, with 3
                // finished orders and 1 selected, removeAll followed by addAll leaves exactly
                // those 3 selected with no duplicates. A second tap finds 3 equal to 3 and clears
                // the selection. If both lists are empty, the sizes match and the clear is
                // harmless.
                if (selectedOrders.size() == finishedOrders.size()) {
                    selectedOrders.clear();
                } else {
                    selectedOrders.removeAll(finishedOrders);
                    selectedOrders.addAll(finishedOrders);
                }
                TraceUtils.traceWithParam(getPageType(), "allSelectClick", "number", "" + selectedOrders.size());
                orderAdapter.notifyDataSetChanged();

                OrderListStateEvent event = new OrderListStateEvent();
                event.setState(2);
                event.setFinishedCount(finishedOrders.size());
                event.setTotalCount(mDataList.size());
                event.setSelectedCount(selectedOrders.size());
                EventDispatcher.post(event);
            }
            break;
            case 3:
                // Action 3 traces the selection size and then asks for confirmation. An empty
                // selection just leaves edit mode.
                TraceUtils.traceWithParam(getPageType(), "orderListDeleteClick", "number", "" + selectedOrders.size());
                confirmDeleteOrders();
                break;
            default:
        }
    }


    @Override
    public void onResume() {
        if (WormholeHelper.shouldIntercept(615294546)) {
            WormholeHelper.intercept("a3e409266493c4609afcd451db96cfc5");
        }
        super.onResume();
        // Each resume posts an OrderResumeEvent carrying the host activity.
        EventDispatcher.post(new OrderResumeEvent().setActivity(getActivity()));

    }

    @Override
    protected void loadData() {
        if (WormholeHelper.shouldIntercept(303025021)) {
            WormholeHelper.intercept("874468a93fb87bd4627d78401fbd3336");
        }
        // Always requests page 1 with a page size of 20. The reply is handled by the page-1 branch
        // of eventCallBackMainThread.
        requestOrderPage(1, 20);
    }
}
