/*
 * Linear layout manager whose horizontal scrolling can be turned off at runtime:
 * canScrollHorizontally requires both a mutable flag and the superclass answer, so enabling the
 * flag never makes a vertical list scroll sideways.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class WantBuyLinearLayoutManager extends LinearLayoutManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts true, so the manager behaves like a plain LinearLayoutManager until disabled.
     */
    private boolean isHorizontalScrollEnabled = true;

    public WantBuyLinearLayoutManager(Context context) {
        super(context);
    }

    public WantBuyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WantBuyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollHorizontally() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3574, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // With vertical orientation the superclass returns false, so the result is false whatever
        // the flag.
        return this.isHorizontalScrollEnabled && super.canScrollHorizontally();
    }

    public void setHorizontalScrollEnabled(boolean horizontalScrollEnabled) {
        this.isHorizontalScrollEnabled = horizontalScrollEnabled;
    }
}
