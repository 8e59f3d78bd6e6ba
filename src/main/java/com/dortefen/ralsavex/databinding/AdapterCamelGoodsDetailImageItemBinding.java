/*
 * Wraps an image-item layout whose root view is itself the only view the class exposes, a
 * SimpleDraweeView, so no child lookups are needed. Callers use inflate to build it or bind to
 * wrap an existing view, and inflate finishes in bind. Each public method first offers the call to
 * the Robust PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * Camel信息详情图片布局
 */
public final class AdapterCamelGoodsDetailImageItemBinding implements ViewBinding {
	/**
	 * Read by PatchProxy.proxy at the start of each method; a supported result replaces the
	 * method's own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final SimpleDraweeView rootView;

	@NonNull
	public final SimpleDraweeView bigPicture;

	private AdapterCamelGoodsDetailImageItemBinding(@NonNull SimpleDraweeView rootView,
			@NonNull SimpleDraweeView bigPicture) {
		this.rootView = rootView;
		this.bigPicture = bigPicture;
	}

	@NonNull
	@Override
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5383, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// Returns the root typed as View, the same object that getRootView returns typed as
		// SimpleDraweeView.
		return getRootView();
	}

	@NonNull
	public SimpleDraweeView getRootView() {
		return rootView;
	}

	@NonNull
	public static AdapterCamelGoodsDetailImageItemBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5380, new Class[]{LayoutInflater.class}, AdapterCamelGoodsDetailImageItemBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterCamelGoodsDetailImageItemBinding) proxyResult.result;
		}
		// Uses no parent and no attaching, so the inflated root has no layout params from a
		// parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterCamelGoodsDetailImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 5381, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterCamelGoodsDetailImageItemBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterCamelGoodsDetailImageItemBinding) proxyResult.result;
		}
		// Inflates without attaching so that bind gets the layout root instead of the parent. If
		// attachToParent is true, parent must be non-null for the addView call that follows.
		View root = inflater.inflate(R.layout.cl, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterCamelGoodsDetailImageItemBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5382, new Class[]{View.class}, AdapterCamelGoodsDetailImageItemBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterCamelGoodsDetailImageItemBinding) proxyResult.result;
		}
		// Throws with the message "rootView" for a null argument, despite the @NonNull annotation,
		// instead of failing later in the cast.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The root is the picture view itself, so bigPicture and rootView hold the same object. A
		// root of any other type throws ClassCastException here.
		SimpleDraweeView bigPicture = (SimpleDraweeView) rootView;

		return new AdapterCamelGoodsDetailImageItemBinding((SimpleDraweeView) rootView, bigPicture);
	}
}
