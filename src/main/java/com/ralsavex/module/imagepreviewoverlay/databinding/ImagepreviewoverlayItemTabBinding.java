/*
 * Wraps the tab item layout, whose root is itself an ExcludeFontPaddingTextView, so rootView and
 * tvTab are the same object. inflate inflates the layout, optionally adds it to a parent and
 * passes its root to bind, which casts the view and searches for no children. Each public method
 * returns a PatchProxy result instead when the proxy reports one as supported.
 */
package com.ralsavex.module.imagepreviewoverlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.res.module.overlay.Layout;

import java.util.Objects;

public final class ImagepreviewoverlayItemTabBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final ExcludeFontPaddingTextView rootView;
	/**
	 * Same object as rootView, since bind passes one view for both.
	 */
	@NonNull
	public final ExcludeFontPaddingTextView tvTab;

	private ImagepreviewoverlayItemTabBinding(@NonNull ExcludeFontPaddingTextView rootView,
			@NonNull ExcludeFontPaddingTextView tvTab) {
		this.rootView = rootView;
		this.tvTab = tvTab;
	}

	@Override
	@NonNull
	public View getRoot() {
		// A supported proxy result replaces the root; otherwise getRootView is returned.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63969, new Class[0], View.class);
		if ( proxyResult.isSupported ) {
			return (View) proxyResult.result;
		}
		return getRootView();
	}

	@NonNull
	public ExcludeFontPaddingTextView getRootView() {
		return rootView;
	}

	@NonNull
	public static ImagepreviewoverlayItemTabBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 63966, new Class[]{LayoutInflater.class}, ImagepreviewoverlayItemTabBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemTabBinding) proxyResult.result;
		}
		// Delegates with a null parent and no attachment.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ImagepreviewoverlayItemTabBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 63967, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ImagepreviewoverlayItemTabBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemTabBinding) proxyResult.result;
		}
		// False keeps the returned view the tab root rather than the parent; attaching is done
		// below, so attachToParent true needs a non-null parent.
		View root = inflater.inflate(Layout.imagepreviewoverlay_item_tab, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ImagepreviewoverlayItemTabBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 63968, new Class[]{View.class}, ImagepreviewoverlayItemTabBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemTabBinding) proxyResult.result;
		}
		// A null view fails here with a NullPointerException whose message is "rootView", before
		// the cast.
		Objects.requireNonNull(rootView, "rootView");
		// The root view is the tab itself
		ExcludeFontPaddingTextView textView = (ExcludeFontPaddingTextView) rootView;
		// The cast above throws ClassCastException for any other view type; no id lookup can fail
		// here.
		return new ImagepreviewoverlayItemTabBinding(textView, textView);
	}
}
