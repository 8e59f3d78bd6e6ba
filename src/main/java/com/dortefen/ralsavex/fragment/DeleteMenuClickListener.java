/*
 * Handles a tap on a row's swipe menu in SystemMessageListFragment. It posts a QueryUserIdEvent
 * carrying that row's message id, removes the row from the host's dataList, pushes the shortened
 * list to the adapter and records a tracking event.
 */
package com.dortefen.ralsavex.fragment;

import app.adapter.ItemList;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.event.query.QueryUserIdEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.utils.LegoUtils;

class DeleteMenuClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final SystemMessageListFragment host;

    DeleteMenuClickListener(SystemMessageListFragment host) {
        this.host = host;
    }

    @Override
    public boolean onMenuItemClick(int position, ItemList menu, int index) {
        try {
            QueryUserIdEvent event = new QueryUserIdEvent();
            event.setRequestQueue(host.getRequestQueue());
            event.setUserId(host.dataList.get(position).getMessageId());
            EventManager.postEvent(event);
            host.dataList.remove(position);
            host.onPreLoad();
            host.onDataLoaded(host.dataList);
            LegoUtils.trackEvent("PAGESYSTEMMESSAGELIST", "SYSTEMMESSAGELISTITEMCLICKDELETEPV");
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return false;
    }
}
