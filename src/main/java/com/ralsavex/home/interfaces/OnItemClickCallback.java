package com.ralsavex.home.interfaces;

import android.view.View;

/**
 * Description:RecyclerView Item的通用点击事件
 */
public interface OnItemClickCallback {
    /**
     * Item点击事件
     *
     * @param view      点击的View
     * @param position  位置
     * @param feedPagerPosition 页码
     */
    void onItemClick(View view, int position, int feedPagerPosition);

    /**
     * Item长按事件
     *
     * @param view     点击的View
     * @param position 位置
     */
    void onItemLongClick(View view, int position, int feedPagerPosition);
}
