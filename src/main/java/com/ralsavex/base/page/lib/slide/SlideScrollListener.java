package com.ralsavex.base.page.lib.slide;

import android.view.View;

/**
 * 侧滑返回时的滑动监听。
 */
public interface SlideScrollListener {

    /**
     * @param view     the sliding page view
     * @param offset   how far the page has moved, in pixels
     * @param distance the distance moved since the last call, in pixels
     */
    void onSlideScroll(View view, int offset, int distance);
}
