/*
 * Lists order messages page by page. onRequestData dispatches a QueryMessageListEvent with this
 * fragment as its callback, and eventCallBackMainThread applies the result. A first page replaces
 * dataList, a later page is merged into it, and onPreLoad passes the list to the adapter and to
 * the base class. After a first page, onLoadData calls setMessageRead for zz003 and shouldRefresh
 * is cleared. A NoticeEvent either reloads at once while the fragment is visible or sets
 * shouldRefresh for later, and separate listener classes handle swipe-menu deletes and item
 * clicks.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.OrderMessageAdapter;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.event.detail.NoticeEvent;
import com.dortefen.ralsavex.event.query.QueryMessageListEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.loadmore.ListViewLoadMoreProxy;
import com.dortefen.ralsavex.vo.OrderMessageListItemVo;

import java.util.ArrayList;
import java.util.List;

public class OrderMessageListFragment extends EventFragment<OrderMessageListItemVo> implements EventCallback {
    OrderMessageAdapter orderMessageAdapter;

    public OrderMessageListFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.f7;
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
        return getString(R.string.gq);
    }

    @Override
    protected int getNormalEmptyImage() {
        return R.drawable.o1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracked unread parameter is "1" when any zz003 messages are unread at creation and
        // "0" otherwise.
        if (PushMessageUtils.getUnreadCount("zz003") > 0) {
            LegoUtils.trackEventWithParam("PAGEORDERMESSAGELIST", "ORDERMESSAGELISTSHOWPV", "unread", "1");
        } else {
            LegoUtils.trackEventWithParam("PAGEORDERMESSAGELIST", "ORDERMESSAGELISTSHOWPV", "unread", "0");
        }
    }

    @Override
    protected void initListView() {
        super.initListView();
        // The base list is cast to SwipeMenuListView, so the layout must supply one.
        final SwipeMenuListView listView = (SwipeMenuListView) this.listView;
        listView.setMenuCreator(new OrderMessageSwipeMenuCreator(this));
        listView.setOnMenuItemClickListener(new OrderMessageItemDeleteListener(this));
        orderMessageAdapter = new OrderMessageAdapter(getActivity());
        // The adapter starts with the current dataList; callbacks later replace dataList with new
        // lists, so onPreLoad sets the items again each time.
        orderMessageAdapter.setItems(dataList);
        listView.setAdapter(orderMessageAdapter);
        listView.setOnItemClickListener(new OrderMessageItemClickListener(this, listView));
    }

    @Override
    protected void addHeaderView() {
        SwipeMenuListView listView = (SwipeMenuListView) this.listView;
        listView.addHeaderView(createHeaderView());
        // Views from createHeaderView are added as both header and footer, and the dividers next
        // to them are turned off.
        listView.addFooterView(createHeaderView());
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) listView.getLayoutParams();
        // The top and bottom margins each shrink by one divider height, and the divider drawable
        // spans the screen width at that height.
        int dividerHeight = DensityUtils.dp2px(0.5f);
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin - dividerHeight,
                layoutParams.rightMargin, layoutParams.bottomMargin - dividerHeight);
        listView.setLayoutParams(layoutParams);
        Drawable drawable = getZZActivity().getResources().getDrawable(R.drawable.dk);
        drawable.setBounds(0, 0, DensityUtils.getScreenWidth(getZZActivity()), dividerHeight);
        listView.setDivider(drawable);
        listView.setDividerHeight(dividerHeight);
    }

    @Override
    protected void onRequestData(int pn, int ps) {
        QueryMessageListEvent event = new QueryMessageListEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setPageNum(pn);
        event.setPageSize(ps);
        EventManager.dispatchEvent(event);
    }

    @Override
    protected void onLoadData() {
        PushMessageUtils.setMessageRead("zz003", 0L);
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        if (event instanceof QueryMessageListEvent) {
            QueryMessageListEvent queryEvent = (QueryMessageListEvent) event;
            onDataEvent(queryEvent);
            // For a first page, a total of 0 resets to an empty list and a total of 1 takes the
            // returned data; any other value changes nothing after onDataEvent. Both handled cases
            // clear shouldRefresh and run onLoadData.
            if (queryEvent.getPageNum() == 1) {
                switch (queryEvent.getTotal()) {
                    case 0://空
                        dataList = new ArrayList<>();
                        onPreLoad();
                        shouldRefresh = false;
                        onLoadData();
                        break;
                    case 1://成功
                        dataList = (List<OrderMessageListItemVo>) queryEvent.getData2();
                        onPreLoad();
                        shouldRefresh = false;
                        onLoadData();
                        break;
                }
            } else {
                // Later pages are merged only when the total is 1; for example, page 2 with a
                // total of 0 leaves the list as it was.
                switch (queryEvent.getTotal()) {
                    case 1:
                        dataList = ListUtils.union(dataList, (List<OrderMessageListItemVo>) queryEvent.getData2());
                        onPreLoad();
                        break;
                }
            }
        }
    }


    @Override
    public void onEventMainThread(NoticeEvent event) {
        // Type 1 reloads now when visible and defers otherwise, type 2 only defers when hidden,
        // and other types are ignored.
        switch (event.getType()) {
            case 1:
                if (isFragmentVisible())
                    requestData();
                else
                    shouldRefresh = true;
                break;
            case 2:
                if (!isFragmentVisible())
                    shouldRefresh = true;
                break;
        }
    }

    @Override
    protected void onPreLoad() {
        // The adapter may not exist yet, but onDataLoaded still receives the list.
        if (orderMessageAdapter != null) {
            orderMessageAdapter.setItems(dataList);
            orderMessageAdapter.notifyDataSetChanged();
        }
        onDataLoaded(dataList);
    }
}
