package com.dortefen.ralsavex.utils;

import android.view.View;

/**
 * 页面点击监听接口。
 */
public interface PageClickListener {
    /**
     * 页面中某个元素被点击
     *
     * @param pageName  页面名称
     * @param id        元素ID
     * @param clickView 被点击的元素View
     */
    void onViewClick(String pageName, int id, View clickView);
}
