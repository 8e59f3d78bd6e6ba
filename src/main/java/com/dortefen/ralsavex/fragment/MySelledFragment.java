/*
 * Lists the orders the user sold. It reuses the list, paging and edit-mode state inherited from
 * MyBuyedFragment and changes only the request, the adapter and the result handling.
 * requestOrderPage asks for status 2 orders. eventCallBackMainThread takes the replies, keeps only
 * those with status 2, and then either rebuilds or appends to mDataList, unfinishedOrders and
 * finishedOrders before updating the view. The adapter is built once and routes each tap by action
 * code: selection in edit mode, opening the order, starting a chat, or the order's operation
 * buttons.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.adapter.OrderListAdapter;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.personal.GetOrderListEvent;
import com.dortefen.ralsavex.event.myorder.OrderStatusChangeEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.ralsavex.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;

import java.util.ArrayList;
import java.util.List;

public class MySelledFragment extends MyBuyedFragment {
    @Override
    protected void trackPageShow() {
        if (Wormhole.isEnabled(388654248)) {
            Wormhole.record("502e9af993c2da3167790836e3a6a5a7");
        }
        TraceUtils.trace("PAGEMYSELLEDLIST", "MYSELLEDLISTSHOWPV");
    }

    @Override
    protected String getEmptyText() {
        if (Wormhole.isEnabled(-2027316128)) {
            Wormhole.record("e61af316e285663a5af83139a41e2d71");
        }
        return ResourceUtils.getString(R.string.nq);
    }

    @Override
    protected void setupAdapter() {
        if (Wormhole.isEnabled(126785067)) {
            Wormhole.record("d944e715d7f0d5a61b5d1cac73950a55");
        }
        // The adapter is built only once. Later data changes reach it through refreshAdapter.
        if (orderAdapter == null) {
            // The adapter receives the three list references. The event handler replaces
            // unfinishedOrders and finishedOrders with new lists, so refreshAdapter has to hand
            // them over again.
            orderAdapter = new OrderListAdapter(getActivity(), unfinishedOrders, finishedOrders, selectedOrders);
            orderAdapter.init();
            orderAdapter.setOnItemClickListener(new ItemClickListener() {

                @Override
                public void onItemClick(View view, int action, int position) {
                    if (Wormhole.isEnabled(-242760551)) {
                        Wormhole.record("0bda316996b46b4b82abb37e2c7ce196");
                    }
                    // The position is resolved through the adapter, and if it gives a null order
                    // the tap is ignored for every action.
                    OrderDetailVo order = (OrderDetailVo) orderAdapter.getItem(position);
                    if (order != null) {
                        switch (action) {
                            // Action 4 toggles the order in selectedOrders while in edit mode.
                            // Outside edit mode it opens the order's detail page with its id.
                            case 4:
                                if (orderAdapter.isEditMode()) {
                                    if (selectedOrders.contains(order)) {
                                        selectedOrders.remove(order);
                                    } else {
                                        // An order in unfinishedOrders cannot be selected: a toast
                                        // is shown and the view is unselected. The break then
                                        // leaves the action switch, so neither the adapter nor the
                                        // edit-state listeners are notified.
                                        if (unfinishedOrders.contains(order)) {
                                            ZZToast.show(getActivity(), ResourceUtils.getString(R.string.a3h), ToastStyle.NOTICE);
                                            view.setSelected(false);
                                            break;
                                        }
                                        selectedOrders.add(order);
                                    }
                                    // After each select or deselect, both the rows and the
                                    // edit-state listeners are refreshed.
                                    orderAdapter.notifyDataSetChanged();
                                    notifyEditStateChanged();
                                } else {
                                    Intent intent = new Intent(getActivity(), UserOrderInfoActivity.class);
                                    intent.putExtra("KEY_FOR_ORDER_ID", order.getOrderId());
                                    startActivity(intent);
                                    TraceUtils.trace("PAGEMYSELLEDLIST", "MYSELLEDLISTITEMCLICKPV");
                                }
                                break;
                            // Action 1 opens the chat page. It copies the order's user fields and
                            // item fields into the two objects the router passes along, together
                            // with the order's metric.
                            case 1:
                                UserBaseVo baseVo = new UserBaseVo();

                                baseVo.setUserId(order.getUserId());
                                baseVo.setUserName(order.getUserNickName());
                                baseVo.setUserIconUrl(order.getUserPic());
                                GoodsBaseVo baseVo1 = new GoodsBaseVo();

                                baseVo1.setGoodsId(order.getInfoId());
                                baseVo1.setGoodsImageUrl(order.getInfoPics());
                                baseVo1.setGoodsTitle(order.getInfoTitle());
                                baseVo1.setGoodsPrice(order.getPrice());
                                baseVo1.setGoodsOriginalPrice(order.getOriPrice());
                                com.ralsavex.zzrouter.core.RouterBuilder.create()
                                        .setModule("core")
                                        .setPage("chat")
                                        .setAction("jump")
                                        .putObject("CHAT_USER_INSTANCE", baseVo)
                                        .putObject("CHAT_GOODS_INSTANCE", baseVo1)
                                        .putParam("key_metric",order.getMetric())
                                        .navigate(getActivity());

                                TraceUtils.trace("PAGEMYSELLEDLIST", "MYSELLEDLISTITEMCLICKCONTACTPV");

                                break;
                            // Actions 2 and 3 map to the order's operation buttons. Nothing
                            // happens without an operation listener, and the listener is pointed
                            // at this order before any callback.
                            case 2:
                            case 3:
                                if (orderAdapter.getOperationListener() != null) {
                                    orderAdapter.getOperationListener().setCurrentOrder(order);

                                    // Operations are looked up by the ordinal of the order state,
                                    // and a state with no entry does nothing.
                                    Integer[] operations = ConstantOrderData.ORDER_OPERATIONS.get(order.getState().ordinal());
                                    if (operations != null) {
                                        switch (operations.length) {
                                            // With one operation only action 3 counts, and it
                                            // calls onPrimaryAction. With two, action 2 calls
                                            // onFirstAction and action 3 calls onSecondAction. For
                                            // example, a state with two operations and action 2
                                            // runs onFirstAction, while a state with three or more
                                            // operations does nothing.
                                            case 1:
                                                if (3 == action) {
                                                    orderAdapter.getOperationListener().onPrimaryAction();
                                                }
                                                break;
                                            case 2:
                                                if (2 == action) {
                                                    orderAdapter.getOperationListener().onFirstAction();
                                                }
                                                if (3 == action) {
                                                    orderAdapter.getOperationListener().onSecondAction();
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
            // The adapter is attached to the list only at the moment it is created.
            listView.setAdapter(orderAdapter);
        }
    }

    @Override
    protected void requestOrderPage(int index, int pageSize) {
        if (Wormhole.isEnabled(-1479274353)) {
            Wormhole.record("a9b99b8951fc0a5f9840d800187b3492");
        }
        GetOrderListEvent getOrderListEvent = new GetOrderListEvent();
        getOrderListEvent.setRequestQueue(getRequestQueue());
        getOrderListEvent.setCallBack(this);

        // Status 2 is the value eventCallBackMainThread filters on, so only replies carrying it
        // reach the list handling below.
        getOrderListEvent.setStatus(2);

        getOrderListEvent.setPageIndex(index);
        getOrderListEvent.setPageSize(pageSize);
        EventDispatcher.dispatch(getOrderListEvent);
    }

    @Override
    protected void refreshAdapter(boolean fromEditMode) {
        if (Wormhole.isEnabled(-1686259068)) {
            Wormhole.record("60af452789867c4e00973ddb031fd25e");
        }
        if (orderAdapter != null) {
            orderAdapter.setUnfinishedOrders(unfinishedOrders);
            orderAdapter.setFinishedOrders(finishedOrders);
            orderAdapter.notifyDataSetChanged();
            // Coming back from edit mode scrolls the list to the top.
            if (fromEditMode) {
                listView.setSelection(0);
            }
        }
        // This runs even before an adapter exists, so the list view state always follows
        // mDataList.
        updateListView(mDataList);
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.isEnabled(1557197220)) {
            Wormhole.record("db30e8f3d46f1ca3a3f778eb9e5492dd");
        }
        // Replies that arrive after the fragment is detached or while its activity is finishing
        // are dropped before any view is touched.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (event instanceof GetOrderListEvent) {
            GetOrderListEvent getOrderListEvent = (GetOrderListEvent) event;

            // The inherited handling runs for every order list reply, before the status filter
            // below.
            handleOrderListResult(getOrderListEvent);
            if (getOrderListEvent.getStatus() == 2) {
                // List type 1 replaces the loaded data, and any other type appends the next page.
                if (getOrderListEvent.getListType() == 1) {
                    switch (getOrderListEvent.getResultCode()) {
                        // Code 0 empties all three lists, and code 1 rebuilds them from the
                        // result. New lists are created rather than cleared, which is why
                        // refreshAdapter passes them to the adapter again. Any other code keeps
                        // the current data.
                        case 0:
                            mDataList = new ArrayList<>();
                            unfinishedOrders = new ArrayList<>();
                            finishedOrders = new ArrayList<>();
                            updateDataView();
                            break;
                        case 1:
                            mDataList = new ArrayList<>();
                            unfinishedOrders = new ArrayList<>();
                            finishedOrders = new ArrayList<>();
                            List<OrderDetailVo> refreshList = (List<OrderDetailVo>) getOrderListEvent.getResult();
                            addOrderList(refreshList);
                            updateDataView();
                            break;
                        default:
                            break;
                    }
                    // The state reset runs after every list type 1 reply, whatever its result
                    // code.
                    notifyStateReset();
                } else {
                    switch (getOrderListEvent.getResultCode()) {
                        // Only code 1 appends. Any other code leaves the pages already loaded
                        // untouched.
                        case 1:
                            List<OrderDetailVo> addMoreList = (List<OrderDetailVo>) getOrderListEvent.getResult();
                            addOrderList(addMoreList);
                            updateDataView();
                            break;
                        default:
                            break;
                    }
                }
            }
        } else if (event instanceof OrderStatusChangeEvent) {
            // Status change replies go to the inherited delete handling.
            handleDeleteResult((OrderStatusChangeEvent) event);
        }
    }
}
