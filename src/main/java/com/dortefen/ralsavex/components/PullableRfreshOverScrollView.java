/*
 * A pull-to-refresh scroll view whose refreshable inner view is a ZZOverScrollView built with the
 * same attributes and given the id R.id.dkm. createRefreshableView_2 only routes to
 * createRefreshableView, so both entry points yield the same kind of view. Each method first asks
 * PatchProxy and returns the patched result when one is supported.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshScrollView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

public class PullableRfreshOverScrollView extends PullToRefreshScrollView {
	public static ChangeQuickRedirect changeQuickRedirect;
	public PullableRfreshOverScrollView(Context context) {
		super(context);
	}

	public PullableRfreshOverScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


    public PullableRfreshOverScrollView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    public PullableRfreshOverScrollView(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

	/**
	 * Widens the return type to View and otherwise delegates, so a patch of createRefreshableView
	 * also applies here.
	 */
	@Override
	public View createRefreshableView_2(Context context, AttributeSet attrs) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4011, new Class[]{Context.class, AttributeSet.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		} else {
			return createRefreshableView(context, attrs);
		}
	}

	@Override
	public ScrollView createRefreshableView(Context context, AttributeSet attrs) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4010, new Class[]{Context.class, AttributeSet.class}, ScrollView.class);
		if (proxyResult.isSupported) {
			return (ScrollView) proxyResult.result;
		} else {
			ScrollView scrollView;
			scrollView = new ZZOverScrollView(context, attrs);
			// The fixed id lets the inner scroll view be found by id and lets its scroll state be
			// saved and restored.
			scrollView.setId(R.id.dkm);
			return scrollView;
		}
	}
}
