/*
 * Wraps the view tree of layout_pangu_quick_publish_main_btn_ui_5, a ConstraintLayout root with
 * one required ZZSimpleDraweeView child. inflate creates the tree and passes it to bind. bind
 * checks for the image by ID and calls the private constructor only when the image is found.
 * Before doing its own work, every method asks PatchProxy.proxy for a replacement result and
 * returns that result whenever isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPanguQuickPublishMainBtnUi5Binding implements ViewBinding {
	/**
	 * Static handle read by every PatchProxy.proxy call in this class; it is not assigned anywhere
	 * in this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout publishMainContainer;

	@NonNull
	public final ZZSimpleDraweeView sdvPublishImg;

	private LayoutPanguQuickPublishMainBtnUi5Binding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout publishMainContainer, @NonNull ZZSimpleDraweeView sdvPublishImg) {
		this.rootView = rootView;
		this.publishMainContainer = publishMainContainer;
		this.sdvPublishImg = sdvPublishImg;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// A supplied proxy result is typed as View and cast to ConstraintLayout before it is
		// returned.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68416, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (ConstraintLayout) proxyResult.result;
		}
		return rootView;
	}

	@NonNull
	public static LayoutPanguQuickPublishMainBtnUi5Binding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68413, new Class[]{LayoutInflater.class}, LayoutPanguQuickPublishMainBtnUi5Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguQuickPublishMainBtnUi5Binding) proxyResult.result;
		}
		// With no parent, the inflated root has no container layout params and stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutPanguQuickPublishMainBtnUi5Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the proxy's Object
		// argument array.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68414, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, LayoutPanguQuickPublishMainBtnUi5Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguQuickPublishMainBtnUi5Binding) proxyResult.result;
		}
		// Inflating unattached and then calling addView keeps the parent's layout params on the
		// root; passing attachToParent true with a null parent fails at addView.
		View root = inflater.inflate(LayoutRes2.layout_pangu_quick_publish_main_btn_ui_5, parent, false);
		if (attachToParent) {
				parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutPanguQuickPublishMainBtnUi5Binding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68415, new Class[]{View.class}, LayoutPanguQuickPublishMainBtnUi5Binding.class);
		if (proxyResult.isSupported) {
			return (LayoutPanguQuickPublishMainBtnUi5Binding) proxyResult.result;
		}
		int id;
		// If sdv_publish_img is absent, the break skips the return and id still names that view
		// for the exception below.
		missingId: {
			// The root view itself is the container
			ConstraintLayout publishMainContainer = (ConstraintLayout) rootView;

			id = ViewIds.sdv_publish_img;
			ZZSimpleDraweeView sdvPublishImg = rootView.findViewById(id);
			if (sdvPublishImg == null) {
				break missingId;
			}

			// rootView is cast once here; a root that is not a ConstraintLayout throws
			// ClassCastException, which happens even before the lookup, at the container cast
			// above.
			return new LayoutPanguQuickPublishMainBtnUi5Binding((ConstraintLayout) rootView, publishMainContainer,
					sdvPublishImg);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
