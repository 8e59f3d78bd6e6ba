/*
 * Shows the current user's sold orders as two lists, unfinished and finished, using list handling
 * inherited from MyBuyedFragment. initListView builds a SellerTipOrderAdapter over both lists and
 * attaches MySoldItemClickListener. onRequestData sends an OrderDetailEvent with order type 2.
 * eventCallBackMainThread fills the lists from the reply and calls onPreLoad. updateAdapter passes
 * the current lists to the adapter and reports dataList through onDataLoaded.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SellerTipOrderAdapter;
import com.dortefen.ralsavex.event.user.OrderDetailEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;

import java.util.ArrayList;
import java.util.List;

public class MySoldListFragment extends MyBuyedFragment {
    /**
     * Package-visible so MySoldItemClickListener can read rows. It stays null until initListView
     * runs.
     */
    SellerTipOrderAdapter adapter;

    public MySoldListFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected String getNormalEmptyText() {
        return com.dortefen.ralsavex.utils.AppUtils.getString3(R.string.gm);
    }

    @Override
    protected void initData() {
        LegoUtils.trackEvent("PAGEMYSELLEDLIST", "MYSELLEDLISTSHOWPV");
    }

    @Override
    protected void initListView() {
        super.initListView();
        // The adapter is built only once, so later calls to initListView keep the same adapter and
        // click listener.
        if (adapter == null) {
            adapter = new SellerTipOrderAdapter(getActivity(), unfinishedOrders,
                    finishedOrders);
            adapter.setListener(new MySoldItemClickListener(this));
            listView.setAdapter(adapter);
        }
    }

    @Override
    protected void onRequestData(int requestCurrentState, int pageSize) {
        OrderDetailEvent event = new OrderDetailEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        // Order type 2 marks this request as a sold-orders request. The callback below acts only
        // on replies with this type.
        event.setOrderType(2);
        event.setLoadType(requestCurrentState);
        event.setPageSize(pageSize);
        EventManager.dispatchEvent(event);
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // A reply can arrive after the fragment has left its activity. Touching views or lists at
        // that point would fail, so the reply is dropped.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (event instanceof OrderDetailEvent) {
            OrderDetailEvent orderDetailEvent = (OrderDetailEvent) event;
            // onRequestResult runs for every OrderDetailEvent, before the order type and load type
            // are checked.
            onRequestResult(orderDetailEvent);

            if (orderDetailEvent.getOrderType() == 2) {
                // Load type 1 is a fresh load. Code 0 empties all three lists, code 1 empties them
                // and then adds the returned page, and other codes leave them as they are. Any
                // other load type appends the page, and only on code 1.
                if (orderDetailEvent.getLoadType() == 1) {
                    switch (orderDetailEvent.getResultCode()) {
                        case 0:
                            // New list objects are assigned rather than the old ones cleared. The
                            // adapter keeps the old ones until updateAdapter calls setItems.
                            dataList = new ArrayList<>();
                            unfinishedOrders = new ArrayList<>();
                            finishedOrders = new ArrayList<>();
                            onPreLoad();
                            break;
                        case 1:
                            dataList = new ArrayList<>();
                            unfinishedOrders = new ArrayList<>();
                            finishedOrders = new ArrayList<>();
                            List tmp = (List) orderDetailEvent.getResult();
                            addOrders(tmp);
                            onPreLoad();
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (orderDetailEvent.getResultCode()) {
                        case 1:
                            List tmp = (List) orderDetailEvent.getResult();
                            addOrders(tmp);
                            onPreLoad();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void updateAdapter(boolean isEmpty) {
        // The adapter is null before initListView. onDataLoaded still runs in that case.
        if (adapter != null) {
            adapter.setItems(unfinishedOrders);
            adapter.setSecondaryItems(finishedOrders);
            adapter.notifyDataSetChanged();
            // When the result is empty, the list scrolls back to the first row.
            if (isEmpty) {
                listView.setSelection(0);
            }
        }
        onDataLoaded(dataList);
    }
}
