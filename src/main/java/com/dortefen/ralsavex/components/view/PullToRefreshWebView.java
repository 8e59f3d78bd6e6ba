/*
 * Wraps a ZZProgressWebView in the pull-to-refresh base so the page can be pulled down from its
 * top edge but never pulled up from its bottom. The two isReadyFor methods report when a pull may
 * begin, and setCommonFeedStyle restyles the header for a dark background.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZProgressWebView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBaseFix;

public class PullToRefreshWebView extends PullToRefreshBaseFix<ZZProgressWebView> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public PullToRefreshWebView(Context context) {
		super(context);
	}

	public PullToRefreshWebView(Context context, PullToRefreshBase.Mode mode) {
		super(context, mode);
	}

	public PullToRefreshWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToRefreshWebView(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle style) {
		super(context, mode, style);
	}

	@Override
	public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
		return PullToRefreshBase.Orientation.VERTICAL;
	}

	public ZZProgressWebView createRefreshableView(Context context, AttributeSet attrs) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 4605, new Class[]{Context.class, AttributeSet.class}, ZZProgressWebView.class);
		// The attribute set is not passed on; the web view is built from the context alone.
		return (ZZProgressWebView)(result.isSupported ? result.result : new ZZProgressWebView(context));
	}

	@Override
	public boolean isReadyForPullStart() {
		WebView webView = this.getRefreshableView().getOrignalWebView();
		// canScrollVertically(-1) is false only when the page is scrolled to its top, so a pull
		// starts there; a missing inner WebView also counts as ready.
		return webView == null || !webView.canScrollVertically(-1);
	}

	@Override
	public boolean isReadyForPullEnd() {
		// Always false, so a pull from the bottom edge never starts.
		return false;
	}

	public void setCommonFeedStyle() {
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4606, new Class[0], Void.TYPE).isSupported) {
			// As ARGB ints, 0 is fully transparent and -1 (0xFFFFFFFF) is opaque white, so the
			// header shows what lies behind it and its label text turns white.
			this.getHeaderLayout().setBackgroundColor(0);
			this.getHeaderLayout().findViewById(R.id.a9z).setBackgroundColor(0);
			((TextView)this.getHeaderLayout().findViewById(R.id.c2u)).setTextColor(-1);
		}
	}
}
