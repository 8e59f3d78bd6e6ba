/*
 * Records a photo-swipe tracking event each time a photo strip's scrolling comes to rest, once per
 * settled scroll rather than per pixel moved.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.utils.LegoUtils;

class PhotoScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LegoUtils.trackEvent("homePage", "recommendFeedPhotoSlide");
        }
    }
}
