/*
 * Closes the home fragment's pull-to-refresh indicator when refresh() is called, ending the
 * refresh that HomeRefreshListener started.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

class RefreshCompleteCallback implements Refreshable {
    final HomeFragment fragment;
    RefreshCompleteCallback(HomeFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void refresh() {
        fragment.refreshLayout.onRefreshComplete();
    }
}
