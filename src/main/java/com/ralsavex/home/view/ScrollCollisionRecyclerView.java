/*
 * A ZZRecyclerView whose constructors all chain into the three-argument one, which stores the
 * system touch slop for this context in mTouchSlop.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

import com.ralsavex.uilib.common.ZZRecyclerView;

public class ScrollCollisionRecyclerView extends ZZRecyclerView {

    private float mDownX;
    private float mDownY;
    private int mTouchSlop;
    private boolean mNeedIgnore = false;

    public ScrollCollisionRecyclerView(Context context) {
        this(context,null);
    }

    public ScrollCollisionRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollCollisionRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The scaled touch slop is the distance in pixels a touch may travel before it counts as a
        // scroll.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
