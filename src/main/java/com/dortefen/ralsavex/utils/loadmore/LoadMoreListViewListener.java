package com.dortefen.ralsavex.utils.loadmore;

import android.view.View;

/**
 * header和footer布局加载完成的监听器
 */
public interface LoadMoreListViewListener {

    /**
     * header布局加载完成回调
     */
    void onHeaderInflated(View headerView);

    /**
     * footer布局加载完成回调
     */
    void onFooterInflated(View footerView);
}
