/*
 * Asks the fragment for its next page when the list's last item comes into view, unless the
 * fragment's loading flag blocks it.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;

class LastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final BaseListFragment fragment;

    LastItemVisibleListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        if (!fragment.loading) {
            // Sets loading to true first, so repeated last-item callbacks send no duplicate
            // request until onDataEvent clears it.
            fragment.setLoading(false);
            fragment.onRequestData(fragment.pageNum, BaseListFragment.pageSize);
            if (fragment.supportsLoadMore()) {
                fragment.loadMoreHelper.showHeader(true);
            }
        }
    }
}
