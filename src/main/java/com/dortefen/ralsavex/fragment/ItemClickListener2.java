/*
 * Opens a chat with the tapped conversation's user and records a click event. The fragment's
 * adapter supplies the row, and the list view supplies the header count used to map the tap
 * position.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.im.chat.ChatFragment;
import android.view.View;
import android.widget.AdapterView;

import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;
import com.dortefen.ralsavex.vo.UserBaseVo;

class ItemClickListener2 implements AdapterView.OnItemClickListener {
    final PrivateMessageListFragment fragment;
    final SwipeMenuListView listView;

    ItemClickListener2(PrivateMessageListFragment fragment, SwipeMenuListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List view positions count header rows, while the adapter holds only data rows; with one
        // header, tapping position 1 reads adapter item 0.
        position -= listView.getHeaderViewsCount();
        PrivateMessageListItemVo userInfo = (PrivateMessageListItemVo) fragment.adapter
                .getItem(position);
        if (userInfo != null) {
            ChatFragment.startChatWithoutHello(fragment.getActivity(), new UserBaseVo(userInfo), null);
            LegoUtils.trackEvent("PAGEPRIVATEMESSAGELIST", "PRIVATEMESSAGELISTITEMCLICKPV");
        }
    }
}
