/*
 * Base fragment for a child page that owns a scrollable RecyclerView and sits inside a parent
 * RecyclerView. A host stores the parent list, a scroll listener and a view height on it through
 * the setters. Subclasses supply the scrollable list and may override the empty bind and refresh
 * hooks.
 */
package com.dortefen.ralsavex.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.framework.view.BaseFragment;

/**
 * 可滚动child抽象类
 */
public abstract class ScrollableChild extends BaseFragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only stored here; nothing in this class reads it back.
     */
    public int viewHeight;
    /**
     * Kept for subclasses or the host to attach; this class never registers it on any list.
     */
    public RecyclerView.OnScrollListener mScrollableChildListener;
    public RecyclerView parentRecyclerView;

    /**
     * 父容器RecyclerView
     */
    public RecyclerView getParentRecyclerView() {
        return parentRecyclerView;
    }

    /**
     * @see #getParentRecyclerView()
     */
    public void setParentRecyclerView(RecyclerView recyclerView) {
        parentRecyclerView = recyclerView;
    }

    /**
     * 获取可滚动view实例
     *
     * @return 可滚动view实例
     */
    public abstract RecyclerView getScrollableView();

    /**
     * Child监听器设置
     */
    public void setScrollableChildListener(RecyclerView.OnScrollListener listener) {
        mScrollableChildListener = listener;
    }

    /**
     * 设置viewHeight
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    /**
     * ViewHolder回调
     */
    public void onBindViewHolder(View view) {

    }

    /**
     * 刷新
     */
    public void onRefresh() {

    }
}
