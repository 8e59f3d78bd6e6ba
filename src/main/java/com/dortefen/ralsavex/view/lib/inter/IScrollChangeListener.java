package com.dortefen.ralsavex.view.lib.inter;

import android.view.View;

/**
 * 滚动控制器
 */
public interface IScrollChangeListener {

    /***
     *
     * @param scrollView 滚动对象
     * @param velocityX 滚动方向X
     * @param velocityY 滚动方向y
     */
    void onScroll(View scrollView, int velocityX, int velocityY);
}
