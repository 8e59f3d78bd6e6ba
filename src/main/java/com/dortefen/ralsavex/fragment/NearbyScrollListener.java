/*
 * Asks the fragment for the next feed page when scrolling stops with the last item on screen;
 * loadNearbyData itself ignores the call if that page is already requested or the feed has ended.
 */
package com.dortefen.ralsavex.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.utils.LegoUtils;

class NearbyScrollListener extends RecyclerView.OnScrollListener {
    final NearbyFragment fragment;
    final GridLayoutManager layoutManager;

    NearbyScrollListener(NearbyFragment fragment, GridLayoutManager manager) {
        this.fragment = fragment;
        this.layoutManager = manager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // For example, with 40 items, coming to rest with position 39 visible triggers a load.
        if (state == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            // 加载下一页
            LegoUtils.trackEvent("homePage", "nearbyFeedLoadMore");
            fragment.loadNearbyData();
        }
    }
}
