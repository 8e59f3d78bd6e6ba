package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The carousel pager of the group (circle) cards on the home feed, goods detail and info detail pages.
 * It keeps the adapter it is given (getAdapter returns that same adapter).
 * {@code mFirstLayout} is true from attaching to a window until the first layout; a list that re-attaches
 * the pager while scrolling clears it by reflection on this class.
 */
public class LoopCenterViewPager extends CenterViewPager {

    private boolean mFirstLayout = true;

    public LoopCenterViewPager(Context context) {
        super(context);
    }

    public LoopCenterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mFirstLayout = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mFirstLayout = false;
    }
}
