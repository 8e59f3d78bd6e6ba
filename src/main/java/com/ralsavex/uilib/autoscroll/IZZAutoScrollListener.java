/*
 * Callbacks for an auto-scrolling view: it asks for a start index from direction and distance,
 * reports offset and velocity while moving and block positions at scroll start and end, hooks
 * drawing of each child and asks whether to handle touch events.
 */
package com.ralsavex.uilib.autoscroll;

import android.graphics.Canvas;
import android.view.View;

/**
 * 外部自动滚动回调
 */
public interface IZZAutoScrollListener {

    /**
     * 获取起始 ItemPosition
     */
    int getStartIndex(boolean isReverse, int moveDistance);

    /**
     * 触发偏移动画监听
     */
    void onScroll(float scrollerOffset, float velocity);

    /**
     * 完成移动监听
     */
    void onScrollEnd(int blockPosition);

    /**
     * 完成移动监听
     */
    void onScrollEnd(int blockPosition, boolean isCircle);

    long onScrollStart(int blockPosition);

    /**
     * 在渲染 Child 前调用
     */
    void beforeDrawView(Canvas canvas, View child, int childIndex, float scrolledX,
                        int touchChildPosition, int totalValidChildCount, boolean isScrollReverse);

    /**
     * 是否处理触摸事件
     */
    boolean isDealTouchEvent();

}
