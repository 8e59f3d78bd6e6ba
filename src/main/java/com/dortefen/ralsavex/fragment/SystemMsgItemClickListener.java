/*
 * Opens a clicked system message row. The row's extend data picks the route: an invalid jump type
 * opens the detail screen, and any other type jumps through SystemMsgHelper and is marked read
 * here. When the extend data carries a show count, a QueryUserIdEvent with the message id is
 * posted. Every click that finds a row is tracked.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.event.query.QueryUserIdEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.SystemMsgHelper;
import com.dortefen.ralsavex.vo.SystemInformationListItemVo;
import com.dortefen.ralsavex.vo.SystemMsgExtendVo;

class SystemMsgItemClickListener implements AdapterView.OnItemClickListener {
    final SystemMessageListFragment host;
    final SwipeMenuListView listView;

    SystemMsgItemClickListener(SystemMessageListFragment host, SwipeMenuListView listView) {
        this.host = host;
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter does not count header rows; with one header, a click at list position 3
        // reads adapter item 2.
        position = position - listView.getHeaderViewsCount();
        SystemInformationListItemVo vo = (SystemInformationListItemVo) host.adapter.getItem(position);
        if (vo != null) {
            SystemMsgExtendVo extendVo = vo.getExtend();
            boolean isJumpTypeInvalid = SystemMsgHelper.isJumpTypeInvalid(extendVo);
            // 如果是未知类型的跳转，则直接点开进入详情页面
            if (isJumpTypeInvalid) {
                SystemMessageDetailFragment.startDetail(host.getZZActivity(), vo.getMessageId());
            } else {
                // 跳转到具体的页面
                SystemMsgHelper.jump(host.getZZActivity(), extendVo);
                PushMessageUtils.setMessageRead("zz001", vo.getMessageId());
            }
            if (SystemMsgHelper.hasShowCount(extendVo)) {
                // Unlike the swipe delete, this event gets no request queue.
                QueryUserIdEvent event = new QueryUserIdEvent();
                event.setUserId(vo.getMessageId());
                EventManager.postEvent(event);
            }
            LegoUtils.trackEvent("PAGESYSTEMMESSAGELIST", "SYSTEMMESSAGELISTITEMCLICKPV");
        }
    }
}
