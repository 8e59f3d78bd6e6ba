/*
 * Wraps the view tree of layout_pangu_trade_switcher, a ZZLinearLayout root holding a ZZTextView
 * and a ZZHeaderSimpleDraweeView. inflate produces the tree and gives it to bind. bind resolves
 * the two children by ID in order and throws on the first one missing; it is the only user of the
 * private constructor. Every method first routes its arguments through PatchProxy.proxy and
 * returns the proxy's result whenever isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPanguTradeSwitcherBinding implements ViewBinding {
	/**
	 * Static handle that every PatchProxy.proxy call in this class receives; this class never
	 * writes it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ZZLinearLayout rootView;

	@NonNull
	public final ZZTextView tradeText;

	@NonNull
	public final ZZHeaderSimpleDraweeView userHeader;

	private LayoutPanguTradeSwitcherBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView tradeText,
			@NonNull ZZHeaderSimpleDraweeView userHeader) {
		this.rootView = rootView;
		this.tradeText = tradeText;
		this.userHeader = userHeader;
	}

	@Override
	@NonNull
	public ZZLinearLayout getRoot() {
		// A proxy result comes back as a View and is cast to ZZLinearLayout; otherwise the root
		// kept by bind is returned.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68420, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (ZZLinearLayout) proxyResult.result;
		}
		return rootView;
	}

	@NonNull
	public static LayoutPanguTradeSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68417, new Class[]{LayoutInflater.class}, LayoutPanguTradeSwitcherBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguTradeSwitcherBinding) proxyResult.result;
		}
		// No parent means no container layout params and no attaching.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutPanguTradeSwitcherBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is carried in the proxy's Object array as a Byte of 1 or 0.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68418, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, LayoutPanguTradeSwitcherBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguTradeSwitcherBinding) proxyResult.result;
		}
		// The tree is inflated detached and added afterwards only on request, so the parent's
		// layout params still apply; attachToParent true with a null parent fails at addView.
		View root = inflater.inflate(LayoutRes2.layout_pangu_trade_switcher, parent, false);
		if (attachToParent) {
				parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutPanguTradeSwitcherBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68419, new Class[]{View.class}, LayoutPanguTradeSwitcherBinding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguTradeSwitcherBinding) proxyResult.result;
		}
		int id;
		// Lookups run trade_text first, then user_header. The first failed lookup breaks to the
		// throw below with id still holding that view's ID, so the message names the first missing
		// view in this order.
		missingId: {
			id = ViewIds.trade_text;
			ZZTextView tradeText = rootView.findViewById(id);
			if (tradeText == null) {
				break missingId;
			}

			id = ViewIds.user_header;
			ZZHeaderSimpleDraweeView userHeader = rootView.findViewById(id);
			if (userHeader == null) {
				break missingId;
			}

			// Passing a root that is not a ZZLinearLayout throws ClassCastException at this cast.
			return new LayoutPanguTradeSwitcherBinding((ZZLinearLayout) rootView, tradeText, userHeader);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
