package com.ralsavex.shortvideo.home.videolist.scroll;

import android.view.View;

/**
 * Reports the visible range and its child views, so items on screen can be found by position.
 */
public interface ItemsPositionGetter {

    /**
     * 返回现在可见的第一个Item
     */
    int getFirstVisiblePosition();

    /**
     * 返回现在可见的最后一个Item
     */
    int getLastVisiblePosition();

    /**
     * 返回某个Position对应的View
     * @param position         View在列表中的位置
     */
    View getChildAt(int position);

    /**
     * 返回现在可见的item数目
     *
     * @return int
     */
    int getChildCount();

    /**
     * 返回当前View的ItemPosition
     *
     * @return int
     */
    int indexOfChild(View view);
}
