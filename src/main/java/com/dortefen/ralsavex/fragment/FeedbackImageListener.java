/*
 * Passes picture taps from the feedback adapter to FeedbackFragment2.showImagePreview, with the
 * full image list and the tapped url unchanged, so the preview opens at that image.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.adapter.FeedBackPicListener;

import java.util.List;

/**
 * 点击图片监听器
 */
class FeedbackImageListener implements FeedBackPicListener {
    final FeedbackFragment2 owner;

    FeedbackImageListener(FeedbackFragment2 owner) {
        this.owner = owner;
    }

    /**
     * 点击图片调用
     *
     * @param images
     * @param imageUrl
     */
    @Override
    public void onPicClick(List<String> images, String imageUrl) {
        this.owner.showImagePreview(images, imageUrl);
    }
}
