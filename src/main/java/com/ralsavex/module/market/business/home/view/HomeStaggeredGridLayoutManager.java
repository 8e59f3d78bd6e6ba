/*
 * A StaggeredGridLayoutManager that requests a new layout when its RecyclerView is attached to a
 * window while it already holds children. It reports, rather than throws, any exception raised
 * during a layout pass.
 */
package com.ralsavex.module.market.business.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.impl.UtilRegistry;

public class HomeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HomeStaggeredGridLayoutManager(Context context, AttributeSet attrs, int spanCount, int orientation) {
        super(context, attrs, spanCount, orientation);
    }

    public HomeStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 65532, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) return;

        super.onAttachedToWindow(view);
        // A new layout pass is requested only when children are already present at attach time.
        // With none, the normal attach path is left as it is.
        if (getChildCount() != 0)
            requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{recycler, state}, this, changeQuickRedirect, false, 65533, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, Void.TYPE).isSupported) return;

        // Any Exception from the parent's layout is handed to postCatchException and swallowed.
        // The pass ends without rethrowing, and the children stay wherever the parent's layout
        // left them.
        try {
        super.onLayoutChildren(recycler,state);
        } catch (Exception e) {
            UtilRegistry.getAndroidUtil().postCatchException("HomeStaggeredGridLayoutManager: ", e);
        }
    }
}
