/*
 * Contract for views with a parallax header: each takes the view to animate, a scroll-progress
 * listener, and tuning parameters it can return.
 */
package com.dortefen.ralsavex.components.parallaxlistview;

import android.view.View;

public interface ParallaxView {
    /**
     * 获取参数
     */
    Parameters getParameters();

    /**
     * 设置视差执行中事件回调
     */
    void setScrollEvent(ParallaxScrollEvent scrollEvent);

    /**
     * 设置视差使用的view
     */
    void setParallaxView(View v);

    /**
     * 设置参数
     */
    void setParameters(Parameters params);
}
