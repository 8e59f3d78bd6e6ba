/*
 * Turns a pull-to-refresh gesture on the chat list into a call to the fragment's updateData.
 */
package com.dortefen.ralsavex.fragment;

import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase.OnRefreshListener;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.ChatListView;

class ChatPullRefreshListener implements OnRefreshListener<ChatListView> {
    final ChatFragment chatFragment;

    ChatPullRefreshListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ChatListView> pullToRefreshBase) {
        // The view that triggered the refresh is not used; every pull reloads the same way.
        this.chatFragment.updateData();
    }
}
