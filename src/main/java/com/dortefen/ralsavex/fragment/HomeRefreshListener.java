/*
 * Starts a data reload on the home fragment when the user pulls the header pager layout to
 * refresh, then logs a tracking event; RefreshCompleteCallback closes the indicator.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.HeaderViewPagerLayout;

class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener<HeaderViewPagerLayout> {
    final HomeFragment fragment;
    HomeRefreshListener(HomeFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void onRefresh(com.ralsavex.uilib.pulltorefresh.PullToRefreshBase<HeaderViewPagerLayout> refreshView) {
        // The reload starts before tracking, so the event is logged after the request is under
        // way.
        fragment.reloadData();
        LegoUtils.trackEvent("homePage", "pullToRefresh");
    }
}
