/*
 * Loads the next page of the home page list when the recycler view reaches the bottom, and on each
 * scroll passes the header's on-screen y to the fragment to update the title's alpha.
 */
package com.dortefen.ralsavex.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.components.recyclerview.OnRcvScrollListener;
import com.dortefen.ralsavex.hackdex.Hack;

class ScrollBottomListener implements OnRcvScrollListener.OnScrollBottomListener {
    final HomePageFragment fragment;
    ScrollBottomListener(HomePageFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void onScrollBottom() {
        // isLoading blocks repeat requests while one is in flight, so the fragment must reset it
        // when the page arrives or loading stops for good.
        if (fragment.isLoading) {
            return;
        }
        fragment.isLoading = true;
        // Pages hold 10 items, starting from the fragment's current pageIndex.
        fragment.requestInfoList(fragment.pageIndex, 10);
    }

    @Override
    public void onScrollY(RecyclerView view, int dx, int dy) {
        int[] location = new int[2];
        fragment.headerLayout.getLocationOnScreen(location);
        int y = location[1];
        fragment.updateTitleAlpha(y);
    }
}
