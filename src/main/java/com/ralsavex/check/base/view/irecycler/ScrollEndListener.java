package com.ralsavex.check.base.view.irecycler;

/**
 * Calls onReachBottom when the user scrolls a list down to its last item (see
 * {@link LoadMoreScrollListener}).
 */
public abstract class ScrollEndListener extends LoadMoreScrollListener {

    @Override
    public final void onLoadMore() {
        onReachBottom();
    }

    public abstract void onReachBottom();
}
