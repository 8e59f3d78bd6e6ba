/*
 * Wraps the thumbnail item layout, a FrameLayout that holds a badge image, a drawee thumbnail and
 * a plain selection view. inflate inflates the layout resource, optionally adds it to a parent and
 * passes its root to bind. bind finds each of the three children by id in a fixed order and throws
 * a NullPointerException naming the first missing one, so a returned instance has every reference
 * set. Each public method returns a PatchProxy result instead whenever the proxy reports one as
 * supported.
 */
package com.ralsavex.module.imagepreviewoverlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res.module.overlay.Id;
import app.res.module.overlay.Layout;

public final class ImagepreviewoverlayItemThumbBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Root returned by getRootView; getRoot returns the same object typed as View.
	 */
	@NonNull
	private final FrameLayout rootView;
	@NonNull
	public final ZZImageView ivSelectedBadge;
	@NonNull
	public final ZZSimpleDraweeView sdvThumb;
	/**
	 * Typed as a plain View, so any view with the view_selected id satisfies bind.
	 */
	@NonNull
	public final View viewSelected;

	private ImagepreviewoverlayItemThumbBinding(@NonNull FrameLayout rootView,
			@NonNull ZZImageView ivSelectedBadge, @NonNull ZZSimpleDraweeView sdvThumb,
			@NonNull View viewSelected) {
		this.rootView = rootView;
		this.ivSelectedBadge = ivSelectedBadge;
		this.sdvThumb = sdvThumb;
		this.viewSelected = viewSelected;
	}

	@Override
	@NonNull
	public View getRoot() {
		// A supported proxy result replaces the root; otherwise the typed getter is used.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 63973, new Class[0], View.class);
		if ( proxyResult.isSupported ) {
			return (View) proxyResult.result;
		}
		return getRootView();
	}

	@NonNull
	public FrameLayout getRootView() {
		return rootView;
	}

	@NonNull
	public static ImagepreviewoverlayItemThumbBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 63970, new Class[]{LayoutInflater.class}, ImagepreviewoverlayItemThumbBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemThumbBinding) proxyResult.result;
		}
		// Delegates with a null parent and no attachment.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ImagepreviewoverlayItemThumbBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 63971, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ImagepreviewoverlayItemThumbBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemThumbBinding) proxyResult.result;
		}
		// False keeps the returned view the FrameLayout root rather than the parent; attaching is
		// done below, so attachToParent true requires a non-null parent.
		View root = inflater.inflate(Layout.imagepreviewoverlay_item_thumb, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ImagepreviewoverlayItemThumbBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 63972, new Class[]{View.class}, ImagepreviewoverlayItemThumbBinding.class);
		if ( proxyResult.isSupported ) {
			return (ImagepreviewoverlayItemThumbBinding) proxyResult.result;
		}
		int id;
		// id is set before each search, so a break leaves it on the failing view; for example, if
		// iv_selected_badge is found but sdv_thumb is not, the message names sdv_thumb and
		// view_selected is never searched.
		missingId: {
			id = Id.iv_selected_badge;
			ZZImageView ivSelectedBadge = rootView.findViewById(id);
			if ( ivSelectedBadge == null ) {
				break missingId;
			}

			id = Id.sdv_thumb;
			ZZSimpleDraweeView sdvThumb = rootView.findViewById(id);
			if ( sdvThumb == null ) {
				break missingId;
			}

			id = Id.view_selected;
			View viewSelected = rootView.findViewById(id);
			if ( viewSelected == null ) {
				break missingId;
			}

			// The cast throws ClassCastException if the given root is not a FrameLayout.
			return new ImagepreviewoverlayItemThumbBinding((FrameLayout) rootView, ivSelectedBadge, sdvThumb,
					viewSelected);
		}
		// Reached only after a break; getResourceName converts the id into its resource name for
		// the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
