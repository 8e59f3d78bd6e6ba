/*
 * Scroll listener for RecommendFragment that calls requestRecommendList(2) when scrolling stops at
 * the bottom, or earlier, once fewer than seven items remain below the visible ones.
 */
package com.dortefen.ralsavex.fragment;

import android.widget.AbsListView;

import com.dortefen.ralsavex.utils.LegoUtils;

/**
 * 滚动到底部 加载更多
 */
class ListScrollListener2 implements AbsListView.OnScrollListener {
    final RecommendFragment fragment;

    ListScrollListener2(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && fragment.scrolledToBottom && fragment.preloadEnabled) {
            LegoUtils.trackEvent("homePage", "recommendFeedLoadMore");
            fragment.requestRecommendList(2);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        fragment.scrolledToBottom = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
        if (fragment.preloadEnabled && firstVisibleItem > 0) {
            // Example: with 30 items, the first visible at 20 and 6 visible, left is 30 - 20 - 6 -
            // 2 = 2, which is below 5, so a preload is sent and preloading stays off until the
            // item count changes.
            int left = totalItemCount - firstVisibleItem - visibleItemCount - 2;
            if (left < 5) {
                fragment.preloadEnabled = false;
                fragment.requestRecommendList(2);
            }
        }
        // Any change in the item count turns preloading back on.
        if (fragment.lastTotalItemCount != totalItemCount) {
            fragment.lastTotalItemCount = totalItemCount;
            fragment.preloadEnabled = true;
        }
    }
}
