/*
 * Wraps a HeaderViewPagerLayout in the pull-to-refresh base so that a vertical pull from the top
 * can start a refresh. The base gets the inner layout from createRefreshableView_2, which forwards
 * to createRefreshableView, and the readiness checks then read that layout through
 * mRefreshableView. A pull from the bottom is never offered. Each method first asks the static
 * changeQuickRedirect hook through PatchProxy and returns the hook's result if it claims the call.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.HeaderViewPagerLayout;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBaseFix;

public class PullToRefreshHeaderViewPager extends PullToRefreshBaseFix<HeaderViewPagerLayout> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HeaderViewPagerLayout createRefreshableView(Context context, AttributeSet attrs) {
        // If the redirect hook handles this call, its result replaces the layout built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { context, attrs }, this, changeQuickRedirect, false, 4705,
                new Class[] { Context.class, AttributeSet.class }, HeaderViewPagerLayout.class);
        if (result.isSupported) {
            return (HeaderViewPagerLayout) result.result;
        }
        HeaderViewPagerLayout scrollView;
        scrollView = new HeaderViewPagerLayout(context, attrs);

        // A fixed id gives the inner layout a stable identity, which Android relies on to save and
        // restore view state.
        scrollView.setId(R.id.b2j);
        return scrollView;
    }

	public PullToRefreshHeaderViewPager(Context context) {
        // Unlike the other constructors, this one leaves the default refresh listener unset.
        super(context);
    }

	public PullToRefreshHeaderViewPager(Context context, Mode mode) {
		super(context, mode);
        // The static listener is already initialised before any constructor runs, so it is never
        // null here.
        setOnRefreshListener(defaultOnRefreshListener);
	}

	public PullToRefreshHeaderViewPager(Context context, Mode mode, AnimationStyle style) {
		super(context, mode, style);
        setOnRefreshListener(defaultOnRefreshListener);
	}

	@Override
	public Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	public PullToRefreshHeaderViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
        setOnRefreshListener(defaultOnRefreshListener);
	}

    @Override
    public View createRefreshableView_2(Context context, AttributeSet attrs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { context, attrs }, this, changeQuickRedirect, false, 4707,
                new Class[] { Context.class, AttributeSet.class }, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return createRefreshableView(context, attrs);
    }
    @Override
    public boolean isReadyForPullEnd() {
    	// A pull from the bottom edge never starts a refresh.
    	return false;
    }
	 @Override
	    public boolean isReadyForPullStart() {
		 PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4706, new Class[0], Boolean.TYPE);
		 if (result.isSupported) {
			 return ((Boolean) result.result).booleanValue();
		 }
		 // Ready only while this container is scrolled to zero and the inner layout's canPtr()
		 // also allows a pull.
		 return getScrollY() == 0 && mRefreshableView.canPtr();
	    }
    /**
     * Shared by every instance; its onRefresh is empty, so a refresh does no work until
     * setOnRefreshListener replaces it.
     */
    private static final OnRefreshListener<HeaderViewPagerLayout> defaultOnRefreshListener = new OnRefreshListener<HeaderViewPagerLayout>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onRefresh(PullToRefreshBase<HeaderViewPagerLayout> refreshView) {
        }
    };
}
