package com.dortefen.ralsavex.components.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Pull-to-refresh wrapper around a SwipeMenuListView (rows with swipe-out menus). The loading
 * header and footer logic is PullToRefreshListView's; only the inner list differs, and
 * getRefreshableView returns that SwipeMenuListView.
 */
public class PullToRefreshSwipeMenuListView extends PullToRefreshListView {

    public PullToRefreshSwipeMenuListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeMenuListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshSwipeMenuListView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    protected ListView createListView(Context context, AttributeSet attrs) {
        // The inner list forwards over-scroll to this view and adds the loading footer frame
        // lazily (see its setAdapter).
        return new PullToRefreshSwipeMenuListView$InternalListViewSDK9(this, context, attrs);
    }
}
