/*
 * Connects pull-to-refresh on the order detail scroll view to the fragment: a pull calls refresh,
 * which asks the presenter to reload, and the call is skipped while no presenter exists.
 */
package com.dortefen.ralsavex.fragment;

import android.widget.ScrollView;

import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.hackdex.Hack;

class RefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    final OrderDetailFragment3 fragment;

    RefreshListener(OrderDetailFragment3 fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh(com.ralsavex.uilib.pulltorefresh.PullToRefreshBase<ScrollView> refreshView) {
        if (fragment.presenter != null)
            fragment.refresh();
    }
}
