/*
 * Pull-to-refresh listener that reloads page 1 of the fragment's list through requestData,
 * whichever refresh view fired it.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;

class ListRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final BaseListFragment fragment;

    ListRefreshListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.ralsavex.uilib.pulltorefresh.PullToRefreshBase refreshView) {
        fragment.requestData();
    }
}
