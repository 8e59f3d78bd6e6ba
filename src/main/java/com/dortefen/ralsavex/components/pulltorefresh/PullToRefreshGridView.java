/*
 * Wraps a GridView in the pull-to-refresh adapter-view base and scrolls vertically.
 * createRefreshableView_2 hands off to createRefreshableView, which builds the inner
 * InternalGridViewSDK9. That inner grid sends setEmptyView calls out to this wrapper and offers
 * setEmptyViewInternal to reach GridView's own empty-view handling. It also reports each
 * over-scroll, together with this wrapper, to OverScrollHelper. Non-trivial methods first pass
 * their arguments to PatchProxy and return its result when it is supported.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.pulltorefresh.EmptyViewMethodAccessor;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshAdapterViewBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

import app.pulltorefresh.ui.OverScrollHelper;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase {
    /**
     * Redirect used by the PatchProxy calls of the outer class; each nested class declares its
     * own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    public PullToRefreshGridView(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle style) {
        super(context, mode, style);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Declared final, so subclasses cannot change the pull direction away from vertical.
     */
    @Override
    public final PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        return PullToRefreshBase.Orientation.VERTICAL;
    }

    @Override
    public View createRefreshableView_2(Context context, AttributeSet attrs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4698, new Class[]{Context.class, AttributeSet.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Without a supported proxy result, the grid comes from createRefreshableView below.
        return this.createRefreshableView(context, attrs);
    }

    public final GridView createRefreshableView(Context context, AttributeSet attrs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4697, new Class[]{Context.class, AttributeSet.class}, GridView.class);
        if (proxyResult.isSupported) {
            return (GridView) proxyResult.result;
        }
        // The SDK9 subclass is built, not the plain InternalGridView, so that the over-scroll hook
        // is in place; callers still see it as a GridView.
        GridView gridView = new InternalGridViewSDK9(context, attrs);
        // A fixed id lets the grid be found by id and keeps its saved view state tied to it.
        gridView.setId(R.id.ay3);
        return gridView;
    }

    /**
     * A non-static inner class, so each grid belongs to the PullToRefreshGridView that created it
     * and reaches it through PullToRefreshGridView.this.
     */
    public class InternalGridView extends GridView implements EmptyViewMethodAccessor {
        public static ChangeQuickRedirect changeQuickRedirect;

        public InternalGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEmptyView(View emptyView) {
            if (PatchProxy.proxy(new Object[]{emptyView}, this, changeQuickRedirect, false, 4699, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // An empty view set on the grid is handed to the wrapper rather than being kept by the
            // grid.
            PullToRefreshGridView.this.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            if (PatchProxy.proxy(new Object[]{emptyView}, this, changeQuickRedirect, false, 4700, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Goes straight to GridView's own setEmptyView, so this path does not loop back
            // through the wrapper the way setEmptyView above does.
            super.setEmptyView(emptyView);
        }
    }

    /**
     * overScrollBy first appeared on View in API level 9, which is why that level is marked here.
     */
    @TargetApi(9)
    public final class InternalGridViewSDK9 extends PullToRefreshGridView.InternalGridView {
        public static ChangeQuickRedirect changeQuickRedirect;

        public InternalGridViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            // Arguments are boxed for the proxy call, with the touch flag carried as byte 1 or 0.
            Object[] args = {new Integer(deltaX), new Integer(deltaY), new Integer(scrollX), new Integer(scrollY), new Integer(scrollRangeX), new Integer(scrollRangeY), new Integer(maxOverScrollX), new Integer(maxOverScrollY), new Byte(isTouchEvent ? (byte) 1 : (byte) 0)};
            PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 4701, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            // The grid's own over-scroll handling runs first, and its result is what the caller
            // gets back; the helper call afterwards does not change it.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

            // The helper receives the wrapper, the horizontal delta and position, then the
            // vertical delta and position, plus whether the move came from touch.
            OverScrollHelper.applyOverScrollDelta(PullToRefreshGridView.this, deltaX, scrollX, deltaY, scrollY, isTouchEvent);
            return returnValue;
        }
    }
}
