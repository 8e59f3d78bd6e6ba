/*
 * Wraps the button item layout, whose root is itself an ExcludeFontPaddingTextView, so the binding
 * holds that one view under two names. inflate inflates the layout, optionally adds it to a
 * parent, and passes its root to bind; bind searches for no children and only casts the given
 * view. As in the other bindings, each public method returns a PatchProxy result instead when the
 * proxy reports one as supported.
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

public final class ImagepreviewoverlayItemButtonBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final ExcludeFontPaddingTextView rootView;
	/**
	 * Same object as rootView, since bind passes one view for both.
	 */
	@NonNull
	public final ExcludeFontPaddingTextView tvButton;

	private ImagepreviewoverlayItemButtonBinding(@NonNull ExcludeFontPaddingTextView rootView,
			@NonNull ExcludeFontPaddingTextView tvButton) {
		this.rootView = rootView;
		this.tvButton = tvButton;
	}

	@Override
	@NonNull
	public View getRoot() {
		// A supported proxy result replaces the root; otherwise the typed getRootView value is
		// returned.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63961, new Class[0], View.class);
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
	public static ImagepreviewoverlayItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 63958, new Class[]{LayoutInflater.class}, ImagepreviewoverlayItemButtonBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemButtonBinding) proxyResult.result;
		}
		// Delegates with a null parent and no attachment.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ImagepreviewoverlayItemButtonBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 63959, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ImagepreviewoverlayItemButtonBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemButtonBinding) proxyResult.result;
		}
		// False keeps the returned view the layout root rather than the parent; attaching is done
		// below, so attachToParent true needs a non-null parent.
		View root = inflater.inflate(Layout.imagepreviewoverlay_item_button, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ImagepreviewoverlayItemButtonBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 63960, new Class[]{View.class}, ImagepreviewoverlayItemButtonBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemButtonBinding) proxyResult.result;
		}
		// A null view fails here with a NullPointerException whose message is "rootView", before
		// the cast is tried.
		Objects.requireNonNull(rootView, "rootView");
		// The root view is the button itself
		ExcludeFontPaddingTextView textView = (ExcludeFontPaddingTextView) rootView;
		// The cast above throws ClassCastException for any other view type; there is no missing-id
		// case because no children are looked up.
		return new ImagepreviewoverlayItemButtonBinding(textView, textView);
	}
}
