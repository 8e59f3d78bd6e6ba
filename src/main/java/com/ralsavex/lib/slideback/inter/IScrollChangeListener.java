package com.ralsavex.lib.slideback.inter;

import android.view.View;

/**
 * @功能描述：识别 scroll 值变化
 */
public interface IScrollChangeListener {
    /**
     * 滑动监听
     * @param from 滑动窗口
     * @param x 当前水平坐标
     * @param y 当前垂直坐标
     */
    public void onScroll(View from, int x, int y);
}
