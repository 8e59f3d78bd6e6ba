/*
 * Pull-down handler for the feedback chat list: each pull calls loadMore on FeedbackFragment2,
 * which sends a request keyed by the head item's time and restores the scroll position, instead of
 * calling loadLatest.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.view.ChatListView;

/**
 * 下拉刷新 listener
 */
class FeedbackRefreshListener implements PullToRefreshBase.OnRefreshListener<ChatListView> {
    final FeedbackFragment2 owner;

    FeedbackRefreshListener(FeedbackFragment2 owner) {
        this.owner = owner;
    }

    /**
     * 下拉时调用
     *
     * @param refreshBase
     */
    @Override
    public void onRefresh(com.ralsavex.uilib.pulltorefresh.PullToRefreshBase<ChatListView> refreshBase) {
        this.owner.loadMore();
    }
}
