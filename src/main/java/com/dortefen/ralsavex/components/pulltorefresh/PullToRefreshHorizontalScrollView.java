/*
 * Puts a HorizontalScrollView inside the pull-to-refresh base so that pulling past its left or
 * right edge can start a refresh. createRefreshableView builds an inner
 * InternalHorizontalScrollViewSDK9 bound to this outer view, and createRefreshableView_2 hands it
 * to the base as a plain View. The two readiness checks compare the inner view's horizontal scroll
 * offset with its edges. The inner view forwards each overScrollBy call to OverScrollHelper
 * together with the outer view and its own scroll range. Each method may be taken over by the
 * static changeQuickRedirect hook through PatchProxy before its own body runs.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import app.pulltorefresh.ui.OverScrollHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

public class PullToRefreshHorizontalScrollView extends PullToRefreshBase<HorizontalScrollView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public View createRefreshableView_2(Context context, AttributeSet attrs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { context, attrs }, this, changeQuickRedirect, false, 4714,
                new Class[] { Context.class, AttributeSet.class }, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return createRefreshableView(context, attrs);
    }

    public HorizontalScrollView createRefreshableView(Context context, AttributeSet attrs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { context, attrs }, this, changeQuickRedirect, false, 4711,
                new Class[] { Context.class, AttributeSet.class }, HorizontalScrollView.class);
        if (result.isSupported) {
            return (HorizontalScrollView) result.result;
        }
        HorizontalScrollView scrollView;
        // The inner class is not static, so creating it here ties it to this instance, which
        // overScrollBy later passes on as the outer view.
        scrollView = new InternalHorizontalScrollViewSDK9(context, attrs);

        scrollView.setId(R.id.dkm);
        return scrollView;
    }

	// ===========================================================
	// Constructors
	// ===========================================================

	public PullToRefreshHorizontalScrollView(Context context) {
		super(context);
	}

	public PullToRefreshHorizontalScrollView(Context context, Mode mode) {
		super(context, mode);
	}

	public PullToRefreshHorizontalScrollView(Context context, Mode mode, AnimationStyle style) {
		super(context, mode, style);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		// Final, so subclasses cannot switch this view to vertical pulls.
		return Orientation.HORIZONTAL;
	}

	public PullToRefreshHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
	@Override
	public boolean isReadyForPullStart() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4712, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// Ready for a pull from the left only once the inner view is scrolled fully to its left
		// edge.
		return mRefreshableView.getScrollX() == 0;
	}
	

	@Override
	public boolean isReadyForPullEnd() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4713, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// Only the first child is measured, since a HorizontalScrollView holds a single direct
		// child.
		View scrollViewChild = mRefreshableView.getChildAt(0);
		if (null != scrollViewChild) {
			// At the right edge once the offset covers the child's overflow beyond this view's
			// width; a 1500 px child in a 1080 px view needs a scrollX of 420 or more.
			return mRefreshableView.getScrollX() >= (scrollViewChild.getWidth() - getWidth());
		}
		// With no child there is nothing to scroll, so a pull from the right never starts.
		return false;
	}

	// ===========================================================
	// Inner, Anonymous Classes, and Enumerations
	// ===========================================================

	@TargetApi(9)
	public final class InternalHorizontalScrollViewSDK9 extends HorizontalScrollView {
		public static ChangeQuickRedirect changeQuickRedirect;

		public InternalHorizontalScrollViewSDK9(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		/**
		 * overScrollBy exists from API level 9, which the TargetApi annotation on this inner view
		 * reflects.
		 */
		@Override
		public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
				int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
			PatchProxyResult result = PatchProxy.proxy(new Object[] { new Integer(deltaX), new Integer(deltaY), new Integer(scrollX), new Integer(scrollY), new Integer(scrollRangeX), new Integer(scrollRangeY), new Integer(maxOverScrollX), new Integer(maxOverScrollY), new Byte(isTouchEvent ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 4715, new Class[] { Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE }, Boolean.TYPE);
			if (result.isSupported) {
				return ((Boolean) result.result).booleanValue();
			}
			// The normal scroll and clamping run first, and their result is what the caller gets
			// back.
			final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
					scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

			// Then the same deltas and positions, plus the horizontal range from getScrollRange,
			// go to OverScrollHelper with the outer view; note the X and Y values are passed as
			// deltaX, scrollX, deltaY, scrollY, not in the order received.
			OverScrollHelper.applyOverScroll(PullToRefreshHorizontalScrollView.this, deltaX, scrollX, deltaY, scrollY,
					getScrollRange(), isTouchEvent);

			return returnValue;
		}

		private int getScrollRange() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4716, new Class[0], Integer.TYPE);
			if (result.isSupported) {
				return ((Integer) result.result).intValue();
			}
			// Stays 0 when the view has no child.
			int scrollRange = 0;
			if (getChildCount() > 0) {
				View child = getChildAt(0);
				// The child's width minus the space inside the padding, floored at zero; a 1500 px
				// child in a 1080 px view with 20 px padding on each side gives 1500 - 1040 = 460,
				// and a narrower child gives 0.
				scrollRange = Math.max(0, child.getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
			}
			return scrollRange;
		}

	}

}
