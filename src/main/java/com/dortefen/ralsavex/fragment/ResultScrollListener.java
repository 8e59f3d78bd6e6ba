/*
 * Loads the next page of search results once the user scrolls down to the end of the list. The
 * counts and the loading flag live in fields of the search fragment, so this listener and the
 * fragment share that paging state.
 */
package com.dortefen.ralsavex.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class ResultScrollListener extends RecyclerView.OnScrollListener {
    final SearchVillageFragment searchFragment;

    ResultScrollListener(SearchVillageFragment villageFragment) {
        searchFragment = villageFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls (positive dy) can reach the list's end, so upward scrolls skip the
        // check.
        if (dy > 0) {
            searchFragment.visibleItemCount = searchFragment.resultLayoutManager.getChildCount();
            searchFragment.totalItemCount = searchFragment.resultLayoutManager.getItemCount();
            searchFragment.pastVisibleItems = searchFragment.resultLayoutManager.findFirstVisibleItemPosition();
            if (!searchFragment.loading && !searchFragment.none) {
                // For example, with 8 visible children, the first visible at position 12 and 20
                // items in total, 8 + 12 = 20 ≥ 20, so the next page is requested. Loading is set
                // to true first, so later scroll events skip the request while it stays true.
                if ((searchFragment.visibleItemCount + searchFragment.pastVisibleItems) >= searchFragment.totalItemCount) {
                    searchFragment.loading = true;
                    Log.v("test", "加载" + searchFragment.pageNum);
                    searchFragment.resultLoadMore();
                }
            }
        }
    }
}
