/*
 * Base fragment for one pager page: it exposes its own RecyclerView and keeps the outer list and
 * shared scroll listener that RecyclerViewPagerWrapper injects. onRefresh and onBindViewHolder do
 * nothing unless overridden.
 */
package com.ralsavex.uilib.homescroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.page.BaseFragment;

public abstract class ScrollableChild extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    public RecyclerView parentRecyclerView;
    public RecyclerView.OnScrollListener mScrollableChildListener;
    public int viewHeight;

    /**
     * The wrapper calls this on page change to scroll it to item 0, so it must return a non-null
     * list.
     */
    public abstract RecyclerView getScrollableView();

    public void onRefresh() {

    }

    public RecyclerView getParentRecyclerView() {
        return parentRecyclerView;
    }

    public void setParentRecyclerView(RecyclerView parentRecyclerView) {
        this.parentRecyclerView = parentRecyclerView;
    }

    public void setScrollableChildListener(RecyclerView.OnScrollListener listener) {
        mScrollableChildListener = listener;
    }


    public void onBindViewHolder(View holder) {

    }

    public void setViewHeight(int viewHeight) {
        // Only stored; nothing here reads it.
        this.viewHeight = viewHeight;
    }
}
