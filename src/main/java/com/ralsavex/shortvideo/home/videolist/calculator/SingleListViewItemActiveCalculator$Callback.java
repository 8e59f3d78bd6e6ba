package com.ralsavex.shortvideo.home.videolist.calculator;

import android.view.View;

import com.ralsavex.shortvideo.home.videolist.items.ListItem;

/**
 * 列表状态改变回调
 *
 * @param <T>   ListItem 类型
 */
public interface SingleListViewItemActiveCalculator$Callback<T extends ListItem> {

    /**
     * 激活新选中的Item
     *
     * @param item       新选中
     * @param view       新选中的View
     * @param position   item在列表中的位置
     */
    void activateNewCurrentItem(T item, View view, int position, int state);

    /**
     * 停用当前Item
     *
     * @param item       老选中
     * @param view       老选中的View
     * @param position   item在列表中的位置
     */
    void deactivateCurrentItem(T item, View view, int position, int state);
}
