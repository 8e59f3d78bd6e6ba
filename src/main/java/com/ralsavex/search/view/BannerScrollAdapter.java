package com.ralsavex.search.view;

// The scroll listener of the search banner carousel: reports the banner shown and the scroll fraction; used by AutoScrollContainer.

import app.autoscroll.AutoScrollAdapter;

import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;

public class BannerScrollAdapter extends AutoScrollAdapter {

    private final ZZAutoScrollContainer container;

    public BannerScrollAdapter(ZZAutoScrollContainer container) {
        this.container = container;
    }

    /** Whether the carousel turns by itself. */
    public boolean isAutoScroll() {
        return false;
    }

    /** The banner at this index came into view. */
    public void onItemShow(int item) {
    }

    /** The carousel moved by value; currentPercent is the moved part of one banner's width. */
    public void onScrolled(float value, float currentPercent) {
    }

    @Override
    public long onScrollStart(int currentIndex) {
        container.setCanAutoScroll(isAutoScroll());
        return super.onScrollStart(currentIndex);
    }

    @Override
    public void onScroll(float dx, float dy) {
        int width = container.getWidth();
        onScrolled(dx, width == 0 ? 0 : container.scrollOffset / width);
    }

    @Override
    public void onScrollEnd(int currentIndex) {
        onItemShow(currentIndex);
    }
}
